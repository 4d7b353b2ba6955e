/*
 * Dagger module that wraps one position list view instance, so the graph built from it can supply
 * that view wherever PositionListContract.View is needed.
 */
package com.taldatix.quanquan.modules.home_page.home_page_position_list

import dagger.Module
import dagger.Provides

@Module
class PositionListPresenterModule(private val view: PositionListContract.View) {

    /**
     * Supplies the view passed to the module constructor to the presenter.
     */
    @Provides
    fun providePositionListPresentView(): PositionListContract.View {
        return view
    }
}
