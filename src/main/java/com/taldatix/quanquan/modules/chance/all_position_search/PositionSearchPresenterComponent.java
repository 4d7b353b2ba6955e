/*
 * Fragment-scoped Dagger component that builds dependencies from ShareModule and
 * PositionSearchModule on top of AppComponent and injects them into PositionSearchActivity.
 */
package com.taldatix.quanquan.modules.chance.all_position_search;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {ShareModule.class, PositionSearchModule.class}, dependencies = AppComponent.class)
public interface PositionSearchPresenterComponent extends InjectComponent<PositionSearchActivity> {
}
