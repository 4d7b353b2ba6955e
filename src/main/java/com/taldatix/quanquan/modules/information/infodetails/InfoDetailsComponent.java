/*
 * Fragment-scoped component that injects InfoDetailsActivity from the app component's bindings
 * plus InfoDetailsModule, which supplies the view, and ShareModule.
 */
package com.taldatix.quanquan.modules.information.infodetails;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;
import dagger.Component;
import com.zhiyicx.baseproject.impl.share.ShareModule;

@FragmentScoped
@Component(modules = {InfoDetailsModule.class, ShareModule.class}, dependencies = AppComponent.class)
public interface InfoDetailsComponent extends InjectComponent<InfoDetailsActivity> {
}
