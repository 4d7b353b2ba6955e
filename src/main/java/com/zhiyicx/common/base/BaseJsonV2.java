package com.zhiyicx.common.base;

/**
 * A server answer of the v2 API that wraps its result in "data".
 */
public class BaseJsonV2<T> {
    private T data;

    public T getData() {
        return data;
    }
}
