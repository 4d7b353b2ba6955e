/*
 * Drives the answer detail screen. It fetches the answer, and only after the view stores it does
 * it start the comment list, because comment loading, likes, collects, comments and shares all
 * read the answer back through getAnswerInfo. Likes, comment likes and collects change the shown
 * objects first and then reach the server. A refused like is undone, and collects go out as
 * background tasks. Fetched and sent comments are saved locally, and the cache read looks them up
 * by the answer's feed mark.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.config.BackgroundTaskRequestMethodConfig;
import com.taldatix.quanquan.data.beans.AnswerDetailBean;
import com.taldatix.quanquan.data.beans.BackgroundRequestTaskBean;
import com.taldatix.quanquan.data.beans.CommentJsonBean;
import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.taldatix.quanquan.data.source.model.CommentLocalSource;
import com.taldatix.quanquan.data.source.model.QAListLocalSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.service.backgroundtask.BackgroundTaskManager;
import com.trycatch.mysnackbar.Prompt;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;
import com.zhiyicx.common.dagger.scope.FragmentScoped;
import com.zhiyicx.common.thridmanager.share.OnShareCallbackListener;
import com.zhiyicx.common.thridmanager.share.Share;
import com.zhiyicx.common.thridmanager.share.ShareContent;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 答案详情：loads the answer and its comments (kept on this device under the answer's feed mark),
 * likes, collects and shares the answer, comments on it and likes its comments. An answer the
 * server no longer has (404) shows the empty view.
 */
