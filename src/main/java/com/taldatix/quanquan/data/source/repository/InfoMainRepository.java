/*
 * Wraps the InfoMainClient taken from the ServiceManager. Every method passes its arguments
 * straight to the client and returns the client's Observable unchanged. No scheduler is set here,
 * so the caller picks the threads. The two list calls turn a maxId of 0 into null before sending
 * it.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.beans.InfoListDataBean;
import com.taldatix.quanquan.data.beans.InfoPublishBean;
import com.taldatix.quanquan.data.beans.InfoTypeBean;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.remote.InfoMainClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 资讯：the channels and the news of a channel, from the InfoMainClient.
 */
public class InfoMainRepository {
    /**
     * These three fields are package-private and the constructor leaves them null.
     * InfoMainRepositoryMembersInjector sets them after construction, and no method here reads
     * them.
     */
    UserInfoRepository userInfoRepository;
    LocalDataSource localDataSource;
    Application application;

    private final InfoMainClient mInfoMainClient;

    @Inject
    public InfoMainRepository(ServiceManager serviceManager) {
        mInfoMainClient = serviceManager.getInfoMainClient();
    }

    public Observable<InfoTypeBean> getInfoType() {
        return mInfoMainClient.getInfoType();
    }

    /**
     * One page of news, newest first: of a channel (cateId, null for all), or whose title has the key.
     */
    public Observable<List<InfoListDataBean>> getInfoList(Long cateId, String key, Long maxId, int limit) {
        // A maxId of null or 0 goes out as null, which asks for the first page. Any other value,
        // say 42, goes out as 42.
        return mInfoMainClient.getInfoList(cateId, key, maxId == null || maxId == 0 ? null : maxId, limit);
    }

    /**
     * One page of my contributions of a kind (null for all), newest first.
     */
    public Observable<List<InfoListDataBean>> getMyInfoList(String type, Long maxId, int limit) {
        return mInfoMainClient.getMyInfoList(type, maxId == null || maxId == 0 ? null : maxId, limit);
    }

    public Observable<Object> deleteInfo(long newsId) {
        return mInfoMainClient.deleteInfo(newsId);
    }

    /**
     * One news item with my like and its like count.
     */
    public Observable<InfoListDataBean> getInfoDetail(long newsId) {
        return mInfoMainClient.getInfoDetail(newsId);
    }

    public Observable<Object> publishInfo(InfoPublishBean info) {
        return mInfoMainClient.publishInfo(info);
    }
}
