/*
 * Topic requests for the feed, made through the inherited dynamicClient. Each method builds one
 * request, runs it on the IO scheduler and delivers on the main thread; nothing is sent until the
 * caller subscribes. Lists are paged with TSListFragment.DEFAULT_PAGE_SIZE and an offset the
 * caller keeps, and createTopic sends its fields as a JSON body.
 */
package com.taldatix.quanquan.data.source.repository;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.TopicDetailBean;
import com.taldatix.quanquan.data.beans.TopicListBean;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.baseproject.base.TSListFragment;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Feed topics: the list, one topic with its feeds, and following a topic; on top of the feed calls
 * of BaseDynamicRepository.
 */
public class TopicRepository extends BaseDynamicRepository {

    @Inject
    public TopicRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    /**
     * A page of the topics of the type asked (hot: all, most followed first; follow: the ones the
     * user follows), from the offset on.
     */
    public Observable<List<TopicListBean>> getTopicList(String type, Long offset) {
        // The page size is fixed; the caller passes the offset it has reached, so the next page
        // starts there.
        return dynamicClient.getTopicList(type, offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TopicDetailBean> getTopicDetail(Long topicId) {
        return dynamicClient.getTopicDetail(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the topic's feeds, newest first, from the offset on.
     */
    public Observable<List<DynamicDetailBeanV2>> getTopicDynamicList(Long topicId, Long offset) {
        // Same paging as getTopicList, with the topic id added.
        return dynamicClient.getTopicDynamicList(topicId, offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Follows (isFollow) or unfollows the topic.
     */
    public Observable<Object> handleTopicFollowState(Long topicId, boolean isFollow) {
        // The flag only chooses which request is built, follow or unfollow; both then get the same
        // schedulers, and the result is passed on untouched.
        return (isFollow ? dynamicClient.followTopic(topicId) : dynamicClient.unfollowTopic(topicId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates a topic of the signed-in user with its name, description and cover (an uploaded file,
     * or null).
     */
    public Observable<TopicListBean> createTopic(String name, String desc, Integer logo) {
        // The body holds three keys; for example, name "Cats", desc "All cats" and logo 12 give
        // {"name":"Cats","desc":"All cats","logo":12}.
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("desc", desc);
        body.addProperty("logo", logo);
        return dynamicClient.createTopic(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
