/*
 * Holds the view given at construction and provides it to the graph unchanged, even when it is
 * null.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals.list_detail;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawalsDetailModule {
    WithdrawalsDetailConstract.View view;

    WithdrawalsDetailModule(WithdrawalsDetailConstract.View view){
        this.view=view;
    }

    @Provides
    WithdrawalsDetailConstract.View provideView(){return view;}
}
