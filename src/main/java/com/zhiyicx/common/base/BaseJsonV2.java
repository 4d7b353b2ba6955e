/*
 * A read-only holder of a typed server result and its messages. It has no setters, so the private
 * fields can only be filled by reflection, for example by a JSON parser.
 */
package com.zhiyicx.common.base;

import java.util.List;

/**
 * A server answer of the v2 API that wraps its result in "data", with the server's messages in
 * "message".
 */
public class BaseJsonV2<T> {
    private T data;
    private List<String> message;

    public T getData() {
        return data;
    }

    public List<String> getMessage() {
        return message;
    }
}
