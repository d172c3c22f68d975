// Stand-in for MVPArms' RequestInterceptor: runs the GlobalHttpHandler and logs requests and responses by level.
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

public final class RequestInterceptor implements Interceptor {
    public enum Level { NONE, REQUEST, RESPONSE, ALL }

    private final GlobalHttpHandler mHandler;
    private final Level mLevel;

    public RequestInterceptor(GlobalHttpHandler handler, Level level) {
        mHandler = handler;
        mLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = mHandler == null ? chain.request() : mHandler.onHttpRequestBefore(chain, chain.request());
        // Only the method and URL are logged, where MVPArms also prints the request's headers and
        // body.
        if (mLevel == Level.REQUEST || mLevel == Level.ALL) Timber.tag("RequestInterceptor").d("%s %s", request.method(), request.url());
        Response response = chain.proceed(request);
        MediaType type = response.body() == null ? null : response.body().contentType();
        String body = type != null && ("text".equals(type.type()) || type.subtype().contains("json") || type.subtype().contains("xml"))
                ? response.peekBody(Long.MAX_VALUE).string() : null;
        if (mLevel == Level.RESPONSE || mLevel == Level.ALL) Timber.tag("RequestInterceptor").d("%d %s %s", response.code(), request.url(), body);
        return mHandler == null ? response : mHandler.onHttpResultResponse(body, chain, response);
    }
}
