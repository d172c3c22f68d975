// Stand-in for MVPArms' ImageLoader: hands each request to the configured BaseImageLoaderStrategy.
package com.jess.arms.http.imageloader;

import android.content.Context;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        mStrategy = strategy;
    }

    public <T extends ImageConfig> void loadImage(Context context, T config) {
        // A null strategy throws a bare NullPointerException; MVPArms checks first.
        mStrategy.loadImage(context, config);
    }

    public <T extends ImageConfig> void clear(Context context, T config) {
        mStrategy.clear(context, config);
    }
}
