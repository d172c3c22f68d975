/*
 * Abstract model base that adds one token request for a bucket and key, sent through the
 * repository manager's Retrofit API service.
 */
package com.pritevel.baseproject.mvp.model;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.data.entity.QiniuTokenInfo;
import com.pritevel.baseproject.mvp.apiservice.ApiService;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

public abstract class BaseUploadModel extends BaseModel {

    public BaseUploadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The request is sent only when the returned Observable is subscribed, for example through
     * BasePresenter.request.
     */
    public Observable<BaseResponse<List<QiniuTokenInfo>>> getToken(String bucket, String key) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getToken(bucket, key);
    }

}
