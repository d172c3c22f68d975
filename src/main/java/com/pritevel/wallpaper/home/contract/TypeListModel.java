package com.pritevel.wallpaper.home.contract;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.WpType;
import com.jess.arms.mvp.a_2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Supplies the full type list and the recommended type list as response streams.
 */
public interface TypeListModel extends a_2 {
    Observable<BaseResponse<List<WpType>>> getTypeList();

    Observable<BaseResponse<List<WpType>>> getRecommendTypeList();
}
