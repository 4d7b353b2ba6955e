/*
 * Supplies the view passed to its constructor as SettingsContract.View. A null view is stored
 * without a check and fails later in SettingsViewFactory.get().
 */
package com.taldatix.quanquan.modules.settings;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {
    private final SettingsContract.View view;

    public SettingsModule(SettingsContract.View view) {
        this.view = view;
    }

    @Provides
    SettingsContract.View provideView(){
        return view;
    }
}
