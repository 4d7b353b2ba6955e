/*
 * Hosts a SearchFragment and wires its presenter. componentInject builds the search component from
 * the app component and a SearchModule over mContanierFragment, then injects this activity.
 */
package com.taldatix.quanquan.modules.information.infosearch;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 资讯搜索：hosts a SearchFragment.
 */
public class SearchActivity extends TSActivity<SearchPresenter, SearchFragment> {

    @Override
    protected Fragment getFragment() {
        return new SearchFragment();
    }

    @Override
    protected void componentInject() {
        DaggerSearchComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .searchModule(new SearchModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
