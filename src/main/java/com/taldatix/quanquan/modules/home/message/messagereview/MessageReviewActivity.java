/*
 * Shows the message review screen. getFragment builds a MessageReviewFragment from the intent's
 * extras, and componentInject builds a MessageReviewComponent with the container fragment as its
 * view, then injects this activity.
 */
package com.taldatix.quanquan.modules.home.message.messagereview;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class MessageReviewActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    @Override
    protected void componentInject() {
        DaggerMessageReviewComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .messageReviewModule(new MessageReviewModule((MessageReviewContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    protected MessageReviewFragment createFragment() {
        return MessageReviewFragment.newInstance(getIntent().getExtras());
    }
}
