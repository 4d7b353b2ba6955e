/*
 * Supplies the view passed to its constructor as the JobCollectContract.View dependency, returning
 * that same stored reference on every call.
 */
package com.taldatix.quanquan.modules.home.mine.job_collect;

import dagger.Module;
import dagger.Provides;

/**
 * 收藏module
 */
@Module
public class JobCollectModule {
    JobCollectContract.View view;

    public JobCollectModule(JobCollectContract.View view){
        this.view = view;
    }

    @Provides JobCollectContract.View provideView(){return this.view;}
}
