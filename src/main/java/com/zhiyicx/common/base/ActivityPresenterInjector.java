/*
 * Gives a TSActivity its presenter at injection time by taking one from the Provider.
 */
package com.zhiyicx.common.base;

import com.zhiyicx.baseproject.base.TSActivity;
import com.zhiyicx.common.mvp.i.IBasePresenter;

import javax.inject.Provider;

/**
 * The injection step of {@link TSActivity} that the activities' MembersInjectors share.
 */
public final class ActivityPresenterInjector {

    private ActivityPresenterInjector() {
    }

    public static <P extends IBasePresenter> void injectPresenter(TSActivity<P, ?> activity,
                                                                  Provider<? extends P> presenter) {
        // Whether get returns a new presenter or a shared one depends on the provider's scope.
        activity.mPresenter = presenter.get();
    }
}
