package com.taldatix.quanquan.modules.home.mine.draft

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped
import dagger.Component

/**
 * @Describe 草稿箱
 */
@FragmentScoped
@Component(modules = [DraftPresenterModule::class], dependencies = [AppComponent::class])
interface DraftComponent : InjectComponent<DraftActivity>
