/*
 * Hosts the collection search screen. getFragment creates a CollectSearchFragment from the
 * launching intent's extras. componentInject then builds the Dagger component with a module around
 * mContanierFragment cast to the contract view, so it relies on that field holding the search
 * fragment when injection runs.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.search;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 搜索收藏
 */
public class CollectSearchActivity extends TSActivity {

    /**
     * Bundle key under which the fragment reads a parcelable UserInfoBean from its arguments.
     */
    public static String userInfoKey = "userinfo";

    @Override
    protected Fragment getFragment() {
        return createSearchFragment();
    }

    protected CollectSearchFragment createSearchFragment() {
        return CollectSearchFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerCollectSearchPresenterComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new CollectSearchModule((CollectSearchContract.View) mContanierFragment))
                .build().inject(this);
    }
}
