/*
 * Fragment-scoped Dagger component that combines ContentCollectModule with the app-wide
 * AppComponent and injects ContentCollectActivity, which builds it in componentInject.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = ContentCollectModule.class, dependencies = AppComponent.class)
public interface ContentCollectComponent extends InjectComponent<ContentCollectActivity> {
    void inject(ContentCollectActivity contentCollectActivity);
}
