/*
 * Dagger-style factory for MoreRecommendModel that only stores the repository-manager provider
 * until asked; get() delegates to newInstance, which reads the provider once per call, so every
 * get() yields a separate model.
 */
package com.pritevel.wallpaper.morerecommend.mvp.model;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Function: 更多推荐 model factory
 */
public final class MoreRecommendModel_Factory implements Factory<MoreRecommendModel> {
	private final Provider<IRepositoryManager> provider;

	public MoreRecommendModel_Factory(Provider<IRepositoryManager> provider) {
		this.provider = provider;
	}

	public static MoreRecommendModel_Factory create(Provider<IRepositoryManager> provider) {
		return new MoreRecommendModel_Factory(provider);
	}

	/**
	 * Reads the provider at call time, so whatever repository manager it holds then is the one the
	 * new model uses.
	 */
	public static MoreRecommendModel newInstance(Provider<IRepositoryManager> provider) {
		return new MoreRecommendModel(provider.get());
	}

	@Override
	public MoreRecommendModel get() {
		return newInstance(provider);
	}
}
