/*
 * Uploads a picture off the main thread and reports the outcome to the editor view on the main
 * thread.
 */
package com.taldatix.quanquan.modules.markdown_editor;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.zhiyicx.common.base.BaseJson;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the markdown editors' presenters: uploads the pictures put into the text.
 */
public class MarkdownEditorPresenter<V extends MarkdownContract.View> extends AppBasePresenter<V>
        implements MarkdownContract.Presenter {
    /**
     * Set by MarkdownEditorMembersInjector after construction, not by the constructor.
     */
    @Inject
    protected ChapterRepositoryFactory mUpLoadRepository;

    public MarkdownEditorPresenter(V rootView) {
        super(rootView);
    }

    @Override
    public void uploadPic(String filePath, String mimeType, boolean isPic, int width, int height) {
        // The upload runs on the io scheduler and the callbacks run on the main thread, so the
        // view can be touched in them.
        addSubscription(mUpLoadRepository.upLoadSingleFileV2(filePath, mimeType, isPic, width, height)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(R.string.pic_upload_ing)))
                .subscribe(new BaseSubscriber<BaseJson<Integer>>() {
                    @Override
                    protected void onSuccess(BaseJson<Integer> data) {
                        mRootView.dismissSnackBar();
                        // The loading message is dismissed, and the file id from the response is
                        // passed on with the original path.
                        mRootView.uploadPicSuccess(filePath, data.getData());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The base handling runs first, then the message and the failure callback.
                        // On an exception, a fixed upload-failed text is shown instead of the
                        // cause.
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                        mRootView.uploadPicFailed(filePath);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.pic_upload_failed));
                        mRootView.uploadPicFailed(filePath);
                    }
                }));
    }
}
