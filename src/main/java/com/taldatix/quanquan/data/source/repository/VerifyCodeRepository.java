/*
 * Requests verification codes from two remote clients taken from ServiceManager: one for a phone
 * that already belongs to an account, one for a phone about to be bound. Both calls run the
 * request on the io scheduler and deliver the result on the Android main thread, so subscribers
 * may update views directly in their callbacks.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.PasswordClient;
import com.taldatix.quanquan.data.source.remote.RegisterClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.i.IVertifyCodeRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Verification codes: to the phone an account has, and to a phone that is to be bound.
 */
public class VerifyCodeRepository implements IVertifyCodeRepository {

    private final PasswordClient mPasswordClient;
    private final RegisterClient mRegisterClient;

    @Inject
    public VerifyCodeRepository(ServiceManager serviceManager) {
        // Both clients are read once at construction and kept for the life of the repository.
        mPasswordClient = serviceManager.getPasswordClient();
        mRegisterClient = serviceManager.getRegisterClient();
    }

    @Override
    public Observable<Object> getMemberVertifyCode(String phone) {
        // Goes through the password client, since the phone here already has an account.
        return mPasswordClient.getMemberVerifyCode(phone, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A code to a phone no account has yet, for the user of oldPhone to bind it.
     */
    public Observable<Object> getNewVerifyCodeByPhone(String phone, String oldPhone) {
        return mRegisterClient.getRegisterVerifyCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
