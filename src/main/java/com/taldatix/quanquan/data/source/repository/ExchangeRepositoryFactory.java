package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.source.model.ActivityFactory2;
import com.taldatix.quanquan.data.source.remote.CommonClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.common.utils.SharePreferenceUtils;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

/**
 * The wallet repository: the wallet's settings and records on the server.
 */
public class ExchangeRepositoryFactory {
    public static final String SP_WALLET_CONFIG = "wallet_config";

    @Inject
    UserInfoRepository userInfoRepository;
    @Inject
    ActivityFactory2 activityFactory2;

    private final CommonClient commonClient;

    @Inject
    public ExchangeRepositoryFactory(ServiceManager serviceManager) {
        this.commonClient = serviceManager.getCommonClient();
    }

    /**
     * Fetches the signed-in user's wallet settings at start and keeps them on this device.
     */
    public void getWalletConfigWhenStart(long userId) {
        Application application = userInfoRepository.application;
        commonClient.getWalletConfig()
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        SharePreferenceUtils.saveObject(application, SP_WALLET_CONFIG + userId, String.valueOf(data));
                    }
                });
    }
}
