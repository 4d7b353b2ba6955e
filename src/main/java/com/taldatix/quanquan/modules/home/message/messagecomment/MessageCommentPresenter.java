/*
 * Serves MessageCommentFragment through MessageCommentContract. List pages come from
 * BaseDynamicRepository.getMyComments, a comment is posted with sendJsonComment, and a reward is
 * sent with rewardComment. Each request is registered through addSubscription and reports back to
 * mRootView. Nothing is cached, so requestCacheData does nothing and insertOrUpdateData stores
 * nothing.
 */
package com.taldatix.quanquan.modules.home.message.messagecomment;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.CommentJsonBean;
import com.taldatix.quanquan.data.beans.CommentedBean;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import javax.inject.Inject;

/**
 * The comments the signed-in user received, from the network only; commenting on the commented
 * item and rewarding a comment.
 */
public class MessageCommentPresenter extends BasePresenter<MessageCommentContract.View> implements MessageCommentContract.Presenter {

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    BaseDynamicRepository repository;

    @Inject
    public MessageCommentPresenter(MessageCommentContract.View rootView) {
        super(rootView);
    }

    /**
     * Pages of 15; maxId is the number of comments already shown.
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId must not be null and is narrowed to int. With 30 comments shown, this asks for the
        // next 15 after those 30.
        addSubscription(repository.getMyComments(15, maxId.intValue())
                .subscribe(new BaseSubscriber<List<CommentedBean>>() {
                    @Override
                    protected void onSuccess(List<CommentedBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Failures reported by the server go to showMessage after the base
                        // handling.
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Passes on the same isLoadMore, so the view knows whether a refresh or a
                        // load-more failed.
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<CommentedBean> data, boolean isLoadMore) {
        // Returning false tells the caller that nothing was stored.
        return false;
    }

    /**
     * Comments on the item with the id unusualid; the server takes comments on feeds, whatever
     * comType names. The input closes once the comment is stored.
     */
    @Override
    public void sendComment(int comType, long unusualid, String content) {
        // comType is not sent; only the item id and a CommentJsonBean built from the content reach
        // the repository.
        addSubscription(repository.sendJsonComment(unusualid, new CommentJsonBean(content, 0, null))
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The input closes before the success snack appears.
                        mRootView.closeInputView();
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.msg_comment_success));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Exceptions show a fixed network-error string instead of their own
                        // message.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    /**
     * Rewards the comment comid with the amount; comType and unusualid name the commented item,
     * which the server finds from the comment.
     */
    @Override
    public void payNote(int comType, long unusualid, int comid, int amount, boolean anonymous) {
        // Only comid, amount and anonymous are sent; comType and unusualid are not used.
        addSubscription(repository.rewardComment(comid, amount, anonymous)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.paySuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Failures show the server's message; this subscriber leaves exceptions to
                        // BaseSubscriber.
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
