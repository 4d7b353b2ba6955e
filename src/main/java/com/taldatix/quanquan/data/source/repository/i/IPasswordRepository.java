package com.taldatix.quanquan.data.source.repository.i;

import com.zhiyicx.baseproject.cache.CacheBean;

import rx.Observable;

/**
 * @Describe  修改密码接口
 */
public interface IPasswordRepository extends IVertifyCodeRepository{

    /**
     * 通过邮件修改密码
     *
     * @param email                 邮箱
     * @param verificationCode      验证码
     * @param password              密码
     * @return Observable 成功后返回正确信息
     */
    Observable<CacheBean> findPasswordByEmail(String email, String verificationCode, String password);


    /**
     * 新的修改密码接口
     * @param phone 手机号
     * @param verificationCode 验证码
     * @param password 密码
     * @return Observable 成功后返回正确信息
     */
    Observable<Object> findPasswordV2(String phone, String verificationCode, String password);

    /**
     * 通过验证码修改密码
     * @param password
     * @param verificationCode
     */
    Observable<Object> changePasswordV2(String password, String verificationCode);

}
