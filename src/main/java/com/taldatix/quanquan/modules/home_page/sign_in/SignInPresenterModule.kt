/*
 * Dagger module that binds the SignInContract.View passed in at construction, supplying
 * SignInPresenter's constructor argument.
 */
package com.taldatix.quanquan.modules.home_page.sign_in

import dagger.Module
import dagger.Provides

@Module
class SignInPresenterModule(private val view: SignInContract.View) {

    @Provides
    fun provideSignInPresenterView(): SignInContract.View = view

}
