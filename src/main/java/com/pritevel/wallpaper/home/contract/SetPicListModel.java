package com.pritevel.wallpaper.home.contract;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.WpSetPicModel;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paged set-picture queries, covering all pictures, one user's pictures, or the local pictures of
 * one wallpaper type.
 */
public interface SetPicListModel extends IModel {
    Observable<BaseResponse<List<WpSetPicModel>>> getSetPics(int startPage, int pageSize);

    Observable<BaseResponse<List<WpSetPicModel>>> getSetPicsByUser(int startPage, int pageSize, long userId);

    Observable<BaseResponse<List<WpSetPicModel>>> getLocalSetPics(int startPage, int pageSize, int wpType);

}
