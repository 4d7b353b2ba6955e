/*
 * Hosts InfoDetailsFragment with the intent extras as its arguments. Injects the presenter through
 * a component built from the app component, a details module wrapping the fragment and a share
 * module built on this activity.
 */
package com.taldatix.quanquan.modules.information.infodetails;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;
import com.zhiyicx.baseproject.impl.share.ShareModule;

/**
 * 资讯详情：hosts an InfoDetailsFragment for the news of the extra BUNDLE_INFO_ID.
 */
public class InfoDetailsActivity extends TSActivity<InfoDetailsPresenter, InfoDetailsFragment> {
    /**
     * The fragment reads this key with getLong, so callers must put a long; a missing or non-long
     * value reads as 0.
     */
    public static final String BUNDLE_INFO_ID = "info_id";

    @Override
    protected Fragment getFragment() {
        return InfoDetailsFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerInfoDetailsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .infoDetailsModule(new InfoDetailsModule(mContanierFragment))
                .shareModule(new ShareModule(this))
                .build()
                .inject(this);
    }
}
