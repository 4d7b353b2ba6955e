/*
 * Hosts a fresh category fragment with no arguments. The presenter is injected through the same
 * Dagger component and module as the details screen, with the container fragment as the view. The
 * fragment, not this class, puts the chosen category on the result.
 */
package com.taldatix.quanquan.modules.information.publish.addinfo;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 选择分类：returns the chosen category under BUNDLE_CATEGORY.
 */
public class AddInfoCategoryActivity extends TSActivity<AddInfoPresenter, AddInfoCategoryFragment> {
    public static final String BUNDLE_CATEGORY = "category";

    @Override
    protected Fragment getFragment() {
        return new AddInfoCategoryFragment();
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
