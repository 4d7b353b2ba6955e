/*
 * Hosts one AnswerDigListFragment, built from the launching intent's extras, and builds the Dagger
 * component that gives this activity its presenter, with the container fragment serving as the
 * presenter's view.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer.dig_list;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class AnswerDigListActivity extends TSActivity {


    @Override
    protected Fragment getFragment() {

        return createFragment();
    }

    @Override
    protected void componentInject() {
        // mContanierFragment is cast to the contract view, so it must implement
        // AnswerDigListContract.View or this throws ClassCastException.
        DaggerAnswerDigListPresenterComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new AnswerDigListModule((AnswerDigListContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    protected AnswerDigListFragment createFragment() {

        // getExtras returns null when the intent carries no extras, and that null is passed on
        // unchanged.
        return AnswerDigListFragment.newInstance(getIntent().getExtras());
    }
}
