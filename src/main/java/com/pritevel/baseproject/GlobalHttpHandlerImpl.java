/*
 * Hooks every HTTP exchange; whatever these methods return is what the client sends or delivers.
 */
package com.pritevel.baseproject;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sees every request and response; the app sends and receives them unchanged.
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * The context is not stored.
     */
    public GlobalHttpHandlerImpl(Context context) {
    }

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        // Passing the response on unchanged leaves its body unread. Changing this method affects
        // every call the app makes.
        return response;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        return request;
    }
}
