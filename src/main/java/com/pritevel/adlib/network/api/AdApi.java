/*
 * Retrofit description of the remote ad config request, which returns the list of ad slots.
 */
package com.pritevel.adlib.network.api;

import com.pritevel.adlib.model.ADModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * The remote ad config, served from the "adDomain" base URL.
 */
public interface AdApi {

    /**
     * The header selects the base URL by the key "adDomain", and the path argument is placed after
     * that base.
     */
    @Headers({"Domain-Name: adDomain"})
    @GET("{path}")
    Observable<List<ADModel>> fetchADModels(@Path("path") String path);
}
