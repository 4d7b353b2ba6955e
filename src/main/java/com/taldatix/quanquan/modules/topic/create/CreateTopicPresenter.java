/*
 * Turns the form's input into a created topic in one chained request. An optional cover upload
 * yields a logo id, which is then sent with the name and description to the topic create call. The
 * work runs on the io scheduler and results come back on the main thread, where the view shows a
 * loading, success or error snackbar. On success the view also receives the new topic.
 */
package com.taldatix.quanquan.modules.topic.create;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.TopicListBean;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.TopicRepository;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Creates a feed topic: the cover is uploaded first, then the topic is created on the server.
 */
@FragmentScoped
public class CreateTopicPresenter extends AppBasePresenter<CreateTopicContract.View> implements CreateTopicContract.Presenter {

    /**
     * File uploads.
     */
    ChapterRepositoryFactory topicDetailRepository;
    /**
     * Neither repository is set by the constructor; createTopic needs both to be non-null whenever
     * a cover is given.
     */
    TopicRepository topicListRepository;

    @Inject
    public CreateTopicPresenter(CreateTopicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void createTopic(String name, String desc, String coverPath) {
        // With no cover, Observable.just(null) still emits once, so flatMap runs and createTopic
        // gets a null logo. With a cover, the upload's data (an Integer) becomes the logo.
        Observable<Integer> cover = coverPath == null ? Observable.just(null)
                : topicDetailRepository.upLoadSingleFileV2(coverPath, null, true, 0, 0).map(uploaded -> uploaded.getData());
        // Both the upload and the create call sit upstream of observeOn, so both run on io, and
        // only the callbacks switch to the main thread.
        addSubscription(cover.subscribeOn(Schedulers.io())
                .flatMap(logo -> topicListRepository.createTopic(name, desc, logo))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(R.string.create_topic_doing)))
                .subscribe(new BaseSubscriber<TopicListBean>() {
                    @Override
                    protected void onSuccess(TopicListBean data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.create_topic_success));
                        mRootView.createTopicSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Thrown errors get a generic network message, while onFailure shows the
                        // server's own message.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
