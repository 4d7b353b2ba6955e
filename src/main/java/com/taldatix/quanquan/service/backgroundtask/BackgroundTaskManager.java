/*
 * Sends stored background requests through CommonClient. addTask writes the task to
 * BackgroundRequestTaskCache before sending it. The cache entry is removed when the server
 * answers, whether it accepts or refuses, or when the task's method type cannot be sent. A network
 * or other exception leaves the entry in place, and getInstance resends every stored entry
 * whenever it creates a manager, so a request whose answer never arrives is sent again later.
 */
package com.taldatix.quanquan.service.backgroundtask;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.BackgroundRequestTaskBean;
import com.taldatix.quanquan.data.source.model.BackgroundRequestTaskCache;
import com.taldatix.quanquan.data.source.remote.CommonClient;
import com.zhiyicx.common.utils.log.LogUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Sends requests that the user need not wait for (collecting, uncollecting, ...) in the
 * background. A task is kept on this device from when it is added until the server has answered
 * it, so a task that meets no network is sent again the next time the manager starts.
 */
public class BackgroundTaskManager {
    private static final String TAG = "BackgroundTaskManager";

    /**
     * One manager per application; getInstance replaces it when called with a context of another
     * Application object.
     */
    private static BackgroundTaskManager sInstance;

    private final Application mApplication;
    private final BackgroundRequestTaskCache mTaskCache;
    private final CommonClient mCommonClient;

    private BackgroundTaskManager(Application application) {
        mApplication = application;
        mTaskCache = new BackgroundRequestTaskCache(application);
        // The client comes from the app component, which must already be set when the first
        // manager is made.
        mCommonClient = AppApplication.AppComponentHolder.getAppComponent().serviceManager().getCommonClient();
    }

    /**
     * The manager of the running application; on its first use it sends the tasks left from
     * before.
     */
    public static synchronized BackgroundTaskManager getInstance(Context context) {
        Application application = (Application) context.getApplicationContext();
        // A new manager, made on the first call or for another application, resends all stored
        // tasks while still holding the class lock.
        if (sInstance == null || sInstance.mApplication != application) {
            sInstance = new BackgroundTaskManager(application);
            for (BackgroundRequestTaskBean task : sInstance.mTaskCache.getMultiDataFromCache()) {
                sInstance.send(task);
            }
        }
        return sInstance;
    }

    /**
     * Keeps the task and sends it.
     */
    public void addTask(BackgroundRequestTaskBean task) {
        // Stored before sending, so the task survives if the process ends before the answer comes.
        mTaskCache.insertOrReplace(task);
        send(task);
    }

    private void send(BackgroundRequestTaskBean task) {
        Observable<Object> request;
        switch (task.getMethodType()) {
            case POST_V2:
                // Null params are sent as an empty JSON object, "{}".
                HashMap<String, Object> params = task.getParams() == null ? new HashMap<>() : task.getParams();
                request = mCommonClient.handleBackgroundTaskPost(task.getPath(),
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params)));
                break;
            case DELETE_V2:
                // A delete sends only the path; any params the task holds are not sent.
                request = mCommonClient.handleBackgroundTaskDelete(task.getPath());
                break;
            default:
                // not a request to a path: nothing this manager can send
                mTaskCache.deleteSingleCache(task);
                return;
        }
        // The request is made on the io scheduler, so callers of addTask and getInstance do not
        // wait for it.
        request.subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mTaskCache.deleteSingleCache(task);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // the server refused it: sending it again would be refused again
                        LogUtils.d(TAG, task.getPath() + " " + code + " " + message);
                        mTaskCache.deleteSingleCache(task);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // kept for the next start
                        LogUtils.d(TAG, throwable);
                    }
                });
    }
}
