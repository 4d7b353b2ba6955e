/*
 * Dagger module that offers the view given to its constructor; provideView returns that same
 * object every time.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.position;

import dagger.Provides;
import dagger.Module;

@Module
public class MyPositionModule {
    private MyPositionContract.View view;

    public MyPositionModule(MyPositionContract.View view) {
        this.view = view;
    }

    @Provides
    public MyPositionContract.View provideView() {
        return view;
    }
}
