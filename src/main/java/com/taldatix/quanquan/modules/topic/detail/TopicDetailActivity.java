/*
 * Hosts a TopicDetailFragment built from the launching intent's extras, wires the topic-detail
 * graph with share support, and forwards activity results to the share handler and the fragment.
 */
package com.taldatix.quanquan.modules.topic.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;

public class TopicDetailActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected TopicDetailFragment createFragment() {
        // The fragment receives the extras unchanged, including "topic_to" and, from the two-ID
        // overload only, "topic_from".
        return TopicDetailFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The container fragment is cast to TopicDetailContract.View, so any other fragment type
        // throws ClassCastException here.
        DaggerTopicDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .shareModule(new ShareModule(this))
                .topicDetailModule(new TopicDetailModule((TopicDetailContract.View) mContanierFragment))
                .build().inject(this);
    }

    /**
     * 一般函数调用入口
     *
     * @param topicId 话题 ID
     */
    public static void start(Context context, Long topicId) {
        // putLong takes a primitive long, so a null topicId throws a NullPointerException when it
        // is unboxed.
        Intent intent = new Intent(context, TopicDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("topic_to", topicId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    public static void start(Context context, Long fromTopicId, Long topicId) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        Bundle bundle = new Bundle();
        // Both IDs are unboxed, so neither may be null; "topic_from" is only set by this overload.
        bundle.putLong("topic_from", fromTopicId);
        bundle.putLong("topic_to", topicId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result reaches the superclass first, then the share handler, then the container
        // fragment, which is cast to TopicDetailFragment.
        super.onActivityResult(requestCode, resultCode, data);
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
        ((TopicDetailFragment) mContanierFragment).onActivityResult(requestCode, resultCode, data);
    }


}
