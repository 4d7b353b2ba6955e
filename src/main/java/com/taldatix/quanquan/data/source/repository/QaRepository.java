/*
 * Gateway to the question-and-answer endpoints. The constructor pulls three clients from the
 * ServiceManager, and each public method makes one call on QAClient, DynamicClient or
 * CollectClient. It then moves the subscription onto Schedulers.io() and delivery onto the Android
 * main thread. Some methods shape their input first: answer and question edits build map bodies,
 * like calls pick a client method from a boolean, and several list calls fix the page size at 15,
 * or 50 for topic search. The four @Inject fields are filled after construction, and no method
 * here reads them.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.beans.AnswerDetailBean;
import com.taldatix.quanquan.data.beans.AnswerDigListBean;
import com.taldatix.quanquan.data.beans.AnswerInfoBean;
import com.taldatix.quanquan.data.beans.CommentJsonBean;
import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.taldatix.quanquan.data.beans.ExpertBean;
import com.taldatix.quanquan.data.beans.QuestionTypeBean;
import com.taldatix.quanquan.data.beans.qa.QAListInfoBean;
import com.taldatix.quanquan.data.beans.qa.QATopicBean;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.model.BannerListDataSourceFactory;
import com.taldatix.quanquan.data.source.remote.CollectClient;
import com.taldatix.quanquan.data.source.remote.DynamicClient;
import com.taldatix.quanquan.data.source.remote.QAClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.common.base.BaseJsonV2;

import javax.inject.Inject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Questions and their answers. The requests it hands back run on the IO scheduler and deliver on
 * the Android main thread.
 */
public class QaRepository {

    /**
     * Field injection happens only after the constructor returns, so these fields are null inside
     * it. QaRepositoryFactory runs its members injector after construction.
     */
    @Inject
    protected Application application;
    @Inject
    protected BannerListDataSourceFactory bannerListDataSourceFactory;
    @Inject
    protected AdvertisingDataSource advertisingDataSource;
    @Inject
    protected UserInfoRepository userInfoRepository;

    /**
     * The three clients are fixed at construction and shared by every call; subclasses reach them
     * through protected access.
     */
    protected final QAClient qaClient;
    protected final DynamicClient dynamicClient;
    protected final CollectClient collectClient;

    @Inject
    public QaRepository(ServiceManager serviceManager) {
        this.qaClient = serviceManager.getQAClient();
        this.dynamicClient = serviceManager.getDynamicClient();
        this.collectClient = serviceManager.getCollectClient();
    }

