/*
 * Models the common server answer envelope; fields are filled by JSON parsing.
 */
package com.pritevel.baseproject;

import java.io.Serializable;

/**
 * Envelope of every server answer: {"status": int, "desc": String, "data": T}.
 */
public class BaseResponse<T> implements Serializable {
    private int status;
    private String desc;
    private T data;

    public boolean isSuccessCode() {
        // Only 200 counts as success. A missing status parses as 0, so a reply without one is
        // treated as a failure.
        return status == 200;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
