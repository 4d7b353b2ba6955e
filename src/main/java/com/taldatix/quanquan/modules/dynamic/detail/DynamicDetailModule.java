/*
 * Keeps the view passed to its constructor and supplies it to the injection graph as the detail
 * contract's View.
 */
package com.taldatix.quanquan.modules.dynamic.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicDetailModule {
    private DynamicDetailContract.View view;

    public DynamicDetailModule(DynamicDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public DynamicDetailContract.View provideView() {
        return view;
    }
}
