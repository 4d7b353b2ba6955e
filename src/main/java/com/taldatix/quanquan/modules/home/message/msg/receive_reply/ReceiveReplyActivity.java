/*
 * Hosts ReceiveReplyFragment through TSActivity and injects its presenter with Dagger, using the
 * app-wide AppComponent and a module built from the container fragment. New intents and activity
 * results are both forwarded to the fragment, which passes them on to its photo selector.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_reply;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class ReceiveReplyActivity extends TSActivity<ReceiveReplyPresenter, ReceiveReplyFragment> {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected ReceiveReplyFragment createFragment() {
        return new ReceiveReplyFragment();
    }

    @Override
    protected void componentInject() {
        DaggerReceiveReplyComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .receiveReplyModule(new ReceiveReplyModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes -1 as both the request code and the result code; a result code of -1 equals
        // Activity.RESULT_OK.
        mContanierFragment.onActivityResult(-1, -1, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }
}
