/*
 * Carries a failed request's code beside its cause. getMessage returns only the field set by
 * setMessage, so it is null until setMessage runs, whatever the cause's message says.
 */
package com.pritevel.baseproject.network.exception;

/**
 * A failed request: the server status (or a code derived from the throwable) and a message.
 */
public class ApiException extends Exception {
    private int code;
    private String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
