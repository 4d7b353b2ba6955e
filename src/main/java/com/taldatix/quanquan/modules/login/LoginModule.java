/*
 * Dagger module that supplies the view passed to its constructor, for LoginPresenter's
 * constructor.
 */
package com.taldatix.quanquan.modules.login;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private final LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    LoginContract.View provideView() {
        return view;
    }
}
