/*
 * Supplies the job detail view it was constructed with to the Dagger graph.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail

import dagger.Module
import dagger.Provides

@Module
class JobDetailModule(private val view: JobDetailContract.View) {
    @Provides
    fun provideJobDetailView(): JobDetailContract.View {
        return this.view
    }
}
