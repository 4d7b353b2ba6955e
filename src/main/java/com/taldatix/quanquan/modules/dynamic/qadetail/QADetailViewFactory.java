/*
 * Supplies the question-detail view by calling QADetailModule.provideQADetailView() each time
 * get() is called. It refuses a null result.
 */
package com.taldatix.quanquan.modules.dynamic.qadetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QADetailViewFactory implements Factory<QADetailContract.View> {
    /**
     * The module passed in by the Builder. It is held for the factory's lifetime and asked again
     * on each get().
     */
    private final QADetailModule module;

    public QADetailViewFactory(QADetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public QADetailContract.View get() {
        return provideView();
    }

    public QADetailContract.View provideView() {
        return Preconditions.checkNotNull(module.provideQADetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QADetailContract.View> create(QADetailModule module) {
        return new com.taldatix.quanquan.modules.dynamic.qadetail.QADetailViewFactory(module);
    }
}
