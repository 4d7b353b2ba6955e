/*
 * Hosts the message comment screen. It builds the fragment from the activity's intent extras, and
 * Dagger injects the activity through a component that joins app-wide dependencies with a module
 * wrapping the hosted fragment as the view.
 */
package com.taldatix.quanquan.modules.home.message.messagecomment;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class MessageCommentActivity extends TSActivity {



    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    @Override
    protected void componentInject() {
        DaggerMessageCommentComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .messageCommentModule(new MessageCommentModule((MessageCommentContract.View) mContanierFragment))
                .build().inject(this);
    }
    protected MessageCommentFragment createFragment() {
        // Hands the launching intent's extras straight to the fragment.
        return MessageCommentFragment.newInstance(getIntent().getExtras());
    }
}
