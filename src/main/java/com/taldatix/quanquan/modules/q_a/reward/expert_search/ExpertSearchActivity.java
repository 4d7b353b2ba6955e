/*
 * Shows ExpertSearchFragment and passes the intent extras on as its arguments. componentInject
 * builds the component from the app component and an ExpertSearchModule holding
 * mContanierFragment, so the presenter gets that fragment as its view.
 */
package com.taldatix.quanquan.modules.q_a.reward.expert_search;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * Hosts the expert search of a reward question.
 */
public class ExpertSearchActivity extends TSActivity<ExpertSearchPresenter, ExpertSearchFragment> {

    @Override
    protected Fragment getFragment() {
        return ExpertSearchFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        ExpertSearchComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .expertSearchModule(new ExpertSearchModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
