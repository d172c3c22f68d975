package com.pritevel.wallpaper.dynamickind.mvp.contract;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.WpType;
import com.jess.arms.mvp.a_2;

import io.reactivex.Observable;

import java.util.List;

public interface DynamicKindModelContract extends a_2 {
    /**
     * Emits a response whose body is the list of wallpaper types.
     */
    Observable<BaseResponse<List<WpType>>> getWpTypes();
}
