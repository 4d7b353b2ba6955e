/*
 * Dagger module that hands the activity's fragment to the graph as the contract view, which the
 * presenter receives in its constructor.
 */
package com.taldatix.quanquan.modules.chat.select;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view the activity passed in. A null view is stored here but rejected when it is
 * provided.
 */
@Module
public class SelectFriendsModule {

    private SelectFriendsContract.View view;

    public SelectFriendsModule(SelectFriendsContract.View view) {
        this.view = view;
    }

    @Provides
    public SelectFriendsContract.View provideView() {
        return view;
    }

}
