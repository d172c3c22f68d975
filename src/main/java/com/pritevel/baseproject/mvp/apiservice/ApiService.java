/*
 * A Retrofit interface with one request: a GET that sends bucket and key as query parameters and
 * emits the wrapped list of token info.
 */
package com.pritevel.baseproject.mvp.apiservice;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.data.entity.QiniuTokenInfo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Requests shared by every app on the base project.
 */
public interface ApiService {
    @GET("qiniu/v1.0/inquireToken")
    Observable<BaseResponse<List<QiniuTokenInfo>>> getToken(@Query("bucket") String bucket, @Query("key") String key);
}
