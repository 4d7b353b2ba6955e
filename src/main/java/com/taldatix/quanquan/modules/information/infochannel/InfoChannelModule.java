/*
 * Holds the view passed at construction and supplies it, as stored, as the graph's
 * InfoChannelConstract.View binding.
 */
package com.taldatix.quanquan.modules.information.infochannel;

import dagger.Module;
import dagger.Provides;

@Module
public class InfoChannelModule {
    InfoChannelConstract.View view;

    public InfoChannelModule(InfoChannelConstract.View view) {
        this.view = view;
    }

    @Provides
    InfoChannelConstract.View provideView(){
        return view;
    }
}
