package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.AuthBean;
import com.taldatix.quanquan.data.beans.CollegesBean;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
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

    /**
     * 获取注册验证码: the code goes by SMS to a phone that no user has yet.
     *
     * @param phone 电话
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes/register")
    Observable<Object> getRegisterVerifyCode(@Field("phone") String phone);

    /**
     * 学校列表, for a user just registered (the login is not kept yet, so its token is given here).
     *
     * @param token "Bearer " and the token
     */
    @GET("api/v2/colleges")
    Observable<CollegesBean> getCollegeList(@Header("Authorization") String token);

    /**
     * 注册引导: the new user's nickname, sex, college_id and graduateTime; the answer holds the
     * updated "user".
     */
    @POST("api/v2/user/register-guide")
    Observable<Object> getRegisterGuide(@Header("Authorization") String token, @Body RequestBody body);
}
