/*
 * Hosts the guide screen in a GuideFragment and wires its presenter through
 * DaggerSubscriptionPresenterComponent, with the container fragment acting as the view. Incoming
 * intents are forwarded to the fragment, and full-screen mode is switched on before the base
 * onCreate runs.
 */
package com.taldatix.quanquan.modules.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;
import com.zhiyicx.common.utils.DeviceUtils;

/**
 * @Describe 过度页
 * 用此页面处理一些准备工作，包括网络请求等
 */
public class GuideActivity extends TSActivity<GuidePresenter, GuideFragment> {

    @Override
    protected Fragment getFragment() {
        return newGuideFragment();
    }

    protected GuideFragment newGuideFragment() {
        return new GuideFragment();
    }

    @Override
    protected void componentInject() {
        // The container fragment becomes the view GuideModule returns; if it were null,
        // GuideViewFactory.get would throw when the presenter is built.
        DaggerSubscriptionPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .guideModule(new GuideModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mContanierFragment.handleIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DeviceUtils.openFullScreenModel(this);
        super.onCreate(savedInstanceState);
    }
}