    /**
     * The question, with its asker and the viewer's like, collect and follow state.
     */
    public Observable<QuestionTypeBean> getQuestionDetail(long questionId) {
        // Every method repeats this pair of calls. The request is made on the IO scheduler and the
        // result or error arrives on the main thread, so subscribers may update views directly.
        return qaClient.getQuestionDetail(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The answer, with its author, its question and the viewer's like and collect state.
     */
    public Observable<AnswerDetailBean> getAnswerDetail(long answerId) {
        return qaClient.getAnswerDetail(answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The asker adopts the answer as the question's answer.
     */
    public Observable<BaseJsonV2<Object>> adoptionsAnswer(long questionId, long answerId) {
        return qaClient.adoptionsAnswer(questionId, answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Questions whose subject holds the keyword, newest first.
     */
    public Observable<List<QAListInfoBean>> getQuestions(String subject, int limit, int offset) {
        // This list pages by offset, unlike the maxId lists below. With a limit of 20, the second
        // page uses offset 20.
        return qaClient.getQuestions(subject, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseJsonV2<AnswerInfoBean>> publishAnswer(Long questionId, String title, String content, int anonymity) {
        // Publishing and updating both send the body built by answerBody, so a change there
        // affects both calls.
        return qaClient.publishAnswer(questionId, answerBody(title, content, anonymity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseJsonV2<Object>> updateAnswer(Long answerId, String title, String content, int anonymity) {
        return qaClient.updateAnswer(answerId, answerBody(title, content, anonymity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseJsonV2<Object>> updateQuestion(Long questionId, String content, int anonymity) {
        // Unlike an answer, a question edit sends no text_body: only the content under body and
        // the anonymity flag.
        Map<String, Object> body = new HashMap<>();
        body.put("body", content);
        body.put("anonymity", anonymity);
        return qaClient.updateQuestion(questionId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The users who liked the answer, after the like id {@code after} (null for the first page).
     */
    public Observable<List<AnswerDigListBean>> getAnswerDigList(long answerId, int limit, Long after) {
        return qaClient.getAnswerDigList(answerId, limit, after)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Applies for a new Q&A topic.
     */
    public Observable<BaseJsonV2<Object>> createTopic(String name, String description) {
        // The topic request sends just these two keys. A null name or description is still put in
        // the HashMap, which accepts null values.
        Map<String, Object> body = new HashMap<>();
        body.put("name", name);
        body.put("description", description);
        return qaClient.createTopic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The signed-in user's questions of the type, after the question id maxId (null for the first page).
     */
    public Observable<List<QAListInfoBean>> getUserQAQustion(String type, Long maxId) {
        // The page size is fixed at 15 here and in the other maxId-paged lists below. To get the
        // next page, pass the last id received as maxId.
        return qaClient.getUserQuestions(type, maxId, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pays the answer's onlook price from the wallet balance.
     */
    public Observable<BaseJsonV2<Object>> payForOnlook(long answerId) {
        return qaClient.payForOnlook(answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The questions of the Q&A topic of the type, after the question id maxId (null for the first page).
     */
    public Observable<List<QAListInfoBean>> getTopicQuestions(long topicId, String type, Long maxId) {
        return qaClient.getTopicQuestions(topicId, type, maxId, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The Q&A topics the signed-in user follows, after the topic id maxId (null for the first page).
     */
    public Observable<List<QATopicBean>> getFollowTopics(Long maxId) {
        return qaClient.getFollowTopics(maxId, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> unfollowTopic(long topicId) {
        // followTopic and unfollowTopic are separate methods here. The caller chooses one from its
        // own state, unlike handleAnswerLike, which takes a boolean.
        return qaClient.unfollowTopic(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> followTopic(long topicId) {
        return qaClient.followTopic(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The Q&A topic with its cover, description, counts and whether the signed-in user follows it.
     */
    public Observable<QATopicBean> getTopicDetail(long topicId) {
        return qaClient.getTopicDetail(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The Q&A topics whose name holds the text.
     */
    public Observable<List<QATopicBean>> getTopics(String name) {
        // Passes a fixed 50 as the limit and offers no paging argument.
        return qaClient.getTopics(name, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The experts whose name holds the keyword, after the user id maxId (null for the first page).
     */
    public Observable<List<ExpertBean>> getExperts(String keyword, Long maxId) {
        // Experts page by the user id maxId with the same fixed 15 as the other maxId lists.
        return qaClient.getExperts(keyword, maxId, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the answer's comments, newest first, from the offset on.
     */
    public Observable<List<DynamicCommentBean>> getAnswerComments(long answerId, Long offset) {
        // Comments page by offset and take their page size from TSListFragment.DEFAULT_PAGE_SIZE.
        // They follow the list screen's size rather than the 15 used above.
        return dynamicClient.getAnswerCommentList(answerId, offset, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Comments on the answer; the answer holds the new comment under "comment".
     */
    public Observable<Object> sendAnswerComment(long answerId, CommentJsonBean comment) {
        // The comment bean is sent as given, and the response stays untyped as Object.
        return dynamicClient.sendAnswerComment(answerId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Likes (isLiked) or unlikes the answer's feed.
     */
    public Observable<Object> handleAnswerLike(boolean isLiked, long feedId) {
        // isLiked is the state to reach, not the current one: true calls likeFeed and false calls
        // unlikeFeed. This is the opposite of doCollect in JobNTRepository, where true removes.
        // The call uses CollectClient with a feed id, not the answer id.
        return (isLiked ? collectClient.likeFeed(feedId) : collectClient.unlikeFeed(feedId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Likes (isLiked) or unlikes a comment on the answer.
     */
    public Observable<Object> handleCommentLike(boolean isLiked, int commentId) {
        // Comment likes go through DynamicClient, not CollectClient. They take an int id, where
        // the answer like takes a long feed id.
        return (isLiked ? dynamicClient.likeComment(commentId) : dynamicClient.unlikeComment(commentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the shared answer body with three keys: the content parameter under body, the title
     * parameter under text_body, and anonymity as given. For example, title "t", content "c" and
     * anonymity 1 yield body c, text_body t and anonymity 1.
     */
    private static Map<String, Object> answerBody(String title, String content, int anonymity) {
        Map<String, Object> body = new HashMap<>();
        body.put("body", content);
        body.put("text_body", title);
        body.put("anonymity", anonymity);
        return body;
    }
}
