/*
 * Declares the verification-code and password requests as Retrofit form calls; ServiceManager
 * turns the interface into a working client, and each method only describes a request, which goes
 * out when its Observable is subscribed. The flows run in order: getMemberVerifyCode first, then
 * findPassword, findPasswordByEmail or changePassword with the code that arrived. The phone and
 * email variants hit the same endpoint and differ only in which field names the account.
 */
package com.taldatix.quanquan.data.source.remote;

import com.zhiyicx.baseproject.cache.CacheBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import rx.Observable;

/**
 * Verification codes to an account's own phone or email, and the account's password.
 */
public interface PasswordClient {

    /**
     * A code to the phone (or email) of a registered account.
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes")
    Observable<Object> getMemberVerifyCode(@Field("phone") String phone, @Field("email") String email);

    /**
     * A new password for the account of the phone (or email) the code went to.
     *
     * @param verifiableType "sms" or "mail"
     */
    @FormUrlEncoded
    @PUT("api/v2/user/retrieve-password")
    Observable<Object> findPassword(@Field("phone") String phone, @Field("verifiable_type") String verifiableType,
                                    @Field("verifiable_code") String verifiableCode, @Field("password") String password);

    /**
     * Same endpoint and fields as findPassword, but the account is named by the email field
     * instead of phone, and the answer is parsed as a CacheBean.
     */
    @FormUrlEncoded
    @PUT("api/v2/user/retrieve-password")
    Observable<CacheBean> findPasswordByEmail(@Field("email") String email, @Field("verifiable_type") String verifiableType,
                                              @Field("verifiable_code") String verifiableCode, @Field("password") String password);

    /**
     * The signed-in user's new password, proved by the old one or by a code sent to the user's phone.
     */
    @FormUrlEncoded
    @PUT("api/v2/user/password")
    Observable<Object> changePassword(@Field("old_password") String oldPassword, @Field("verifiable_code") String verifiableCode,
                                      @Field("password") String password);
}
