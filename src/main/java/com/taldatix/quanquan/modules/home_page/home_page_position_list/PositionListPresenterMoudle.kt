package com.taldatix.quanquan.modules.home_page.home_page_position_list

import dagger.Module
import dagger.Provides

@Module
class PositionListPresenterMoudle(private val view: PositionListContract.View) {

    /**
     * Supplies the view passed to the module constructor to the presenter.
     */
    @Provides
    internal fun providePositionListPresentView(): PositionListContract.View {
        return view
    }
}
