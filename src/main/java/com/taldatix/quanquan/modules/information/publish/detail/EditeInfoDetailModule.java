/*
 * Keeps the contract view given at construction and returns that same instance each time the graph
 * asks for a view.
 */
package com.taldatix.quanquan.modules.information.publish.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class EditeInfoDetailModule {
    private final EditeInfoDetailContract.View view;

    public EditeInfoDetailModule(EditeInfoDetailContract.View view) {
        this.view = view;
    }

    @Provides
    EditeInfoDetailContract.View provideView() {
        return view;
    }
}
