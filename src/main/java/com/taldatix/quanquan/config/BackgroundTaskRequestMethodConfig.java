package com.taldatix.quanquan.config;

/**
 * How a background request task is sent.
 */
public enum BackgroundTaskRequestMethodConfig {
    /** Fetches the user's IM account. */
    GET_IM_INFO,
    /** POST to the task's v2 API path. */
    POST_V2,
    /** DELETE to the task's v2 API path. */
    DELETE_V2
}
