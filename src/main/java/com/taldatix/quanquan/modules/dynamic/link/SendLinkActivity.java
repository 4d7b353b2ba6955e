/*
 * Hosts the screen for entering a link. start and startWithText put a SendDynamicDataBean, and
 * optionally some text, into intent extras; buildFragment passes those extras on as
 * SendLinkFragment arguments; componentInject builds the component with the container fragment as
 * the view and injects the activity.
 */
package com.taldatix.quanquan.modules.dynamic.link;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 *
 * @describe sendlink 入口
 *
 */
public class SendLinkActivity extends TSActivity {
    /**
     * Extras key also read by SendLinkFragment.readArguments; the fragment throws if this value is
     * absent.
     */
    public static final String LINK_DATA = "link_data";

    @Override
    protected Fragment getFragment() {
        return buildFragment();
    }

    protected SendLinkFragment buildFragment() {
        return SendLinkFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The container fragment is cast to SendLinkContract.View, so a fragment that does not
        // implement it causes a ClassCastException here.
        DaggerSendLinkComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .sendLinkModule(new SendLinkModule((SendLinkContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    public static void start(Context context, SendDynamicDataBean sendDynamicDataBean) {
        Intent intent = new Intent(context, SendLinkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(LINK_DATA, sendDynamicDataBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The "mTextContent" literal must match the key read in SendLinkFragment.readArguments; start
     * omits it, and the fragment then falls back to "".
     */
    public static void startWithText(Context context, SendDynamicDataBean sendDynamicDataBean, String text) {
        Intent intent = new Intent(context, SendLinkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(LINK_DATA, sendDynamicDataBean);
        bundle.putString("mTextContent", text);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
