/*
 * Model contract for dynamic wallpaper kinds: one call that emits the wallpaper type list wrapped
 * in a BaseResponse.
 */
package com.pritevel.wallpaper.dynamickind.mvp.contract;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.WpType;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface DynamicKindModelContract extends IModel {
    Observable<BaseResponse<List<WpType>>> getWpTypes();
}
