/*
 * Bridges RxJava callbacks to three simpler hooks: onNext forwards to onSuccess, onError splits by
 * exception type, and onCompleted does nothing. Subclasses must implement onSuccess. They may
 * override onFailure and onException, which by default only log.
 */
package com.taldatix.quanquan.base;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zhiyicx.common.utils.log.LogUtils;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.adapter.rxjava.HttpException;
import rx.Subscriber;

/**
 * Sorts the outcome of a request: a result goes to onSuccess; an HTTP error answer goes to
 * onFailure with the server's "message" and the status code; any other error, such as a network
 * failure, goes to onException.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
    private static final String TAG = "BaseSubscriber";

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // code() is the HTTP status, such as 404. readMessage consumes the one-shot error
            // body, so the body can be read only this once.
            onFailure(readMessage(httpException), httpException.code());
        } else {
            onException(e);
        }
    }

    protected abstract void onSuccess(T data);

    protected void onFailure(String message, int code) {
        LogUtils.d(TAG, code + " " + message);
    }

    protected void onException(Throwable throwable) {
        LogUtils.d(TAG, throwable);
    }

    /**
     * The "message" of a JSON error body, a string or the first of a list of strings; else the
     * HTTP reason phrase.
     */
    private static String readMessage(HttpException e) {
        try {
            ResponseBody body = e.response().errorBody();
            if (body != null) {
                // A malformed body makes the parser throw a RuntimeException, which the catch
                // below turns into the reason phrase.
                JsonElement json = new JsonParser().parse(body.string());
                if (json.isJsonObject() && json.getAsJsonObject().has("message")) {
                    // When message is the list "Name taken", "Too short", this gives "Name taken".
                    // A JSON null or an object as message gives null and falls through.
                    String message = firstString(json.getAsJsonObject().get("message"));
                    if (message != null) {
                        return message;
                    }
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // an unreadable body falls back to the reason phrase
        }
        return e.message();
    }

    private static String firstString(JsonElement element) {
        if (element.isJsonPrimitive()) {
            return element.getAsString();
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            // Recurses into the first element, so nested lists work and an empty list yields null.
            return array.size() > 0 ? firstString(array.get(0)) : null;
        }
        return null;
    }
}
