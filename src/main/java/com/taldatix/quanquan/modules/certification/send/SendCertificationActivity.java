/*
 * Hosts the certification fragment and wires its presenter. componentInject builds the component
 * from the app-wide AppComponent and a module around the fragment, then injects this activity.
 */
package com.taldatix.quanquan.modules.certification.send;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 身份认证：sends the signed-in user's certification.
 */
public class SendCertificationActivity extends TSActivity<SendCertificationPresenter, SendCertificationFragment> {

    @Override
    protected Fragment getFragment() {
        return SendCertificationFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        DaggerSendCertificationComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new SendCertificationModule(mContanierFragment))
                .build()
                .inject(this);
    }

}
