/*
 * Dagger component contract behind DaggerMsgComponent, scoped FragmentScoped; inject for
 * MsgActivity comes from InjectComponent.
 */
package com.taldatix.quanquan.modules.home.message.msg;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * Injects MsgActivity, or a MsgFragment that no MsgActivity hosts; AppComponent supplies
 * Application and ServiceManager.
 */
@FragmentScoped
@Component(modules = MsgModule.class, dependencies = AppComponent.class)
public interface MsgComponent extends InjectComponent<MsgActivity> {

    /**
     * Implemented by running MsgFragment_MembersInjector, which sets the fragment's presenter.
     */
    void inject(MsgFragment fragment);
}
