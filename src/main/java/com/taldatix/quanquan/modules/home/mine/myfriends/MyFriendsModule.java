/*
 * Holds the list view given at construction and supplies it to the component as
 * MyFriendsContract.View.
 */
package com.taldatix.quanquan.modules.home.mine.myfriends;

import dagger.Module;
import dagger.Provides;

/**
 *
 * 我的关注粉丝列表
 */
@Module
public class MyFriendsModule {
    MyFriendsContract.View view;

    public MyFriendsModule(MyFriendsContract.View view) {
        this.view = view;
    }

    @Provides
    MyFriendsContract.View provideView(){return view;}

}
