/*
 * Gives injection code outside the mvp package access to BasePresenter's protected mContext and
 * its package-private setupListeners.
 */
package com.zhiyicx.common.mvp;

import android.app.Application;

import javax.inject.Provider;

/**
 * The injection steps of {@link BasePresenter} that the presenters' MembersInjectors share.
 */
public final class BasePresenterInjector {

    private BasePresenterInjector() {
    }

    public static void injectApplication(BasePresenter<?> instance, Provider<Application> application) {
        instance.mContext = application.get();
    }

    /**
     * Runs the injected methods: the view receives its presenter.
     */
    public static void injectMethods(BasePresenter<?> instance) {
        // Until this runs, the view has no presenter.
        instance.setupListeners();
    }
}
