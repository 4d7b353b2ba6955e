/*
 * Dagger module that holds the circle-list view given at construction and provides it to the
 * graph.
 */
package com.taldatix.quanquan.modules.circle.mine.joined;

import dagger.Module;
import dagger.Provides;

@Module
public class JoinedCircleListModule {
    private final BaseCircleListContract.View mView;

    public JoinedCircleListModule(BaseCircleListContract.View view) {
        mView = view;
    }

    @Provides
    BaseCircleListContract.View provideView() {
        return mView;
    }
}
