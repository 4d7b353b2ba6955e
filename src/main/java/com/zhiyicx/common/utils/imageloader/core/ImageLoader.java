/*
 * Loads an image into a view with Glide, taking the url, placeholder, error image and target view
 * from a GlideImageConfig.
 */
package com.zhiyicx.common.utils.imageloader.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.zhiyicx.baseproject.impl.imageloader.glide.GlideImageConfig;

/**
 * The application's image loader, provided by the application component to the list items that
 * hold it.
 */
public class ImageLoader {

    /**
     * Loads the configured url into the configured view with Glide.
     */
    public void loadImage(Context context, GlideImageConfig config) {
        // Glide.with ties the request to the context's lifecycle, so a load started from an
        // Activity stops when that Activity is destroyed. into replaces any earlier request on the
        // same view.
        Glide.with(context)
                .load(config.getUrl())
                .placeholder(config.getPlaceholder())
                .error(config.getErrorPic())
                .into(config.getImageView());
    }
}
