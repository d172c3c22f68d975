/*
 * Looks up the two child views of a banner page once, so binding a page only has to set the
 * picture and the title.
 */
package com.pritevel.wallpaper.home.mvp.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritevel.wallpaper.R;

/**
 * Holder of one banner page (banner_image_title): the picture and its title.
 */
public class ImageTitleHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;

    public ImageTitleHolder(View view) {
        super(view);
        // Both lookups return null if the inflated layout lacks those ids.
        imageView = view.findViewById(R.id.banner_image);
        titleView = view.findViewById(R.id.banner_title);
    }
}
