/*
 * Hosts the information screen. It creates an InfoContainerFragment as its content and builds an
 * injection component around that fragment and the application-wide component to get its
 * presenter. Back presses go to the fragment.
 */
package com.taldatix.quanquan.modules.information.infomain;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.information.infomain.container.DaggerInfoContainerComponent;
import com.taldatix.quanquan.modules.information.infomain.container.InfoContainerFragment;
import com.taldatix.quanquan.modules.information.infomain.container.InfoContainerModule;
import com.taldatix.quanquan.modules.information.infomain.container.InfoContainerPresenter;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * @describe:资讯界面
 */

public class InfoActivity extends TSActivity<InfoContainerPresenter , InfoContainerFragment> {


    @Override
    protected Fragment getFragment() {
        return newContainerFragment();
    }

    /**
     * This is protected and separate from getFragment, so a subclass can supply a different
     * container fragment by overriding only this method.
     */
    protected InfoContainerFragment newContainerFragment() {
        return new InfoContainerFragment();
    }

    @Override
    protected void componentInject() {
        // The container fragment must already be assigned and must implement
        // InfoMainContract.InfoContainerView, or the cast throws ClassCastException.
        DaggerInfoContainerComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .infoContainerModule(new InfoContainerModule((InfoMainContract.InfoContainerView) mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so default back handling happens only if the
        // fragment's handler triggers it.
        mContanierFragment.onBackPressed();
    }
}
