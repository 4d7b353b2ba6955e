// Stand-in for the banner library (com.youth.banner): shows one page at a time (its image and
// title), turns the page every delay while it plays, and reports a tap on the page shown.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final List<Object> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private ImageView imageView;
    private final TextView titleView;
    private int delayTime = 2000;
    private int current;
    private boolean playing;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (playing && !images.isEmpty()) {
                // The next page replaces the shown one at once; the library slides pages through a
                // pager that can also be swiped by hand, which this stub cannot.
                show((current + 1) % images.size());
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView(titleView, params);
        setOnClickListener(v -> {
            if (listener != null && !images.isEmpty()) {
                listener.OnBannerClick(current);
            }
        });
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime > 0 ? delayTime : this.delayTime;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        return this;
    }

    /**
     * The style picks where the indicator and title go; this stand-in always shows the title below.
     */
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    public Banner setTitleTextSize(int textSize) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner start() {
        if (imageView == null && imageLoader != null) {
            imageView = imageLoader.createImageView(getContext());
            addView(imageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (!images.isEmpty()) {
            show(0);
        }
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        playing = true;
        removeCallbacks(turn);
        postDelayed(turn, delayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(turn);
    }

    private void show(int position) {
        current = position;
        if (imageLoader != null && imageView != null) {
            imageLoader.displayImage(getContext(), images.get(position), imageView);
        }
        titleView.setText(position < titles.size() ? titles.get(position) : "");
    }
}
