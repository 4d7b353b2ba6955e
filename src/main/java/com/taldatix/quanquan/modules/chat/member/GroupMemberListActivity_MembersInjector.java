/*
 * Injects a GroupMemberListPresenter into GroupMemberListActivity by handing the activity and the
 * presenter provider to ActivityPresenterInjector. The component creates one with its presenter
 * provider and calls injectMembers() from inject().
 */
package com.taldatix.quanquan.modules.chat.member;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemberListActivity_MembersInjector
        implements MembersInjector<GroupMemberListActivity> {
    private final Provider<GroupMemberListPresenter> presenterProvider;

    public GroupMemberListActivity_MembersInjector(
            Provider<GroupMemberListPresenter> presenterProvider) {
        // Checked only when assertions are enabled; a null provider otherwise surfaces when
        // injection runs.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GroupMemberListActivity> create(
            Provider<GroupMemberListPresenter> presenterProvider) {
        return new GroupMemberListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GroupMemberListActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(GroupMemberListActivity instance) {
        // A null activity fails here with NullPointerException rather than inside the shared
        // presenter injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
}
