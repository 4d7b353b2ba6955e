package com.taldatix.quanquan.modules.home_page.positions_intentions;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * @describe 意向 component
 */

@FragmentScoped
@Component(modules = {ShareModule.class, PositionIntentionModule.class}, dependencies = AppComponent.class)
public interface PositionIntentionComponent extends InjectComponent<PositionIntentionActivity> {

}
