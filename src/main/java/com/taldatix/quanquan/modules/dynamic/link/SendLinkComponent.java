/*
 * Declares the link-screen component: AppComponent supplies Application and ServiceManager,
 * SendLinkModule supplies the view, and InjectComponent gives it the inject(SendLinkActivity) that
 * DaggerSendLinkComponent implements.
 */
package com.taldatix.quanquan.modules.dynamic.link;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = SendLinkModule.class, dependencies = AppComponent.class)
public interface SendLinkComponent extends InjectComponent<SendLinkActivity> {
}
