/*
 * Hosts the topic creation screen: getFragment builds the form from the launching intent's extras,
 * and componentInject wires that fragment into the presenter's graph as the view.
 */
package com.taldatix.quanquan.modules.topic.create;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * Creating a feed topic.
 */
public class CreateTopicActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return CreateTopicFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The container fragment is cast to the contract's view, so it must already exist. A null
        // there makes the view factory throw when the presenter is built.
        DaggerCreateTopicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new CreateTopicModule((CreateTopicContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
