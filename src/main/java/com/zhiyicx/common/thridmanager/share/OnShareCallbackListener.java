/*
 * Receives the steps of one share, each with the platform it went to. onError also carries the
 * cause.
 */
package com.zhiyicx.common.thridmanager.share;

/**
 * How a share to a platform went.
 */
public interface OnShareCallbackListener {

    void onStart(Share share);

    void onSuccess(Share share);

    void onError(Share share, Throwable throwable);

    void onCancel(Share share);
}
