package com.zhiyicx.baseproject.config;

/**
 * Addresses of the app's server.
 */
public class ApiConfig {

    /**
     * The server address, with its trailing slash. It is a setting: the system property
     * {@code app.domain} points the app at another server (the start command and the tests point it at
     * the server on this machine).
     */
    public static final String APP_DOMAIN = System.getProperty("app.domain", "https://api.quanquan.example/");
}
