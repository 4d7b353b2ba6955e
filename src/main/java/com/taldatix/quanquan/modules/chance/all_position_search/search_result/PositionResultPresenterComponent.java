/*
 * Fragment-scoped Dagger component combining the share and result modules with app component
 * dependencies; it is declared through InjectComponent for the activity and adds injection for
 * PositionResultFragment.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.search_result;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(
    modules = {
        ShareModule.class, PositionResultModule.class},
    dependencies = AppComponent.class)
public interface PositionResultPresenterComponent extends InjectComponent<PositionResultActivity> {
  void inject(PositionResultFragment fragment);
}
