/*
 * Password requests of the account, each sent through the PasswordClient taken from the
 * ServiceManager, run on the IO scheduler, with results delivered on the main thread. The two
 * forgotten-password requests differ only in the channel constant passed with them. Both change
 * requests share one client call, and the argument that is filled in picks the proof.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.PasswordClient;
import com.taldatix.quanquan.data.source.remote.RegisterClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.i.IPasswordRepository;
import com.zhiyicx.baseproject.cache.CacheBean;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The account's password: finding a forgotten one with a code, and changing it.
 */
public class SharedRepository implements IPasswordRepository {

    private final PasswordClient mPasswordClient;

    @Inject
    public SharedRepository(ServiceManager serviceManager) {
        mPasswordClient = serviceManager.getPasswordClient();
    }

    @Override
    public Observable<Object> getMemberVertifyCode(String phone) {
        // Asks for a code for the phone number; the client's second argument is always null here.
        return mPasswordClient.getMemberVerifyCode(phone, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CacheBean> findPasswordByEmail(String email, String verificationCode, String password) {
        // Works like findPasswordV2 but passes the email channel constant instead of the SMS one.
        return mPasswordClient.findPasswordByEmail(email, RegisterClient.REGITER_TYPE_EMAIL, verificationCode, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> findPasswordV2(String phone, String verificationCode, String password) {
        return mPasswordClient.findPassword(phone, RegisterClient.REGITER_TYPE_SMS, verificationCode, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> changePasswordV2(String password, String verificationCode) {
        // The old password is null and the code is given; changePassword below does the reverse,
        // so one client call serves both ways of proving the user.
        return mPasswordClient.changePassword(null, verificationCode, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The signed-in user's new password, proved by the old one.
     */
    public Observable<Object> changePassword(String oldPassword, String password) {
        return mPasswordClient.changePassword(oldPassword, null, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
