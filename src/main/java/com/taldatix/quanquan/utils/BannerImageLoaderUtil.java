/*
 * Banner image loader: whatever object the banner passes as the path is turned into a string with
 * String.valueOf and loaded by Glide into the page's view.
 */
package com.taldatix.quanquan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner page's image (its address) with Glide.
 */
public class BannerImageLoaderUtil extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(String.valueOf(path)).into(imageView);
    }
}
