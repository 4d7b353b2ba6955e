/*
 * Declares the Dagger component that injects ReceivePraiseActivity, taking the view from
 * ReceivePraiseModule and the Application and ServiceManager from AppComponent.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_praise;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {ReceivePraiseModule.class}, dependencies = AppComponent.class)
public interface ReceivePraiseComponent extends InjectComponent<ReceivePraiseActivity> {
}
