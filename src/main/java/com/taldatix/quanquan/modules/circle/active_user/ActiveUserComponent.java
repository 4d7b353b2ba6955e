/*
 * Dagger component for the active-users screen. It combines the screen module and the share module
 * with the app component, and injects both the activity and its fragment.
 */
package com.taldatix.quanquan.modules.circle.active_user;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * @desribe 活跃用户页面
 */
@FragmentScoped
@Component(modules = {ActiveUserModule.class, ShareModule.class}, dependencies = {AppComponent.class})
public interface ActiveUserComponent extends InjectComponent<ActiveUserActivity> {
    void inject(ActiveUserFragment fragment);
}
