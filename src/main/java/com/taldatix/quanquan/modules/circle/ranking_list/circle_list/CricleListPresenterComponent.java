package com.taldatix.quanquan.modules.circle.ranking_list.circle_list;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * Built by each ranking page for itself.
 */
@FragmentScoped
@Component(modules = {CricleListModule.class, ShareModule.class}, dependencies = AppComponent.class)
public interface CricleListPresenterComponent extends InjectComponent<CricleListFragment> {
}
