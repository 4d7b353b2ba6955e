/*
 * Declares the component that injects MyFriendsFragment. It lists MyFriendsModule and ShareModule
 * and takes application-wide objects from AppComponent.
 */
package com.taldatix.quanquan.modules.home.mine.myfriends;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * 关注、粉丝列表 Componet
 */
@FragmentScoped
@Component(modules = {MyFriendsModule.class, ShareModule.class},dependencies = AppComponent.class)
public interface MyFriendsPresenterComponent extends InjectComponent<MyFriendsFragment> {
    // Narrows the inherited inject to MyFriendsFragment; the implementation stores a new presenter
    // in the fragment.
    @Override
    void inject(MyFriendsFragment fragment);
}
