package com.taldatix.quanquan.data.source.repository.i;

import rx.Observable;

/**
 * Verification codes to the phone of a registered account.
 */
public interface IVertifyCodeRepository {

    /**
     * @param phone the phone of a registered account
     */
    Observable<Object> getMemberVertifyCode(String phone);
}
