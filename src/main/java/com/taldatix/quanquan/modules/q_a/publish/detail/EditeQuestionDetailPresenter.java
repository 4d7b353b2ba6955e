/*
 * Publishes new answers, updates existing answers and questions through answerRepository, and
 * saves or deletes answer drafts through draftRepository. Each network call shows a loading
 * message when subscribed, is registered with addSubscription, and reports success, a server
 * failure or an exception to the view through BaseSubscriber. A successful call also posts an
 * EventBus event under a fixed tag. Both repository fields are filled by
 * EditeQuestionDetailPresenterMembersInjector after construction, so none of these methods can
 * work before injection has run.
 */
package com.taldatix.quanquan.modules.q_a.publish.detail;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.AnswerDraftBean;
import com.taldatix.quanquan.data.beans.AnswerInfoBean;
import com.taldatix.quanquan.data.source.model.AdvertisingDataSource;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.modules.markdown_editor.MarkdownEditorPresenter;
import com.trycatch.mysnackbar.Prompt;
import com.zhiyicx.common.base.BaseJsonV2;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class EditeQuestionDetailPresenter extends MarkdownEditorPresenter<EditeQuestionDetailContract.View> implements EditeQuestionDetailContract.Presenter {
    /**
     * Set by the members injector, not by the constructor, so it is null until injection has run.
     */
    @Inject
    QaRepository answerRepository;
    @Inject
    AdvertisingDataSource draftRepository;

    /**
     * Only the view goes through the constructor. answerRepository and draftRepository arrive by
     * field injection afterwards.
     */
    @Inject
    public EditeQuestionDetailPresenter(EditeQuestionDetailContract.View rootView) {
        super(rootView);
    }


    @Override
    public void publishAnswer(Long question_id, String title, String content, int is_anonymous) {
        // doOnSubscribe shows the loading message as soon as the request is subscribed, before any
        // response arrives.
        addSubscription(answerRepository.publishAnswer(question_id,title,content,is_anonymous)
                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(R.string.publish_doing)))
                .subscribe(new BaseSubscriber<BaseJsonV2<AnswerInfoBean>>() {
                    @Override
                    protected void onSuccess(BaseJsonV2<AnswerInfoBean> data) {
                        // The returned answer is given the current login's user id and the locally
                        // stored user info before it is posted. Receivers of event_publish_answer
                        // therefore get the answer with both already set.
                        data.getData().setUser_id(AppApplication.getmCurrentLoginAuth().getUser_id());
                        data.getData().setUser(localDataSource.getUserInfoById(AppApplication.getMyUserId()));
                        EventBus.getDefault().post(data.getData(), "event_publish_answer");
                        mRootView.showSnackMessage(mContext.getString(R.string.publish_success), Prompt.DONE);
                        mRootView.publishSuccess(data.getData());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // super runs first, and then the server's own message is shown to the
                        // user.
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Exceptions show the fixed publish_failed string rather than the
                        // throwable's text.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.publish_failed));
                    }
                }));
    }


    @Override
    public void updateAnswer(Long edit_id, String title, String content, int is_anonymous) {
        addSubscription(answerRepository.updateAnswer(edit_id,title,content,is_anonymous)
                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(R.string.update_ing)))
                .subscribe(new BaseSubscriber<BaseJsonV2<Object>>() {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        // Posts the constant 0L, not edit_id, under the tag that updateQuestion
                        // also uses. Listeners cannot tell from the event which item changed.
                        EventBus.getDefault().post(0L, "event_update_answer_or_question");
                        mRootView.showSnackMessage(mContext.getString(R.string.update_success), Prompt.DONE);
                        mRootView.updateSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.update_failed));
                    }
                }));

    }

    @Override
    public void updateQuestion(Long edit_id, String content, int is_anonymous) {
        // Same flow as updateAnswer but without a title. Success posts the same event and calls
        // the same updateSuccess().
        addSubscription(answerRepository.updateQuestion(edit_id,content,is_anonymous)
                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(R.string.update_ing)))
                .subscribe(new BaseSubscriber<BaseJsonV2<Object>>() {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        EventBus.getDefault().post(0L, "event_update_answer_or_question");
                        mRootView.showSnackMessage(mContext.getString(R.string.update_success), Prompt.DONE);
                        mRootView.updateSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.update_failed));
                    }
                }));
    }

    @Override
    public void deleteAnswer(AnswerDraftBean answerDraftBean) {
        // Draft deletion and saving call draftRepository directly, with no subscription, loading
        // message or result shown to the user.
        draftRepository.deleteDraft(answerDraftBean);
    }

    @Override
    public void saveAnswer(AnswerDraftBean draftInfo) {
        draftRepository.saveDraft(draftInfo);
    }
}
