/*
 * Dagger component for the my-code screen. It combines MyCodeModule and ShareModule with bindings
 * from AppComponent under fragment scope, and injects a MyCodeActivity.
 */
package com.taldatix.quanquan.modules.home.mine.mycode;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {MyCodeModule.class, ShareModule.class}, dependencies = AppComponent.class)
public interface MyCodeComponent extends InjectComponent<MyCodeActivity>{

}
