/*
 * Dagger module that keeps the view passed to its constructor and supplies it wherever
 * ContentCollectContract.View is injected.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect;

import dagger.Module;
import dagger.Provides;

@Module
public class ContentCollectModule {

    ContentCollectContract.View view;


    public ContentCollectModule(ContentCollectContract.View view) {
        this.view = view;
    }

    @Provides
    ContentCollectContract.View provideView() {
        return view;
    }
}
