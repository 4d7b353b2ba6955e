/*
 * Hosts AddTopicFragment, which gets the intent's extras as its arguments. componentInject builds
 * the Dagger component with that fragment as the module's view, then injects this activity.
 */
package com.taldatix.quanquan.modules.q_a.publish.add_topic;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 添加话题: chooses the Q&A topics of a question; the chosen ones come back as the result.
 */
public class AddTopicActivity extends TSActivity<AddTopicPresenter, AddTopicFragment> {

    @Override
    protected Fragment getFragment() {
        // All extras are passed on unchanged; getExtras returns null when the intent has none.
        return AddTopicFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerAddTopicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .addTopicModule(new AddTopicModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
