/*
 * A retryWhen handler that turns each error from the source into one of two things. It becomes a
 * timer, whose emission makes retryWhen resubscribe after the delay, or it becomes an error that
 * ends the stream and reaches the subscriber.
 */
package com.zhiyicx.rxerrorhandler.functions;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * For retryWhen: a network failure (IOException) is retried after a delay, at most maxRetries
 * times; any other error, such as an HTTP error answer, is passed on at once.
 */
public class RetryWithInterceptDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private final int mMaxRetries;
    private final int mRetryDelaySeconds;
    private int mRetryCount;

    public RetryWithInterceptDelay(int maxRetries, int retryDelaySeconds) {
        mMaxRetries = maxRetries;
        mRetryDelaySeconds = retryDelaySeconds;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        return errors.flatMap(error -> {
            // && short-circuits, so only IOExceptions use up a retry. With maxRetries 2, the third
            // IOException passes through as an error. The count is a field of the instance, and
            // nothing in this class resets it.
            if (error instanceof IOException && ++mRetryCount <= mMaxRetries) {
                // The timer emits once after the delay, and that emission is the signal retryWhen
                // takes to resubscribe.
                return Observable.timer(mRetryDelaySeconds, TimeUnit.SECONDS);
            }
            return Observable.error(error);
        });
    }
}
