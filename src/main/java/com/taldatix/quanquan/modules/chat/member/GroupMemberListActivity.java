/*
 * Hosts the group member list fragment and wires its presenter. The fragment is built from the
 * launching Intent's extras, and componentInject() builds DaggerGroupMemberListComponent with that
 * fragment as the view, then injects this activity.
 */
package com.taldatix.quanquan.modules.chat.member;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * @describe 群成员列表
 */

public class GroupMemberListActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return createMemberFragment();
    }

    protected GroupMemberListFragment createMemberFragment() {
        // Hands over the whole extras bundle, so the fragment sees the same keys the caller set.
        return new GroupMemberListFragment().withArguments(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerGroupMemberListComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .setModule(new GroupMemberListModule((GroupMemberListContract.View) mContanierFragment))
                    .build()
                    .inject(this);
    }
}
