/*
 * Supplies the view passed to its constructor for injection into DraftPresenter.
 */
package com.taldatix.quanquan.modules.home.mine.draft

import dagger.Module
import dagger.Provides

@Module
class DraftPresenterModule(val view: DraftContract.View) {
    @Provides
    fun providesDraftView(): DraftContract.View {
        return view
    }
}
