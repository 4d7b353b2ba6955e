/*
 * Shares the server's message field with every bean that extends it; as it is Serializable,
 * subclasses need serializable fields too.
 */
package com.zhiyicx.baseproject.cache;

import java.io.Serializable;

/**
 * Base of the beans the app keeps or passes on as they came from the server.
 */
public class CacheBean implements Serializable {

    /**
     * The server's message, e.g. "密码已重置".
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
