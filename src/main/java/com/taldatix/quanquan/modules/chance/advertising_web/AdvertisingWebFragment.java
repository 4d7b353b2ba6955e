/*
 * Shows one web page whose URL and title come from the arguments AdvertisingWebActivity passes in.
 * onCreate copies them into fields, setCenterTitle returns the title, and onViewCreated loads the
 * URL with progress shown. The presenter and the image click callbacks are left empty.
 */
package com.taldatix.quanquan.modules.chance.advertising_web;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.zhiyicx.baseproject.base.TSWebFragment;

import java.util.List;

public class AdvertisingWebFragment extends TSWebFragment{
    /**
     * Empty-string defaults hold when the fragment has no arguments.
     */
    private String url = "",title = "";
    /**
     * A null bundle leaves the arguments unset rather than setting an empty Bundle.
     */
    public static AdvertisingWebFragment newInstance(Bundle bundle) {
        AdvertisingWebFragment webFragment = new AdvertisingWebFragment();
        if (bundle != null){
            webFragment.setArguments(bundle);
        }
        return webFragment;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    protected String setCenterTitle() {
        return title;
    }

    @Override
    protected void onWebImageClick(String imgUrl, List<String> images) {

    }

    @Override
    protected void onWebImageLongClick(String imgUrl) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            // Bundle.getString returns null for a missing key, which replaces the empty-string
            // default.
            url = getArguments().getString(AdvertisingWebActivity.WEB_URL_KEY);
            title = getArguments().getString(AdvertisingWebActivity.WEB_TITLE_KEY);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setNeedProgress(true);
        // Runs after onCreate in the fragment lifecycle, so url already holds the argument value
        // here.
        mWebView.loadUrl(url);
    }
}
