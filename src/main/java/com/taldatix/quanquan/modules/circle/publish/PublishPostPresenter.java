/*
 * Presenter for the post publishing screen. publishPost unpacks the bean into a single repository
 * call, shows a loading snack while the request runs, and reports success or failure to the view
 * through snack messages. Its repository fields are filled by member injection after construction,
 * so publishPost must not be called before injection completes.
 */
package com.taldatix.quanquan.modules.circle.publish;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.CirclePostListBean;
import com.taldatix.quanquan.data.beans.PostPublishBean;
import com.taldatix.quanquan.data.source.model.PublishDataSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.modules.markdown_editor.MarkdownEditorPresenter;
import com.trycatch.mysnackbar.Prompt;

import javax.inject.Inject;

/**
 * Writes a post into a circle through the circle repository.
 */
public class PublishPostPresenter extends MarkdownEditorPresenter<PublishPostContract.View>
        implements PublishPostContract.Presenter {
    @Inject
    BaseCircleRepository mBaseCircleRepository;
    @Inject
    PublishDataSource mPublishDataSource;

    @Inject
    public PublishPostPresenter(PublishPostContract.View rootView) {
        super(rootView);
    }

    @Override
    public void publishPost(PostPublishBean postPublishBean) {
        // The loading message is shown from doOnSubscribe, that is, when subscribe() starts the
        // request. The resulting subscription is handed to addSubscription.
        addSubscription(mBaseCircleRepository.publishPost(postPublishBean.getCircle_id(), postPublishBean.getTitle(),
                postPublishBean.getBody(), postPublishBean.getSummary(), postPublishBean.isSync_feed())
                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(R.string.publish_doing)))
                .subscribe(new BaseSubscriber<CirclePostListBean>() {
                    @Override
                    protected void onSuccess(CirclePostListBean data) {
                        // The success snack is shown before sendPostSuccess, which the publishing
                        // fragment answers by finishing its activity.
                        mRootView.showSnackMessage(mContext.getString(R.string.publish_success), Prompt.DONE);
                        mRootView.sendPostSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server-side failure shows the server's own message after the base
                        // handling runs.
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Exceptions show the fixed publish_failed text, not anything taken from
                        // the throwable.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.publish_failed));
                    }
                }));
    }
}
