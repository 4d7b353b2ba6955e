/*
 * Hosts the topic list screen by supplying a new TopicListFragmentImpl and performs no injection
 * itself.
 */
package com.taldatix.quanquan.modules.topic.main;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

public class TopicActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return new TopicListFragmentImpl();
    }

    @Override
    protected void componentInject() {
    }
}
