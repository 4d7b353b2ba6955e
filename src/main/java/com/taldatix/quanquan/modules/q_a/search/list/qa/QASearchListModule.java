/*
 * Holds the view passed to its constructor and supplies it to the graph as
 * QASearchListContract.View.
 */
package com.taldatix.quanquan.modules.q_a.search.list.qa;

import dagger.Module;
import dagger.Provides;

@Module
public class QASearchListModule {

    private QASearchListContract.View view;

    public QASearchListModule(QASearchListContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view unchanged; a null view is only rejected later by the factory that
     * calls this.
     */
    @Provides
    QASearchListContract.View provideView() {
        return view;
    }

}
