/*
 * Starts the personal page and passes the launching intent's extras to its fragment; no component
 * or presenter is set up.
 */
package com.taldatix.quanquan.modules.personal_center;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;
import com.zhiyicx.common.mvp.i.IBasePresenter;

/**
 * Hosts a user's page with the extra "personal_center_data" (the user).
 */
public class PersonalCenterActivity extends TSActivity<IBasePresenter, PersonalCenterFragment> {

    @Override
    protected Fragment getFragment() {
        Bundle extras = getIntent().getExtras();
        // With no extras an empty bundle is passed, so the fragment always has arguments; it finds
        // no user in them and shows nothing.
        return PersonalCenterFragment.newInstance(extras == null ? new Bundle() : extras);
    }

    /**
     * The page needs no presenter.
     */
    @Override
    protected void componentInject() {
    }
}
