/*
 * Keeps the CommonClient from the ServiceManager and the Application given at construction; the
 * local stores arrive later by field injection. getBootstrappersInfoFromServer() starts its
 * request itself and saves the answer through SharePreferenceUtils under SP_BOOTSTRAPPERS.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.remote.CommonClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.common.utils.SharePreferenceUtils;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

/**
 * The second user repository the base presenters are given, over the local user cache and the
 * session store.
 */
public class UserRepository2 {
    /**
     * Key under which the start settings are saved; code that reads them must use the same key.
     */
    public static final String SP_BOOTSTRAPPERS = "bootstrappers";

    @Inject
    LocalDataSource localStore;
    @Inject
    DraftFactory sessionStore;

    private final CommonClient commonClient;
    private final Application application;

    @Inject
    public UserRepository2(ServiceManager serviceManager, Application application) {
        this.commonClient = serviceManager.getCommonClient();
        this.application = application;
    }

    /**
     * Fetches the server's start settings and keeps them on this device.
     */
    public void getBootstrappersInfoFromServer() {
        // No observeOn is applied, so onSuccess and the save run on the IO thread, not the main
        // one.
        commonClient.getBootstrappersInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The data is kept as its String.valueOf text, so if onSuccess gets null,
                        // the stored text is "null".
                        SharePreferenceUtils.saveObject(application, SP_BOOTSTRAPPERS, String.valueOf(data));
                    }
                });
    }
}
