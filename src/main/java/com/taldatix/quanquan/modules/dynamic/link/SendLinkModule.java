/*
 * Hands the SendLinkContract.View given at construction to the component; null is not checked
 * here, but SendLinkModule_ProvideViewFactory rejects it on get.
 */
package com.taldatix.quanquan.modules.dynamic.link;

import dagger.Module;
import dagger.Provides;

@Module
public class SendLinkModule
{

    private SendLinkContract.View view;

    public SendLinkModule(SendLinkContract.View view) {
        this.view = view;
    }

    @Provides
    public SendLinkContract.View provideView() {
        return view;
    }
}
