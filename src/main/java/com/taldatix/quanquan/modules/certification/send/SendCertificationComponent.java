package com.taldatix.quanquan.modules.certification.send;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * Component for sending a certification; it needs AppComponent for the application and
 * ServiceManager.
 */
@FragmentScoped
@Component(modules = SendCertificationModule.class, dependencies = AppComponent.class)
public interface SendCertificationComponent extends InjectComponent<SendCertificationActivity> {
}
