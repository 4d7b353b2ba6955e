/*
 * The calls a presenter makes on its screen: the presenter handover, loading states, plain
 * messages and snackbar messages with a Prompt style.
 */
package com.zhiyicx.common.mvp.i;

import com.trycatch.mysnackbar.Prompt;

/**
 * A view of the MVP screens: it receives its presenter and shows progress and messages.
 */
public interface IBaseView<P> {

    /**
     * BasePresenter calls this once during injection, passing itself.
     */
    void setPresenter(P presenter);

    void showLoading();

    void hideLoading();

    /**
     * Hides the loading view that covers the screen until its first data has arrived.
     */
    void closeLoadingView();

    void showMessage(String message);

    /**
     * The success and error variants show the same kind of message, each with its own fixed
     * Prompt.
     */
    void showSnackMessage(String message, Prompt prompt);

    void showSnackSuccessMessage(String message);

    void showSnackErrorMessage(String message);

    /**
     * Shows the message with a progress indicator until another snack message replaces it or
     * dismissSnackBar is called.
     */
    void showSnackLoadingMessage(String message);

    void dismissSnackBar();
}
