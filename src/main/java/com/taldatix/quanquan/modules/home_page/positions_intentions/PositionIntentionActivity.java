/*
 * Hosts the job-intention screen: it creates PositionIntentionFragment as its content and builds
 * the Dagger component that injects this activity.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class PositionIntentionActivity extends TSActivity<PositionIntentionPresenter, PositionIntentionFragment> {

    @Override
    public void onBackPressed() {
        // Back is passed to the fragment, whose handler may show an exit confirmation; super is
        // not called, so the activity does not finish here.
        mContanierFragment.onBackPressed();
    }

    protected PositionIntentionFragment createFragment() {
        return new PositionIntentionFragment();
    }

    @Override
    protected void componentInject() {
        PositionIntentionComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .positionIntentionModule(new PositionIntentionModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }
}
