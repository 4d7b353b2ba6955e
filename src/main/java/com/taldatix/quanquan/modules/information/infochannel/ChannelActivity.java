/*
 * Hosts ChannelFragment, with the intent extras as its arguments. Builds the channel component
 * from the app component and a module around that fragment, and the component injects this
 * activity's presenter.
 */
package com.taldatix.quanquan.modules.information.infochannel;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 频道管理：hosts a ChannelFragment, which gets the intent's extras (the InfoTypeBean under "info_type").
 */
public class ChannelActivity extends TSActivity<InfoChannelPresenter, ChannelFragment> {

    @Override
    protected ChannelFragment getFragment() {
        return ChannelFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        InfoChannelComponentImpl
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setInfoChannelModule(new InfoChannelModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the fragment and super is not called, so the fragment's save, result
        // and finish steps run instead of the default back.
        mContanierFragment.onBackPressed();
    }
}
