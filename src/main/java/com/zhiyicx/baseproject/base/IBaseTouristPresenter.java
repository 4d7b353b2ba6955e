/*
 * Adds login checks to the base presenter contract, for screens a visitor may see but not fully
 * use. TSListFragment calls handleTouristControl before each next page and stops when it returns
 * true.
 */
package com.zhiyicx.baseproject.base;

import com.zhiyicx.common.mvp.i.IBasePresenter;

/**
 * A presenter that knows whether the user is logged in. The app's presenters answer from the
 * current login; the framework asks through this interface.
 */
public interface IBaseTouristPresenter extends IBasePresenter {

    boolean isLogin();

    /**
     * For an action a visitor who is not logged in may not take: true when the user is such a
     * visitor, after the presenter has led them to log in; the caller then stops.
     */
    boolean handleTouristControl();
}
