/*
 * Hosts SettingsFragment and builds the settings Dagger component, with that fragment as the
 * presenter's view.
 */
package com.taldatix.quanquan.modules.settings;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.settings.main.SettingsFragment;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 设置
 */
public class SettingsActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return SettingsFragment.Companion.newInstance();
    }

    @Override
    protected void componentInject() {
        // The container fragment is cast to SettingsContract.View, so a fragment from getFragment
        // that does not implement it throws ClassCastException here.
        DaggerSettingsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .settingsModule(new SettingsModule((SettingsContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
