/*
 * Hosts MsgFragment with its title bar and injects itself through a new DaggerMsgComponent.
 */
package com.taldatix.quanquan.modules.home.message.msg;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 消息：the new notifications, likes and replies, each opening its list.
 */
public class MsgActivity extends TSActivity<MsgPresenter, MsgFragment> {

    @Override
    protected Fragment getFragment() {
        // true keeps the fragment's own title bar inside this activity.
        return MsgFragment.newInstance(true);
    }

    @Override
    protected void componentInject() {
        // mContanierFragment is passed to MsgModule as the view the presenter is built with.
        DaggerMsgComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .msgModule(new MsgModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
