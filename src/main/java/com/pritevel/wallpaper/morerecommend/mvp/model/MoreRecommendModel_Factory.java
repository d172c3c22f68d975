package com.pritevel.wallpaper.morerecommend.mvp.model;

import b.c.b_2;
import c.a.a_2;

import com.jess.arms.integration.j;

/**
 * Function: 更多推荐 model factory
 */
public final class MoreRecommendModel_Factory implements b_2<MoreRecommendModel> {
	private final a_2<j> provider;

	public MoreRecommendModel_Factory(a_2<j> provider) {
		this.provider = provider;
	}

	public static MoreRecommendModel_Factory create(a_2<j> provider) {
		return new MoreRecommendModel_Factory(provider);
	}

	/**
	 * Builds a new model on every call, reading the provider each time. get() therefore never
	 * returns a shared instance.
	 */
	public static MoreRecommendModel newInstance(a_2<j> provider) {
		return new MoreRecommendModel(provider.get());
	}

	@Override
	public MoreRecommendModel get() {
		return newInstance(provider);
	}
}
