/*
 * Supplies the component with the view given at construction; a null view is only caught later by
 * the factory's non-null check.
 */
package com.taldatix.quanquan.modules.chat.edit.manager;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupManagerModule {

    private GroupManagerContract.View view;

    public GroupManagerModule(GroupManagerContract.View view) {
        this.view = view;
    }

    @Provides
    public GroupManagerContract.View provideView() {
        return view;
    }

}
