package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.AuthBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Registration posts a form-encoded body. Both phone and email fields are declared, and
 * verifiable_type says which one the code was sent to.
 */
public interface RegisterClient {

    /**
     * These constants are the accepted verifiable_type values. The code must come from the
     * matching channel: mail means email.
     */
    String REGITER_TYPE_EMAIL = "mail";
    String REGITER_TYPE_SMS = "sms";

    /**
     * 用户注册
     *
     * @param phone 电话
     * @param email 邮箱
     * @param name  用户名(昵称)
     * @param psw   密码
     * @param verifiableType sms代表短信验证, mail代表邮箱验证
     * @param verifiableCode 验证码
     * @return 注册实体类
     */
    @FormUrlEncoded
    @POST("api/v2/users")
    Observable<AuthBean> register(@Field("phone") String phone
            , @Field("email") String email
            , @Field("name") String name
            , @Field("password") String psw
            , @Field("verifiable_type") String verifiableType
            , @Field("verifiable_code") String verifiableCode);

}
