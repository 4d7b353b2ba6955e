/*
 * Supplies the DynamicContract.View handed in at construction to the object graph that depends on
 * it.
 */
package com.taldatix.quanquan.modules.dynamic.list;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicModule {

    private final DynamicContract.View view;

    public DynamicModule(DynamicContract.View view) {
        this.view = view;
    }

    @Provides
    DynamicContract.View provideView() {
        return view;
    }
}
