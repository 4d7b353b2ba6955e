/*
 * Supplies the presenter's view: get calls the module's provideIntroduceOneself on each request
 * and throws NullPointerException if it returns null, so the presenter constructor always receives
 * a non-null view.
 */
package com.taldatix.quanquan.modules.home_page.introduce_oneself;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroduceOneselfViewFactory
    implements Factory<IntroduceOneselfContract.View> {
    private final IntroduceOneselfPresenterModule module;

    public IntroduceOneselfViewFactory(IntroduceOneselfPresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public IntroduceOneselfContract.View get() {
        return Preconditions.checkNotNull(
            module.provideIntroduceOneself(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IntroduceOneselfContract.View> create(IntroduceOneselfPresenterModule module) {
        return new IntroduceOneselfViewFactory(module);
    }

}
