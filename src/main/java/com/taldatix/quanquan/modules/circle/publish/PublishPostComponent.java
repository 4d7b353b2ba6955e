/*
 * Dagger component declaration for the publish screen: it takes PublishPostModule, depends on
 * AppComponent, and is implemented by DaggerPublishPostComponent.
 */
package com.taldatix.quanquan.modules.circle.publish;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = PublishPostModule.class, dependencies = AppComponent.class)
public interface PublishPostComponent extends InjectComponent<PublishPostActivity> {
}
