package com.pritevel.wallpaper.home.contract;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.WpType;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Supplies the dynamic type list and the static type list as response streams.
 */
public interface TypeListModel extends IModel {
    Observable<BaseResponse<List<WpType>>> getDynamicTypeList();

    Observable<BaseResponse<List<WpType>>> getStaticTypeList();
}
