/*
 * Keeps the FindPasswordContract.View given by the caller and returns that same object whenever
 * the graph asks for the view.
 */
package com.taldatix.quanquan.modules.password.findpassword;

import dagger.Module;
import dagger.Provides;

@Module
public class FindPasswordModule {

    private final FindPasswordContract.View view;

    public FindPasswordModule(FindPasswordContract.View view) {
        this.view = view;
    }

    @Provides
    FindPasswordContract.View provideView(){
        return view;
    }
}
