/*
 * Hosts the short-video recording fragment. Two static launchers start it, putting a topic and,
 * optionally, a circle into the intent extras under the keys "topic" and "circle_info". Those
 * extras go unchanged to RecordFragment.newInstance, and back presses are sent to that fragment.
 */
package com.taldatix.quanquan.modules.shortvideo.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.data.beans.TopicListBean;
import com.zhiyicx.baseproject.base.TSActivity;

public class RecordActivity extends TSActivity {
    @Override
    protected void componentInject() {
    }
    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    /**
     * Puts no "circle_info" entry; launchRecordWithCircle is the variant that adds one.
     */
    public static void launchRecord(Context context, TopicListBean topicListBean) {
        Intent intent = new Intent(context, RecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("topic", topicListBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void launchRecordWithCircle(Context context, TopicListBean topicListBean, CircleInfo circleInfo) {
        Intent intent = new Intent(context, RecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("topic", topicListBean);
        bundle.putParcelable("circle_info", circleInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * super.onBackPressed is never called, so leaving this screen is left wholly to the fragment's
     * own onBackPressed.
     */
    @Override
    public void onBackPressed() {
        ((RecordFragment) mContanierFragment).onBackPressed();
    }

    /**
     * Kept apart from getFragment so a subclass can return another RecordFragment; getFragment
     * hands back whatever this yields.
     */
    protected RecordFragment createFragment() {
        return RecordFragment.newInstance(getIntent().getExtras());
    }
}
