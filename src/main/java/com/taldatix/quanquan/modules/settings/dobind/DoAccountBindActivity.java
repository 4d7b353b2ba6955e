/*
 * Hosts DoAccountBindFragment, passing the launch intent's extras to it as arguments. It wires the
 * bind presenter through DoAccountBindComponentImpl, with the container fragment cast to the
 * contract's view.
 */
package com.taldatix.quanquan.modules.settings.dobind;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class DoAccountBindActivity extends TSActivity {


    /**
     * Holds the same literal key the fragment reads its UserInfoBean from in initView.
     */
    public static final String BIND_DATA_KEY = "bundle_bind_data";

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected DoAccountBindFragment createFragment() {
        return new DoAccountBindFragment().newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DoAccountBindComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .doAccountBindModule(new DoAccountBindModule((DoAccountBindContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
