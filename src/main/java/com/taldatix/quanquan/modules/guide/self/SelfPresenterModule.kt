/*
 * A Dagger module that supplies the view given to its constructor wherever SelfContract.View is
 * needed.
 */
package com.taldatix.quanquan.modules.guide.self

import dagger.Module
import dagger.Provides

@Module
class SelfPresenterModule constructor(
        private val view: SelfContract.View
) {
    @Provides
    fun provideSelfContractView(): SelfContract.View = view
}
