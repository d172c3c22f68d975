/*
 * Holds the options GlideImageLoader reads and a fluent builder that fills them.
 */
package com.pritevel.basefram.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * What GlideImageLoader loads and how. scaleMode 1 crops to the center, 2 fits inside; imgType 1
 * loads a still bitmap; cacheKey, when set, replaces the url as the cache key.
 */
public class ImageConfigImpl extends ImageConfig {
    /**
     * The fields are package-private so that GlideImageLoader in this package can read them.
     * Defaults of 0 and false mean no scaling, no corners, no fixed size, no fade and a drawable
     * load.
     */
    Context context;
    String cacheKey;
    /**
     * width and height only apply when isOverride is true; radius applies only when it is above 0.
     */
    int width, height, scaleMode, imgType, radius;
    boolean isOverride, isWithCrossFade, isCircleCrop, isBlur;

    public static Builder builder() {
        return new Builder();
    }

    public Context getContext() {
        return context;
    }

    public static final class Builder {
        /**
         * The builder fills this one instance, and build returns it as it is, so builder calls
         * made after build still change the returned config.
         */
        private final ImageConfigImpl config = new ImageConfigImpl();

        public Builder context(Context context) { config.context = context; return this; }

        public Builder url(String url) { config.url = url; return this; }

        public Builder imageView(ImageView imageView) { config.imageView = imageView; return this; }

        public Builder cacheKey(String cacheKey) { config.cacheKey = cacheKey; return this; }

        public Builder width(int width) { config.width = width; return this; }

        public Builder height(int height) { config.height = height; return this; }

        public Builder isOverride(boolean isOverride) { config.isOverride = isOverride; return this; }

        public Builder scaleMode(int scaleMode) { config.scaleMode = scaleMode; return this; }

        public Builder imgType(int imgType) { config.imgType = imgType; return this; }

        public Builder radius(int radius) { config.radius = radius; return this; }

        public Builder isWithCrossFade(boolean isWithCrossFade) { config.isWithCrossFade = isWithCrossFade; return this; }

        public Builder isCircleCrop(boolean isCircleCrop) { config.isCircleCrop = isCircleCrop; return this; }

        public Builder isBlur(boolean isBlur) { config.isBlur = isBlur; return this; }

        public ImageConfigImpl build() { return config; }
    }
}
