/*
 * Holds the view given to its constructor and hands that same instance to Dagger as the
 * SubscriptionContract.View.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.subscription;

import dagger.Module;
import dagger.Provides;

@Module
public class SubscriptionModule {

    private SubscriptionContract.View view;

    public SubscriptionModule(SubscriptionContract.View view){
        this.view = view;
    }

    @Provides
    public SubscriptionContract.View provideView(){
        return view;
    }

}
