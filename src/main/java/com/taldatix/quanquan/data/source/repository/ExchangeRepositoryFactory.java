/*
 * Wallet operations over the CommonClient taken from ServiceManager at construction. Most methods
 * return observables subscribed on IO and observed on the main thread. getWalletConfigWhenStart
 * instead subscribes itself and stores the result in shared preferences under a key for each user.
 * It reaches the Application through the injected userInfoRepository, so it can only run after
 * member injection. withdraw builds its JSON body in place, and both list methods page by the id
 * of the last item already loaded, using the shared list page size.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.IntegrationDetailBean;
import com.taldatix.quanquan.data.beans.WalletInfoBean;
import com.taldatix.quanquan.data.beans.WithdrawalsListBean;
import com.taldatix.quanquan.data.source.model.ActivityFactory2;
import com.taldatix.quanquan.data.source.remote.CommonClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.common.utils.SharePreferenceUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The wallet repository: the wallet's settings and records on the server.
 */
public class ExchangeRepositoryFactory {
    /**
     * Prefix of the preferences key; the user id is appended, so user 42 is stored under
     * "wallet_config42".
     */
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
        // Read before the request starts, so the callback holds the Application. A null
        // userInfoRepository throws here, before any network call.
        Application application = userInfoRepository.application;
        // The subscription is not kept and there is no observeOn, so the preference write happens
        // on an IO thread and cannot be cancelled from here.
        commonClient.getWalletConfig()
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // data is stored as String.valueOf(data), so the object's toString form is
                        // what is kept, and a null result is stored as "null".
                        SharePreferenceUtils.saveObject(application, SP_WALLET_CONFIG + userId, String.valueOf(data));
                    }
                });
    }

    /**
     * The signed-in user's balance.
     */
    public Observable<WalletInfoBean> getWalletInfo() {
        return commonClient.getWalletInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks to withdraw value fen to the Alipay account.
     */
    public Observable<WithdrawalsListBean> withdraw(long value, String account) {
        // For value 100 and account "a", the body is {"value":100,"type":"alipay","account":"a"}.
        // Gson keeps the properties in the order they are added.
        JsonObject body = new JsonObject();
        body.addProperty("value", value);
        body.addProperty("type", "alipay");
        body.addProperty("account", account);
        // The body is sent as JSON text in UTF-8.
        return commonClient.withdraw(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the withdrawal records after the record with the id maxId (0: the first page).
     */
    public Observable<List<WithdrawalsListBean>> getWithdrawListDetail(int maxId) {
        // Every page asks for TSListFragment.DEFAULT_PAGE_SIZE rows, so a page shorter than that
        // means the list has ended.
        return commonClient.getWithdrawList(maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the points history after the row with the id maxId (0: the first page).
     */
    public Observable<List<IntegrationDetailBean>> getIntegrationDetail(int maxId) {
        // Pages by maxId in the same way as getWithdrawListDetail.
        return commonClient.getIntegrationDetail(maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
