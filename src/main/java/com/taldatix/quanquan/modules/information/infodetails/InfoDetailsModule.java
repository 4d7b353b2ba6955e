/*
 * Dagger module built around one details view, providing it wherever InfoDetailsConstract.View is
 * required in the component.
 */
package com.taldatix.quanquan.modules.information.infodetails;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the fragment's view so the component can hand it to the presenter.
 */
@Module
public class InfoDetailsModule {
    private final InfoDetailsConstract.View mView;

    public InfoDetailsModule(InfoDetailsConstract.View view) {
        mView = view;
    }

    @Provides
    InfoDetailsConstract.View provideView() {
        return mView;
    }
}
