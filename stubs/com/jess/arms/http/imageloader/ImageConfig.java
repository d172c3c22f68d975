// Stand-in for MVPArms' ImageConfig: the base of an image request handed to the loader strategy.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

public class ImageConfig {
    protected String url;
    protected ImageView imageView;

    public String getUrl() { return url; }

    public ImageView getImageView() { return imageView; }
}
