/*
 * Builds a header view around an auto-scrolling Banner and routes banner taps to a listener. A
 * constructor inflates R.layout.item_banner and hooks a click listener. setInfo then loads the
 * delay, images and titles from a DynamicBannerHeaderInfo and starts the banner. Taps reach the
 * DynamicBannerHeadlerClickEvent given to setClickEvent, while stopAutoPlay and startAutoPlay let
 * the owner pause and resume scrolling.
 */
package com.taldatix.quanquan.modules.dynamic.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.utils.BannerImageLoaderUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.List;

public  class DynamicBannerHeader {

    private View view;
    private Banner banner;
    private Context context;

    private DynamicBannerHeadlerClickEvent clickEvent;
    private DynamicBannerHeaderInfo info;

    /**
     * Only this constructor sets match-parent width and wrap-content height. Clicks are forwarded
     * only once both setClickEvent and setInfo have supplied values, so a header without info
     * ignores taps.
     */
    public DynamicBannerHeader(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        banner = (Banner) view.findViewById(R.id.item_banner);
        banner.setOnBannerListener((OnBannerListener) position -> {
            if (clickEvent != null && info != null) {
                clickEvent.headClick(position);
            }
        });
    }

    /**
     * Sets no layout params, unlike the first constructor, and its first listener checks only
     * clickEvent. A non-null info passed on to setInfo then installs the listener that also
     * requires info.
     */
    public DynamicBannerHeader(Context context, DynamicBannerHeaderInfo info) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        banner = (Banner) view.findViewById(R.id.item_banner);
        banner.setOnBannerListener((OnBannerListener) position -> {
            if (clickEvent != null) {
                clickEvent.headClick(position);
            }
        });

        setInfo(info);
    }

    public void setInfo(DynamicBannerHeaderInfo info) {
        // A null info or a missing banner view leaves the previous state untouched. Otherwise the
        // delay, loader, images, style, pixel title size from R.dimen.size_content and titles are
        // set before start(). After that comes the listener that forwards the tapped position to
        // clickEvent.
        if (info != null && banner != null) {
            this.info = info;
            banner.setDelayTime(info.getDelayTime());
            banner.setImageLoader(new BannerImageLoaderUtil());//设置图片加载器

            banner.setImages(info.getImages());
            banner.setBannerStyle(5);
            banner.setTitleTextSize(context.getResources().getDimensionPixelSize(R.dimen.size_content));
            banner.setBannerTitles(info.getTitles());
            banner.setOnBannerListener(info.getOnBannerListener());
            banner.start();
            banner.setOnBannerListener((OnBannerListener) position -> {
                if (clickEvent != null && this.info != null) {
                    clickEvent.headClick(position);
                }
            });
        }
    }


    /**
     * A non-static inner class, so each instance is created through an enclosing
     * DynamicBannerHeader. setInfo passes titles and images straight to the banner and uses
     * delayTime as the banner's delay.
     */
    public class DynamicBannerHeaderInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private int delayTime;

        private List<String> titles;
        private List<String> images;
        private List<String> links;//跳转地址
        private OnBannerListener onBannerListener;

        public List<String> getLinks() {
            return links;
        }

        public void setLinks(List<String> links) {
            this.links = links;
        }

        public int getDelayTime() {
            return delayTime;
        }

        public void setDelayTime(int delayTime) {
            this.delayTime = delayTime;
        }

        public List<String> getTitles() {
            return titles;
        }

        public void setTitles(List<String> titles) {
            this.titles = titles;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setOnBannerListener(OnBannerListener onBannerListener) {
            this.onBannerListener = onBannerListener;
        }

        public OnBannerListener getOnBannerListener() {
            return onBannerListener;
        }
    }

    public void stopAutoPlay() {
        // Both autoplay methods do nothing when the banner view was not found in the inflated
        // layout.
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    public void startAutoPlay() {
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    public View getView() {
        return view;
    }

    public void setClickEvent(DynamicBannerHeadlerClickEvent clickEvent) {
        this.clickEvent = clickEvent;
    }

    /**
     * Receives the position the banner reports for the tapped page.
     */
    public interface DynamicBannerHeadlerClickEvent {
        void headClick(int position);
    }

}
