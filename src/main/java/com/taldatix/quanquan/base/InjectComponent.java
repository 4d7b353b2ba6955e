/*
 * Each screen component implements inject(T) to fill the @Inject members of its target.
 */
package com.taldatix.quanquan.base;

/**
 * A screen's Dagger component: it injects the activity or fragment it is built for.
 */
public interface InjectComponent<T> {

    void inject(T t);
}
