package com.taldatix.quanquan.modules.dynamic.qadetail;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * The question screen's component: the view and share modules on top of the app component.
 */
@FragmentScoped
@Component(modules = {QADetailModule.class, ShareModule.class}, dependencies = AppComponent.class)
public interface QADetailComponent extends InjectComponent<QADetailActivity> {
}
