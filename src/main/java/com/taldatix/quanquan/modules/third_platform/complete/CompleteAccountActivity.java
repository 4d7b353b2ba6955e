/*
 * Hosts the account-completion screen: it supplies a CompleteAccountFragment built from the
 * launching intent's extras, then passes that fragment as the View contract into a
 * CompleteAccountComponent that injects this activity.
 */
package com.taldatix.quanquan.modules.third_platform.complete;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 完善信息
 */

public class CompleteAccountActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected CompleteAccountFragment createFragment() {
        return new CompleteAccountFragment().withArguments(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // mContanierFragment is cast to the View contract here; if it is still null, the null
        // reaches CompleteAccountModule_ProvideViewFactory, which throws when the view is
        // requested.
        DaggerCompleteAccountComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .completeAccountModule(new CompleteAccountModule((CompleteAccountContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
