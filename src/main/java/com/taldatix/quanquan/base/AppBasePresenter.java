/*
 * Adds nothing to BasePresenter except a name; the constructor only passes the root view up.
 */
package com.taldatix.quanquan.base;

import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * Base of the Kotlin presenters; the same repositories and login checks as BasePresenter.
 */
public abstract class AppBasePresenter<V extends IBaseView> extends BasePresenter<V> {

    public AppBasePresenter(V rootView) {
        super(rootView);
    }
}
