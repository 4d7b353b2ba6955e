/*
 * Hosts a MessageLikeFragment. componentInject builds the Dagger component from the app-wide
 * AppComponent and a module that wraps the container fragment as the contract view, then injects
 * this activity.
 */
package com.taldatix.quanquan.modules.home.message.messagelike;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class MessageLikeActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return getFragmentInstance();
    }

    @Override
    protected void componentInject() {
        // mContanierFragment must implement MessageLikeContract.View, or this cast throws
        // ClassCastException.
        DaggerMessageLikeComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .messageLikeModule(new MessageLikeModule((MessageLikeContract.View) mContanierFragment))
                .build().inject(this);
    }

    protected MessageLikeFragment getFragmentInstance() {
        return MessageLikeFragment.newInstance();
    }
}
