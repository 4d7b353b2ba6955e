/*
 * Screen for picking a stored video; it hosts VideoSelectFragment built from the intent extras.
 * Both launchers always store the "is_reload" flag, and launchSelectWithTopic also stores "topic"
 * and "circle_info". When reloading from an Activity, the picker is started for a result.
 */
package com.taldatix.quanquan.modules.shortvideo.videostore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.data.beans.TopicListBean;
import com.zhiyicx.baseproject.base.TSActivity;

public class VideoSelectActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return VideoSelectFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {

    }


    /**
     * Result mode needs both isReload and an Activity context; the caller then gets request code
     * 9999 in onActivityResult. With isReload true but a non-Activity context, such as the
     * Application, it falls back to a plain start and no result returns.
     */
    public static void launchSelect(Context context, boolean isReload) {
        Intent intent = new Intent(context, VideoSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_reload", isReload);
        intent.putExtras(bundle);
        if (isReload && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 9999);
        } else {
            context.startActivity(intent);
        }

    }

    /**
     * Follows the same start rules as launchSelect, with the topic and circle added to the same
     * bundle.
     */
    public static void launchSelectWithTopic(Context context, boolean isReload, TopicListBean topicListBean, CircleInfo circleInfo) {
        Intent intent = new Intent(context, VideoSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_reload", isReload);
        bundle.putParcelable("topic", topicListBean);
        bundle.putParcelable("circle_info", circleInfo);
        intent.putExtras(bundle);
        if (isReload && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 9999);
        } else {
            context.startActivity(intent);
        }

    }

}
