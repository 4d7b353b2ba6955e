/*
 * Hosts the list of recently active users. It builds the fragment from the launching intent's
 * extras and wires the fragment's presenter through an injection component, with the fragment
 * acting as the MVP view.
 */
package com.taldatix.quanquan.modules.circle.active_user;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class ActiveUserActivity extends TSActivity<ActiveUserPresenter, ActiveUserFragment> {

    /**
     * Extras key that the fragment reads as a long circle id.
     */
    public static final String EXTRA_CIRCLE_ID = "circle_id";

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected ActiveUserFragment createFragment() {
        return new ActiveUserFragment().newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // Relies on mContanierFragment already existing, since it is cast to the contract view and
        // passed to the module.
        ActiveUserComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .activeUserModule(new ActiveUserModule((ActiveUserContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

}
