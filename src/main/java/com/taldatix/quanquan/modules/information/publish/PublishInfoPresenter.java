/*
 * Two network steps of publishing an article. uploadPic sends one image file and hands the Integer
 * from the server's answer to the view, and publishInfo submits the filled-in article. Both run on
 * an IO thread and report back to the view on the main thread.
 */
package com.taldatix.quanquan.modules.information.publish;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.zhiyicx.common.base.BaseJson;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.InfoPublishBean;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads the cover picture, then sends the article for review.
 */
public class PublishInfoPresenter extends AppBasePresenter<PublishInfoContract.View>
        implements PublishInfoContract.Presenter {
    ChapterRepositoryFactory chapterRepositoryFactory;
    InfoMainRepository applyRepository;

    public PublishInfoPresenter(PublishInfoContract.View rootView) {
        super(rootView);
    }

    @Override
    public void uploadPic(String oldPath, String pathname, boolean neeCompress, int maxSize, int position) {
        // The upload answer wraps an Integer, which is handed to the view unchanged on success.
        addSubscription(chapterRepositoryFactory.upLoadSingleFileV2(pathname, null, true, 0, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseJson<Integer>>() {
                    @Override
                    protected void onSuccess(BaseJson<Integer> data) {
                        mRootView.uploadPicSuccess(data.getData());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Server failures and thrown errors end the same way, with uploadPicFailed
                        // and no message, so the view cannot tell them apart.
                        mRootView.uploadPicFailed();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.uploadPicFailed();
                    }
                }));
    }

    @Override
    public void publishInfo(InfoPublishBean infoPublishBean) {
        // When handleTouristControl() returns true, the article is not submitted and the view gets
        // no callback at all.
        if (handleTouristControl()) {
            return;
        }
        addSubscription(applyRepository.publishInfo(infoPublishBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The success text is shown first, and then publishSuccess tells the view
                        // that the article was accepted.
                        mRootView.showMessage(mContext.getString(com.taldatix.quanquan.R.string.info_publish_success));
                        mRootView.publishSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // On failure only the server's message is shown, and publishSuccess is not
                        // called.
                        mRootView.showMessage(message);
                    }
                }));
    }
}
