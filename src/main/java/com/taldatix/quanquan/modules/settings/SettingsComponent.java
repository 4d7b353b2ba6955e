package com.taldatix.quanquan.modules.settings;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * @Describe 设置组件
 */
@FragmentScoped
@Component(
        modules = SettingsModule.class,
        dependencies = AppComponent.class
)
public interface SettingsComponent extends InjectComponent<SettingsActivity> {
}
