/*
 * Starts and hosts the post composer. Each static starter fills the intent with one kind of extra
 * under the key constants: what the post carries plus its text, a draft, or a topic id. start adds
 * the new-task flag when needed, and getFragment hands all extras to SendDynamicFragment, which
 * reads them back by the same keys.
 */
package com.taldatix.quanquan.modules.dynamic.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 发布动态. Started with what the post carries (a link or a repost, "send_dynamic_data") and its
 * first text, or with a draft to go on with.
 */
public class SendDynamicActivity extends TSActivity<SendDynamicPresenter, SendDynamicFragment> {
    public static final String SEND_DYNAMIC_DATA = "send_dynamic_data";
    public static final String SEND_DYNAMIC_TEXT = "send_dynamic_text";
    public static final String SEND_DYNAMIC_DRAFT = "send_dynamic_draft";
    public static final String SEND_DYNAMIC_TOPIC = "send_dynamic_topic";

    /**
     * Opens the composer for a post carrying the bean's link or repost, with the text typed in.
     */
    public static void startToSendDynamicActivity(Context context, SendDynamicDataBean sendDynamicDataBean, String text) {
        Intent intent = new Intent(context, SendDynamicActivity.class);
        intent.putExtra(SEND_DYNAMIC_DATA, sendDynamicDataBean);
        intent.putExtra(SEND_DYNAMIC_TEXT, text);
        start(context, intent);
    }

    /**
     * Opens the composer on a draft kept on this device.
     */
    public static void startToSendDynamicActivity(Context context, DynamicDetailBeanV2 draft, boolean isDraft) {
        Intent intent = new Intent(context, SendDynamicActivity.class);
        if (isDraft) {
            // The cast picks putExtra's Parcelable overload, which matches the fragment's
            // getParcelable; with isDraft false no extra is added and the composer opens blank.
            intent.putExtra(SEND_DYNAMIC_DRAFT, (Parcelable) draft);
        }
        start(context, intent);
    }

    /**
     * Opens the composer for a post into the topic.
     */
    public static void startToSendDynamicActivity(Context context, long topicId) {
        Intent intent = new Intent(context, SendDynamicActivity.class);
        intent.putExtra(SEND_DYNAMIC_TOPIC, topicId);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        Bundle extras = getIntent().getExtras();
        // An empty Bundle for missing extras keeps getArguments() non-null, which the fragment's
        // send tap relies on; a missing topic then reads as 0.
        return SendDynamicFragment.newInstance(extras == null ? new Bundle() : extras);
    }

    @Override
    protected void componentInject() {
        SendDynamicPresenterComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new SendDynamicModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public void onBackPressed() {
        // The back press goes only to the fragment, which may keep a draft and then finishes the
        // activity itself.
        mContanierFragment.onBackPressed();
    }
}
