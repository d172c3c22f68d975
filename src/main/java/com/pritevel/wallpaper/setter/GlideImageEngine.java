/*
 * Implements PictureSelector's ImageEngine with Glide, so the picker loads all its images through
 * one shared instance. Plain and GIF loads go straight into the ImageView, while folder covers and
 * grid thumbnails are downsized and center-cropped with a placeholder. The long-image variant
 * decodes a bitmap, then shows it either in the ImageView or in a SubsamplingScaleImageView and
 * reports loading to an optional callback. Each request is tied to the given Context through
 * Glide.with.
 */
package com.pritevel.wallpaper.setter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.pritevel.wallpaper.R;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;

/**
 *   PictureSelector 图片加载引擎
 */

public class GlideImageEngine implements ImageEngine {

    /**
     * Created lazily by getInstance; the engine keeps no per-request fields, so one instance
     * serves every call.
     */
    private static GlideImageEngine instance;

    private GlideImageEngine() {
    }

    public static GlideImageEngine getInstance() {
        // The outer check skips the class lock once the instance exists; the inner one stops a
        // thread that waited on the lock from creating a second engine.
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    // 加载图片
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The override of 180x180 is halved by sizeMultiplier(0.5f), so the cover is decoded at
        // about 90x90 pixels and center-cropped before the corners are rounded.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.mipmap.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is given in raw pixels, not dp, so the rounding looks smaller
                        // on denser screens.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif decodes the URL as an animated GIF drawable rather than as a still bitmap.
        Glide.with(context).asGif()
                .load(url)
                .into(imageView);
    }

    // 加载长图
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback loadListener) {
        // The listener gets onShowLoading() when loading starts, and onHideLoading() both on failure and when a bitmap
        // arrives, so every onShowLoading() is followed by one onHideLoading().
        Glide.with(context)
                .asBitmap()
                .load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (loadListener != null) {
                    loadListener.onHideLoading();
                }
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (loadListener != null) {
                    loadListener.onShowLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // Called before the null check, so onHideLoading() fires even when no bitmap is delivered.
                if (loadListener != null) {
                    loadListener.onHideLoading();
                }
                if (resource != null) {
                    // MediaUtils.isLongImg decides from width and height alone, and the two
                    // setVisibility calls make exactly one of the two views visible.
                    boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                    // long image
                    if (isLongImg) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        // cachedBitmap marks the bitmap as owned elsewhere, here by Glide, so the
                        // view does not recycle it; the state of scale 0, centre (0, 0) and
                        // orientation 0 replaces any earlier pan and zoom.
                        longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    //  根据自定义尺寸加载缩略图
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid thumbnails are decoded at 200x200 and center-cropped, with the placeholder shown
        // until the image arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.picture_image_placeholder))
                .into(imageView);
    }

}
