/*
 * Hosts the search-by-name fragment and hands it the launching intent's extras, then builds its
 * component with that fragment as the module's view and injects itself.
 */
package com.taldatix.quanquan.modules.findsomeone.search.name;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 按名字找人
 */
public class SearchSomeOneActivity extends TSActivity<SearchSomeOnePresenter, SearchSomeOneFragment> {

    @Override
    protected Fragment getFragment() {
        return SearchSomeOneFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The module gets mContanierFragment, so the fragment must already exist when
        // componentInject runs.
        DaggerSearchSomeOneComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .searchSomeOneModule(new SearchSomeOneModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
