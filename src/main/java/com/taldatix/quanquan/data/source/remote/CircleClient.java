package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.circle.CircleAllBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 圈子
 */
public interface CircleClient {

    /**
     * Every circle type with its circles.
     */
    @GET("api/v2/groups/categories")
    Observable<List<CircleAllBean>> getAllCircle();

    /**
     * Joins the signed-in user to several circles at once.
     *
     * @param ids the circles' ids, comma-separated ("3,7,12")
     */
    @FormUrlEncoded
    @POST("api/v2/groups/batch-join")
    Observable<Object> batchCircle(@Field("ids") String ids);
}
