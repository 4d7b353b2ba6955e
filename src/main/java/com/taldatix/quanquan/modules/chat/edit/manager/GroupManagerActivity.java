/*
 * Hosts the group-management screen: getFragment builds a GroupManagerFragment from the launching
 * intent's extras, and componentInject builds the component from the app-wide component and a
 * module that wraps that fragment as the view, then injects this activity.
 */
package com.taldatix.quanquan.modules.chat.edit.manager;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * @Describe 群组管理初始化类
 */
public class GroupManagerActivity extends TSActivity {


    @Override
    protected Fragment getFragment() {
        return newFragment();
    }
    /**
     * 创建Fragment对象，可传递一些参数
     */
    protected GroupManagerFragment newFragment() {
        return GroupManagerFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The cast needs mContanierFragment to already hold the fragment; if it is null, the
        // module keeps null and the view factory throws on first use.
        GroupManagerComponentImpl
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new GroupManagerModule((GroupManagerContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
