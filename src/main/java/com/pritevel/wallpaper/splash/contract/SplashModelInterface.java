/*
 * Declares the splash model contract: a single call that returns the list of ad configurations as
 * an Observable.
 */
package com.pritevel.wallpaper.splash.contract;

import com.pritevel.adlib.model.ADModel;

import io.reactivex.Observable;

import java.util.List;
import com.jess.arms.mvp.IModel;

public interface SplashModelInterface extends IModel {

    Observable<List<ADModel>> getADModels();
}
