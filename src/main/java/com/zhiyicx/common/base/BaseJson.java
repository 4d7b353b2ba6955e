/*
 * A plain holder of a typed server result, with a getter and a setter.
 */
package com.zhiyicx.common.base;

/**
 * A server answer that wraps its result in "data".
 */
public class BaseJson<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
