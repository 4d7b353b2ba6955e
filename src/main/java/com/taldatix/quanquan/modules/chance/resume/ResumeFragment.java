package com.taldatix.quanquan.modules.chance.resume;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taldatix.quanquan.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.config.ApiConfig;

/**
 * The resume service's page from the arguments, in a WebView. The page shares a resume through the
 * "android" bridge: {@code android.share(title, content, image, url, "QQ" | "WEIXIN")}.
 */
public class ResumeFragment extends TSFragment<ResumeContract.Presenter> implements ResumeContract.View {

    private WebView mWebView;
    private String url = "";

    public static ResumeFragment newInstance(Bundle bundle) {
        ResumeFragment fragment = new ResumeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_resume_web;
    }

    @Override
    protected String setCenterTitle() {
        return "简历";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString(ResumeActivity.URL_KEY, "");
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void initView(View rootView) {
        mWebView = rootView.findViewById(R.id.wv_resume);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Links of the resume pages stay in this screen; a page of another host opens in the
        // browser, away from the share bridge.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String page = toServer(url);
                if (Uri.parse(ApiConfig.APP_DOMAIN).getHost().equals(Uri.parse(page).getHost())) {
                    view.loadUrl(page);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }
        });
        mWebView.addJavascriptInterface(new ShareBridge(), "android");
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(toServer(url));
    }

    /**
     * The app's other hosts (*.example) are reached at the server address of ApiConfig.
     */
    private static String toServer(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getHost() != null && uri.getHost().endsWith(".example")) {
            Uri server = Uri.parse(ApiConfig.APP_DOMAIN);
            return uri.buildUpon().scheme(server.getScheme()).encodedAuthority(server.getEncodedAuthority())
                    .build().toString();
        }
        return url;
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroyView();
    }

    /**
     * Called by the page on the WebView's own thread, where the presenter may wait for the share
     * image.
     */
    private class ShareBridge {
        @JavascriptInterface
        public void share(String title, String content, String image, String url, String platform) {
            mPresenter.shareDynamic(title, content, image, url, SHARE_MEDIA.valueOf(platform));
        }
    }
}
