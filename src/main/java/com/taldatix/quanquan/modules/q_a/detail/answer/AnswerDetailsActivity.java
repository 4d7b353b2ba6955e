/*
 * Hosts the answer details fragment and builds its own component to inject the presenter.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;
import com.zhiyicx.baseproject.impl.share.ShareModule;

/**
 * Hosts the answer details fragment; the fragment gets the intent extras as its arguments.
 */
public class AnswerDetailsActivity extends TSActivity<AnswerPresenter, AnswerDetailsFragment> {

    @Override
    protected Fragment getFragment() {
        return AnswerDetailsFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // A new component is built each time this runs, so each activity gets its own scoped
        // presenter. The cast requires the container fragment to implement
        // AnswerDetailsConstract.View, and that fragment becomes the presenter's view.
        DaggerAnswerDetailsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .shareModule(new ShareModule(this))
                .answerModule(new AnswerDetailsModule((AnswerDetailsConstract.View) mContanierFragment))
                .build().inject(this);
    }
}
