package com.taldatix.quanquan.modules.dynamic.send;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * @describe 发布动态的 component 对应的 module 是 {@link SendDynamicModule}
 *
 */
@FragmentScoped
@Component(modules = SendDynamicModule.class, dependencies = AppComponent.class)
public interface SendDynamicPresenterComponent extends InjectComponent<SendDynamicActivity> {
}
