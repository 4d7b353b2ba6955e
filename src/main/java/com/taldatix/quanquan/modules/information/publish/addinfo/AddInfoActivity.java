/*
 * Hosts the article-details fragment and forwards the whole intent extras bundle as its arguments,
 * so the fragment can read the article passed under BUNDLE_PUBLISH_DATA. The Dagger component is
 * built around the container fragment, which serves as the contract view for the injected
 * presenter.
 */
package com.taldatix.quanquan.modules.information.publish.addinfo;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 投稿的第二步：the article's title, abstract, category and tags; the extra BUNDLE_PUBLISH_DATA holds the body.
 */
public class AddInfoActivity extends TSActivity<AddInfoPresenter, AddInfoFragment> {
    public static final String BUNDLE_PUBLISH_DATA = "publish_data";

    @Override
    protected Fragment getFragment() {
        return AddInfoFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerAddInfoComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .addInfoModule(new AddInfoModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
