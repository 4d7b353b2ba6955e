package com.taldatix.quanquan.modules.home_page.home_page_position_list

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped
import dagger.Component

/**
 * Fragment-scoped component; it depends on AppComponent for shared objects and takes the view from
 * PositionListPresenterModule.
 */
@FragmentScoped
@Component(modules = [(PositionListPresenterModule::class)], dependencies = [(AppComponent::class)])
interface PositionListComponent: InjectComponent<PositionListFragment>
