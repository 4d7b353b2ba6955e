/*
 * Sets up one web view in initView: JavaScript and DOM storage on, pages fitted to the screen
 * width, a page client that keeps links inside and adds the picture script after every load, and a
 * chrome client that drives the progress bar. A JavaScript bridge and a main-thread handler carry
 * picture taps back to the subclass. setNeedProgress touches the bar, so initView must have run
 * first. onDestroyView tears the view down and clears mWebView, which back presses check.
 */
package com.zhiyicx.baseproject.base;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.taldatix.quanquan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A screen that shows a web page under the title bar. With {@link #setNeedProgress(boolean)} a
 * bar shows how far the page has loaded. Links open in the same view, and back goes back through
 * the pages seen before it closes the screen. A tap on a picture of the page goes to
 * {@link #onWebImageClick} with all the page's pictures, a long press to
 * {@link #onWebImageLongClick}.
 */
public abstract class TSWebFragment extends TSFragment<Object> {
    private static final String IMAGE_BRIDGE = "tsImageBridge";
    /**
     * Makes every picture of a loaded page report a tap, with the addresses of all pictures.
     */
    private static final String IMAGE_CLICK_SCRIPT = "javascript:(function(){"
            + "var imgs=document.getElementsByTagName('img');var srcs=[];"
            + "for(var i=0;i<imgs.length;i++){srcs.push(imgs[i].src);}"
            + "for(var j=0;j<imgs.length;j++){imgs[j].onclick=function(){"
            + IMAGE_BRIDGE + ".onImageClick(this.src,srcs.join('\\n'));};}})()";

    protected WebView mWebView;
    private ProgressBar mProgressBar;
    private boolean mNeedProgress;
    /**
     * Bound to the main looper so that bridge calls, which do not arrive on that thread, can be
     * moved onto it.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_ts_web;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void initView(View rootView) {
        mProgressBar = rootView.findViewById(R.id.ts_pb_web);
        mWebView = rootView.findViewById(R.id.ts_web_view);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Registered under the name the script calls, so both must use IMAGE_BRIDGE.
        mWebView.addJavascriptInterface(new ImageBridge(), IMAGE_BRIDGE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url here and returning true keeps every link in this view, so it
                // enters the history that goBack walks.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Run after each finished page, since a new page has new img elements without
                // handlers.
                view.loadUrl(IMAGE_CLICK_SCRIPT);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgressBar.setProgress(newProgress);
                // Shown only while needed and unfinished: at 40 it shows if mNeedProgress is set,
                // and at 100 it hides.
                mProgressBar.setVisibility(mNeedProgress && newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        mWebView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = mWebView.getHitTestResult();
            // Only a picture or a picture link counts; returning false leaves other long presses
            // to the view's default handling.
            if (result != null && (result.getType() == WebView.HitTestResult.IMAGE_TYPE
                    || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                onWebImageLongClick(result.getExtra());
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Whether a bar shows how far the page has loaded.
     */
    protected void setNeedProgress(boolean needProgress) {
        mNeedProgress = needProgress;
        if (!needProgress) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    protected abstract void onWebImageClick(String imgUrl, List<String> images);

    protected abstract void onWebImageLongClick(String imgUrl);

    @Override
    protected void setLeftClick() {
        // The title bar's left button acts like back, so it also walks the page history first.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.stopLoading();
            // Clients are cleared before destroy so no callback reaches this fragment after its
            // view is gone; mWebView is then nulled so later back presses go straight to super.
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }

    private class ImageBridge {
        @JavascriptInterface
        public void onImageClick(String imgUrl, String allImages) {
            // Splits on the newline the script joined with; the ArrayList copy makes the
            // fixed-size list from Arrays.asList changeable.
            List<String> images = new ArrayList<>(Arrays.asList(allImages.split("\n")));
            // Called on the web view's own thread.
            mMainHandler.post(() -> onWebImageClick(imgUrl, images));
        }
    }
}
