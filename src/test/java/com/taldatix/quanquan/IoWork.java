/*
 * Wraps RxJava's io scheduler through a hook, so that every action scheduled on it is recorded as
 * a token in one shared set until it runs or is cancelled. done() reports idle only when that set
 * is empty and Robolectric's main looper has no pending work. Together these let a test poll until
 * requests and their main-thread handling have finished. The hook only wraps schedulers obtained
 * after watch() is called. Work scheduled earlier is never counted.
 */
package com.taldatix.quanquan;

import android.os.Looper;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the app's work on the io scheduler (its requests to the server and its database
 * work), counted from {@link #watch()} on, so that a test can wait until what the app asked for has
 * come back and been handled, as a list's reload under way would otherwise bind its rows again later.
 */
public final class IoWork {
    /**
     * Holds one token per scheduled action across all workers. It is a concurrent set because
     * tokens are added on the scheduling thread and removed on io threads.
     */
    private static final Set<Object> PENDING = ConcurrentHashMap.newKeySet();

    private IoWork() {
    }

    /** Counts the io work the app schedules from now on: call it before the screen starts. */
    public static void watch() {
        RxJavaHooks.setOnIOScheduler(Counting::new);
    }

    /** Whether no io work is waiting or running and the main thread has nothing left to handle. */
    public static boolean done() {
        return PENDING.isEmpty() && shadowOf(Looper.getMainLooper()).isIdle();
    }

    private static final class Counting extends Scheduler {
        private final Scheduler io;

        Counting(Scheduler io) {
            this.io = io;
        }

        @Override
        public Worker createWorker() {
            Worker worker = io.createWorker();
            // Records the tokens this worker has handed out, so that unsubscribing the worker also
            // drops any actions it will now never run.
            Set<Object> mine = ConcurrentHashMap.newKeySet();
            return new Worker() {
                @Override
                public Subscription schedule(Action0 action) {
                    return schedule(action, 0, TimeUnit.MILLISECONDS);
                }

                @Override
                public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                    // A fresh object for each call, so scheduling the same action twice counts as
                    // two separate pieces of work.
                    Object work = new Object();
                    mine.add(work);
                    PENDING.add(work);
                    Subscription scheduled = worker.schedule(() -> {
                        try {
                            action.call();
                        } finally {
                            // The token is removed in finally so that an action that throws does
                            // not keep done() false forever. Removal happens after the action
                            // returns, so anything it posted to the main looper is already queued
                            // by the time the count drops.
                            PENDING.remove(work);
                        }
                    }, delay, unit);
                    // A cancelled action never runs, so cancelling it must remove its token here
                    // or the set would never empty.
                    return Subscriptions.create(() -> {
                        scheduled.unsubscribe();
                        PENDING.remove(work);
                    });
                }

                @Override
                public void unsubscribe() {
                    worker.unsubscribe();
                    PENDING.removeAll(mine);
                }

                @Override
                public boolean isUnsubscribed() {
                    return worker.isUnsubscribed();
                }
            };
        }
    }
}
