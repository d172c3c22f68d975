/*
 * Maps stream errors to a user message and an error code.
 */
package com.pritevel.baseproject;

import android.content.Context;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Turns stream errors into a code and a message for the user; every error is logged.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Every error is logged under the "Catch-Error" tag together with the message a user would
        // see.
        Timber.tag("Catch-Error").w(t, getHandlerResponseError(context, t));
    }

    /**
     * The HTTP status for HTTP errors, -1 for everything else.
     */
    public static int getHandlerResponseErrorCode(Context context, Throwable t) {
        // Example: an HttpException with status 404 gives 404, while a timeout or a parse error
        // gives -1.
        return t instanceof HttpException ? ((HttpException) t).code() : -1;
    }

    public static String getHandlerResponseError(Context context, Throwable t) {
        // The checks run in a fixed order. Connection and timeout failures come first, then HTTP
        // errors with their status, for example a 500 gives a message ending in "(500)", then
        // parse errors.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (t instanceof HttpException) {
            return "服务器错误(" + ((HttpException) t).code() + ")";
        } else if (t instanceof JsonParseException || t instanceof JSONException) {
            return "数据解析错误";
        }
        // Any other error uses its own message, which may be null.
        return t.getMessage();
    }
}
