/*
 * Turns an ImageConfigImpl into one Glide request: choose the model, collect transformations, set
 * options and the resource type, then load into the config's ImageView. clear cancels whatever
 * Glide holds for that view.
 */
package com.pritevel.basefram.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's image loading strategy, through Glide.
 */
public class GlideImageLoader implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        Object model = config.getUrl();
        if (!TextUtils.isEmpty(config.getUrl()) && !TextUtils.isEmpty(config.cacheKey)) {
            // Swaps in a fixed cache key, so two urls that share a cacheKey use one cache entry.
            // Both the url and the key must be non-empty.
            model = new GlideUrl(config.getUrl()) {
                @Override
                public String getCacheKey() {
                    return config.cacheKey;
                }
            };
        }
        // MultiTransformation applies these in list order: scaling, then circle crop, then rounded
        // corners, then blur. A scaleMode other than 1 or 2 adds no scaling.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (config.scaleMode == 1) transformations.add(new CenterCrop());
        if (config.scaleMode == 2) transformations.add(new FitCenter());
        if (config.isCircleCrop) transformations.add(new CircleCrop());
        if (config.radius > 0) transformations.add(new RoundedCorners(config.radius));
        if (config.isBlur) transformations.add(new Blur());
        RequestOptions options = new RequestOptions();
        if (!transformations.isEmpty()) options = options.transform(new MultiTransformation<>(transformations));
        // Requests a fixed size only when isOverride is set and both sides are positive. Otherwise
        // Glide sizes to the target view.
        if (config.isOverride && config.width > 0 && config.height > 0) options = options.override(config.width, config.height);
        RequestBuilder builder = config.imgType == 1 ? Glide.with(ctx).asBitmap() : Glide.with(ctx).asDrawable();
        if (config.isWithCrossFade) {
            // The transition type must match the resource type: bitmap options with asBitmap and
            // drawable options with asDrawable.
            builder = builder.transition(config.imgType == 1 ? BitmapTransitionOptions.withCrossFade() : DrawableTransitionOptions.withCrossFade());
        }
        builder.load(model).apply(options).into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, ImageConfigImpl config) {
        // Cancels a pending load for the view and releases its resource.
        Glide.with(ctx).clear(config.getImageView());
    }

    /**
     * Blurs by shrinking to an eighth and scaling back up with filtering.
     */
    private static class Blur extends BitmapTransformation {
        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Example: 1000x600 shrinks to 125x75 and is then filtered back up to 1000x600.
            // Math.max keeps pictures under 8 pixels from scaling to a zero size, which
            // createScaledBitmap rejects.
            Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, toTransform.getWidth() / 8), Math.max(1, toTransform.getHeight() / 8), true);
            return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        @Override
        public boolean equals(Object o) {
            // Glide compares transformations to build memory cache keys, so every Blur counts as
            // the same transformation.
            return o instanceof Blur;
        }

        @Override
        public int hashCode() {
            return Blur.class.hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Must change when the blur output changes, or old blurred results stay in the disk
            // cache.
            messageDigest.update(Blur.class.getName().getBytes());
        }
    }
}
