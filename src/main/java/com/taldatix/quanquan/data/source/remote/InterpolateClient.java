package com.taldatix.quanquan.data.source.remote;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 内推人认证
 */
public interface InterpolateClient {

    /**
     * 申请成为内推人
     *
     * @param entryTime 入职时间 yyyyMMdd
     * @param img0      证明图片的文件 id，至少一张，最多五张；null 不发送
     */
    @FormUrlEncoded
    @POST("api/v2/user/interpolate-certification")
    Observable<Object> doInterpolate(@Field("company") String company, @Field("entry_time") String entryTime,
                                     @Field("job") String job, @Field("img0") Integer img0, @Field("img1") Integer img1,
                                     @Field("img2") Integer img2, @Field("img3") Integer img3, @Field("img4") Integer img4);
}
