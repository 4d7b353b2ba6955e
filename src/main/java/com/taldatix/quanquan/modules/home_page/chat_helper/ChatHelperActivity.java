/*
 * Hosts a ChatHelperFragment as the activity's content and injects nothing, since componentInject
 * is empty.
 */
package com.taldatix.quanquan.modules.home_page.chat_helper;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

public class ChatHelperActivity extends TSActivity{

    @Override
    protected Fragment getFragment() {
        return new ChatHelperFragment();
    }

    @Override
    protected void componentInject() {

    }
}
