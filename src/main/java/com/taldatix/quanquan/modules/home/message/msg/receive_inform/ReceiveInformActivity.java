/*
 * Screen that shows the received notifications. It hosts a ReceiveInformFragment and, in
 * componentInject, builds DaggerReceiveInformComponent from the application-wide AppComponent and
 * a module wrapping that fragment, then injects itself. This relies on mContanierFragment already
 * holding the fragment and on the fragment implementing ReceiveInformContract.View, which
 * ReceiveInformFragment does.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_inform;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class ReceiveInformActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    /**
     * A separate factory method, so a subclass can return a different ReceiveInformFragment
     * subtype while getFragment stays unchanged.
     */
    protected ReceiveInformFragment createFragment(){
        return new ReceiveInformFragment();
    }

    @Override
    protected void componentInject() {
        // The cast throws ClassCastException if the container fragment is not a
        // ReceiveInformContract.View.
        DaggerReceiveInformComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .receiveInformModule(new ReceiveInformModule((ReceiveInformContract.View) mContanierFragment))
                .build().inject(this);
    }

}
