/*
 * Hosts SignInFragment and, in componentInject, builds a DaggerSignInComponent from the
 * application-wide AppComponent and a module wrapping the container fragment, then injects this
 * activity.
 */
package com.taldatix.quanquan.modules.home_page.sign_in;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class SignInActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    /**
     * Protected so a subclass can supply a different fragment instance.
     */
    protected SignInFragment createFragment() {
        return SignInFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // The cast requires the container fragment to implement SignInContract.View, which
        // SignInFragment does; the module passes that fragment to the presenter as its view.
        DaggerSignInComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .signInModule(new SignInPresenterModule((SignInContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
