package com.taldatix.quanquan.data.source.remote;

import com.taldatix.quanquan.data.beans.InfoTypeBean;
import com.zhiyicx.common.base.BaseJsonV2;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import rx.Observable;

/**
 * 资讯：频道
 */
public interface InfoMainClient {

    /**
     * 资讯频道：我订阅的与其余的
     */
    @GET("api/v2/news/cates")
    Observable<InfoTypeBean> getInfoType();

    /**
     * 订阅频道，body {"follows": "1,2,3"}，按给的顺序
     */
    @PATCH("api/v2/news/cates/follows")
    Observable<BaseJsonV2<Object>> doSubscribe(@Body Map<String, Object> follows);
}
