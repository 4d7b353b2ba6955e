/*
 * Hosts the topic page: TopicDetailFragment is made from the intent extras, the component injects
 * the presenter, and results returning to the activity are passed on to the Umeng share policy.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;

/**
 * Hosts a Q&A topic's page. The fragment gets the intent extras: the topic's id as a long under
 * {@link TopicDetailFragment#BUNDLE_TOPIC_ID} ("topic_id").
 */
public class TopicDetailActivity extends TSActivity<TopicDetailPresenter, TopicDetailFragment> {

    @Override
    protected Fragment getFragment() {
        return TopicDetailFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // Builds a new component on each call; the view module is made from mContanierFragment.
        DaggerTopicDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .shareModule(new ShareModule(this))
                .topicDetailModule(new TopicDetailModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base handling, so the share policy receives every result this
        // activity gets.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
    }
}
