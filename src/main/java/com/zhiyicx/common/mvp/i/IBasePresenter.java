/*
 * Lets a view end its presenter's work through onDestroy without knowing the presenter's type.
 */
package com.zhiyicx.common.mvp.i;

/**
 * A presenter of the MVP screens. onDestroy is called when its view goes away.
 */
public interface IBasePresenter {

    void onDestroy();
}
