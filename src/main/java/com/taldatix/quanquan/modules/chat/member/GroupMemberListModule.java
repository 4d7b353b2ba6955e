/*
 * Dagger module that supplies the member list's view from the value given to its constructor.
 */
package com.taldatix.quanquan.modules.chat.member;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view the activity passed in. A null view is stored here but rejected when it is
 * provided.
 */
@Module
public class GroupMemberListModule {

    private GroupMemberListContract.View view;

    public GroupMemberListModule(GroupMemberListContract.View view) {
        // The same view is returned on every provideView call.
        this.view = view;
    }

    @Provides
    public GroupMemberListContract.View provideView() {
        return view;
    }

}
