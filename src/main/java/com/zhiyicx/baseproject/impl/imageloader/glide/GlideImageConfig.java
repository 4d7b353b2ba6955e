/*
 * Immutable settings for one image load, made only through Builder: set the url, target view and
 * drawable ids, then build, which copies the values into final fields.
 */
package com.zhiyicx.baseproject.impl.imageloader.glide;

import android.widget.ImageView;

/**
 * What ImageLoader loads where: the url, the view, and the images shown while it loads and when it fails.
 */
public class GlideImageConfig {
    private final String url;
    private final ImageView imageView;
    private final int placeholder;
    private final int errorPic;

    /**
     * The values are copied at build time, so changing the builder later leaves an existing config
     * as it is.
     */
    private GlideImageConfig(Builder builder) {
        url = builder.url;
        imageView = builder.imageView;
        placeholder = builder.placeholder;
        errorPic = builder.errorPic;
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        /**
         * Placeholder and error ids stay 0 when not set, and url and view stay null.
         */
        private int placeholder;
        private int errorPic;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder imagerView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * Checks nothing, so a config without a url or view builds without error.
         */
        public GlideImageConfig build() {
            return new GlideImageConfig(this);
        }
    }
}