@FragmentScoped
public class AnswerPresenter extends BasePresenter<AnswerDetailsConstract.View>
        implements AnswerDetailsConstract.Presenter, OnShareCallbackListener {
    /**
     * The path segment of a shared answer's page: {@code <site>/question-answers_<id>}.
     */
    private static final String SHARE_PATH = "question-answers";

    /**
     * Cast to UmengSharePolicyImpl in shareAnswer to set this presenter as the share callback.
     */
    SharePolicy sharePolicy;
    UserInfoRepository userRepository;
    RemoteDataSource remoteDataSource;
    /**
     * Questions kept on this device.
     */
    QAListLocalSource answerDataSource;
    /**
     * The answers' comments kept on this device.
     */
    CommentLocalSource localDataSource;
    QaRepository answerRepository;

    @Inject
    public AnswerPresenter(AnswerDetailsConstract.View rootView) {
        super(rootView);
    }

    @Override
    public void getAnswerDetail(long answerId) {
        // On success the header is set before startRefrsh, so requestNetData finds the answer and
        // loads its comments; the loading view stays until those comments arrive.
        addSubscription(answerRepository.getAnswerDetail(answerId)
                .subscribe(new BaseSubscriber<AnswerDetailBean>() {
                    @Override
                    protected void onSuccess(AnswerDetailBean data) {
                        mRootView.updateAnswerHeader(data);
                        mRootView.startRefrsh();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.closeLoadingView();
                        // 404 means the answer is gone and shows the deleted page; other codes
                        // only show the server's message.
                        if (code == 404) {
                            mRootView.showAnswerDeleted();
                        } else {
                            mRootView.showSnackErrorMessage(message);
                        }
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.closeLoadingView();
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        AnswerDetailBean answer = mRootView.getAnswerInfo();
        if (answer == null) {
            // the answer itself is not loaded yet; its comments come after it
            mRootView.hideRefreshState(isLoadMore);
            return;
        }
        // Comments of the answer, by its id, paged by the maxId the list passes in.
        addSubscription(answerRepository.getAnswerComments(answer.getId(), maxId)
                .subscribe(new BaseSubscriber<List<DynamicCommentBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicCommentBean> data) {
                        // Saved locally before display; requestCacheData looks comments up there
                        // by feed mark.
                        localDataSource.saveComments(data);
                        mRootView.closeLoadingView();
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server refusal keeps the current rows and only stops the refresh
                        // indicator; exceptions go to the view's own error handling.
                        mRootView.showMessage(message);
                        mRootView.hideRefreshState(isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * The comments kept on this device under the answer's feed mark.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        AnswerDetailBean answer = mRootView.getAnswerInfo();
        // No answer yet, or an answer without a feed mark, gives an empty cached list instead of a
        // lookup.
        List<DynamicCommentBean> comments = answer == null || TextUtils.isEmpty(answer.getFeed_mark())
                ? new ArrayList<>() : localDataSource.getComments(answer.getFeed_mark());
        mRootView.onCacheResponseSuccess(comments, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<DynamicCommentBean> data, boolean isLoadMore) {
        // Stores nothing and reports success; comments are saved in requestNetData and after
        // sending or liking.
        return true;
    }

    /**
     * Likes or unlikes at once on screen, then tells the server; a refusal puts the like back.
     */
    @Override
    public void handleLike(boolean isLiked) {
        AnswerDetailBean answer = mRootView.getAnswerInfo();
        answer.setLiked(isLiked);
        // Example: an answer with 5 likes shows 6 as soon as it is liked. A refusal in onFailure
        // flips liked back and subtracts 1, returning to 5.
        answer.setLikes_count(answer.getLikes_count() + (isLiked ? 1 : -1));
        mRootView.updateLike();
        // The like request is keyed by the answer's feed id, not its answer id.
        addSubscription(answerRepository.handleAnswerLike(isLiked, answer.getFeed_id())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // isLiked is the requested state, so the rollback uses its opposite and
                        // the reverse count step.
                        answer.setLiked(!isLiked);
                        answer.setLikes_count(answer.getLikes_count() + (isLiked ? -1 : 1));
                        mRootView.updateLike();
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * Collects or uncollects the answer's feed at once on screen; the request goes out as a
     * background task.
     */
    @Override
    public void handleCollect() {
        AnswerDetailBean answer = mRootView.getAnswerInfo();
        // Read before flipping: it picks the message, the new state, and whether the task posts or
        // deletes.
        boolean isCollected = answer.isCollected();
        // The success message shows before any request is made; the background task carries the
        // request.
        mRootView.showSnackSuccessMessage(isCollected ? "取消收藏成功" : "收藏成功");
        answer.setCollected(!isCollected);
        mRootView.setCollect(!isCollected);
        HashMap<String, Object> params = new HashMap<>();
        params.put("feed_id", answer.getFeed_id());
        BackgroundRequestTaskBean task;
        if (!isCollected) {
            // Collecting posts to the feed's collections path; uncollecting sends a delete to its
            // uncollect path, both with feed_id in the params.
            task = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.POST_V2, params);
            task.setPath(String.format("api/v2/feeds/%s/collections", answer.getFeed_id()));
        } else {
            task = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.DELETE_V2, params);
            task.setPath(String.format("api/v2/feeds/%s/uncollect", answer.getFeed_id()));
        }
        BackgroundTaskManager.getInstance(mContext).addTask(task);
        // Subscribers of this tag receive the answer with its new collected flag.
        EventBus.getDefault().post(answer, "event_collect_dynamic");
    }

    @Override
    public void sendComment(long replyUserId, String content) {
        AnswerDetailBean answer = mRootView.getAnswerInfo();
        // A reply target of 0 comments on the answer itself; the id is narrowed to int for the
        // request body.
        addSubscription(answerRepository.sendAnswerComment(answer.getId(), new CommentJsonBean(content, (int) replyUserId, null))
                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(R.string.comment_sending)))
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The response is turned back into JSON to read its comment field as a
                        // DynamicCommentBean.
                        JsonObject json = new Gson().toJsonTree(data).getAsJsonObject();
                        DynamicCommentBean comment = new Gson().fromJson(json.get("comment"), DynamicCommentBean.class);
                        mRootView.showSnackMessage(mContext.getString(R.string.comment_success), Prompt.DONE);
                        localDataSource.saveComment(comment);
                        List<DynamicCommentBean> comments = mRootView.getListDatas();
                        // Example: with no comments, the list holds only the row with a null
                        // comment id. It is cleared, so the new comment becomes the single row and
                        // the count goes from 0 to 1.
                        if (comments.size() == 1 && comments.get(0).getComment_id() == null) {
                            // the row that said there are no comments
                            comments.clear();
                        }
                        // New comments go on top; refreshData then redraws the rows and the header
                        // count raised on the next line.
                        comments.add(0, comment);
                        answer.setComments_count(answer.getComments_count() + 1);
                        mRootView.refreshData();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    /**
     * Flips the comment's like at once on screen, then tells the server.
     */
    @Override
    public void handleCommentLike(int dataPosition) {
        // dataPosition is already a data index; the fragment subtracts the header rows before
        // calling.
        DynamicCommentBean comment = mRootView.getListDatas().get(dataPosition);
        // The no-comments row has no comment id and is never liked.
        if (comment.getComment_id() == null) {
            return;
        }
        comment.setHas_like(!comment.isHas_like());
        // The count step follows the flag after flipping: a comment with 3 likes, not yet liked,
        // becomes liked with 4.
        comment.setLike_count(comment.getLike_count() + (comment.isHas_like() ? 1 : -1));
        localDataSource.saveComment(comment);
        mRootView.refreshData();
        // The request sends the new state with the comment id as int; the success handler does
        // nothing because the screen is already updated.
        addSubscription(answerRepository.handleCommentLike(comment.isHas_like(), comment.getComment_id().intValue())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }
                }));
    }

    @Override
    public void shareAnswer(Bitmap bitmap) {
        AnswerDetailBean answer = mRootView.getAnswerInfo();
        ((UmengSharePolicyImpl) sharePolicy).setOnShareCallbackListener(this);
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(mContext.getString(R.string.share_dynamic, mContext.getString(R.string.app_name)));
        // An answer with an empty body shares the app's default text instead.
        shareContent.setContent(TextUtils.isEmpty(answer.getBody())
                ? mContext.getString(R.string.share_default, mContext.getString(R.string.app_name)) : answer.getBody());
        shareContent.setBitmap(bitmap);
        // The share URL and the share type both use SHARE_PATH; the answer id is the URL suffix
        // and the share parent.
        shareContent.setUrl("http://m.site.example/" + SHARE_PATH + "_" + answer.getId());
        sharePolicy.setShareType(SHARE_PATH);
        sharePolicy.setShareContent(shareContent);
        sharePolicy.setShareParentId(answer.getId());
        // The view must be a TSFragment for its activity to host the share panel.
        sharePolicy.showShare(((TSFragment) mRootView).getActivity());
    }

    /**
     * Only share results are reported to the user; a start needs no feedback.
     */
    @Override
    public void onStart(Share share) {
    }

    @Override
    public void onSuccess(Share share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    @Override
    public void onCancel(Share share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }
}
