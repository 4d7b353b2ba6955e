/*
 * Holds a presenter's view and application, and ties its cleanup to the view's lifetime. Calls
 * come in this order: the constructor stores the view and registers on EventBus if useEventBus is
 * true, injection then sets mContext and calls setupListeners, and finally onDestroy cancels
 * subscriptions and unregisters. useEventBus is called from the constructor, so an override must
 * not depend on subclass fields, which are still unset at that point.
 */
package com.zhiyicx.common.mvp;

import android.app.Application;

import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

import org.simple.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters. The view comes in the constructor; the application and the link back
 * from the view are injected afterwards through {@link BasePresenterInjector}. Subscriptions added
 * with {@link #addSubscription} are cancelled in {@link #onDestroy}, when the view goes away.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected V mRootView;
    protected Application mContext;

    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public BasePresenter(V rootView) {
        mRootView = rootView;
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Gives the view this presenter; called once the presenter is injected.
     */
    @SuppressWarnings("unchecked")
    void setupListeners() {
        mRootView.setPresenter(this);
    }

    /**
     * A presenter that has {@link org.simple.eventbus.Subscriber} methods returns true; it is then
     * registered while it lives.
     */
    protected boolean useEventBus() {
        return false;
    }

    protected void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void onDestroy() {
        // clear cancels and removes the held subscriptions but leaves the composite usable, so it
        // still accepts subscriptions added after onDestroy.
        mCompositeSubscription.clear();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
