/*
 * Hosts UploadCoverFragment, handing it the launching intent's extras as its arguments. It builds
 * a PublishInfo component that injects the publish presenter, with the fragment as that
 * presenter's view.
 */
package com.taldatix.quanquan.modules.information.publish.uploadcover;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.information.publish.DaggerPublishInfoComponent;
import com.taldatix.quanquan.modules.information.publish.PublishInfoModule;
import com.taldatix.quanquan.modules.information.publish.PublishInfoPresenter;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 投稿的最后一步：the cover, then publish the article of the extra BUNDLE_PUBLISH_DATA.
 */
public class UploadCoverActivity extends TSActivity<PublishInfoPresenter, UploadCoverFragment> {
    /**
     * Key for the serialized InfoPublishBean that the fragment reads in initView. The caller must
     * put it into the intent extras, or the fragment fails on start.
     */
    public static final String BUNDLE_PUBLISH_DATA = "publish_data";

    @Override
    protected Fragment getFragment() {
        return UploadCoverFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerPublishInfoComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .publishInfoModule(new PublishInfoModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
