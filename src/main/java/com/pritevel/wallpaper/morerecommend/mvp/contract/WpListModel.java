/*
 * Model contract for a wallpaper list requested with no paging or filter arguments, returned as a
 * BaseResponse wrapping the list.
 */
package com.pritevel.wallpaper.morerecommend.mvp.contract;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.WpModel;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>description：壁纸列表Model层 </p>
 */
public interface WpListModel extends IModel {

    Observable<BaseResponse<List<WpModel>>> getWallpapers();
}
