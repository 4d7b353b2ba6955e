/*
 * Drives an answer detail screen. It loads the answer's comments from the network or the local
 * cache, fetches the answer itself, and turns like, collect, comment-like and comment-send actions
 * into repository calls, queued background requests and view updates. The view supplies the answer
 * bean and the feed mark, and each network Subscription goes to addSubscription. Sending a comment
 * with an image takes two stages: the image is compressed and an upload observable is built on the
 * io scheduler, then that upload is subscribed and its returned id is passed to sendComment.
 */
package com.taldatix.quanquan.modules.dynamic.answer;

import android.graphics.Bitmap;
import android.os.Environment;

import com.google.gson.Gson;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.config.BackgroundTaskRequestMethodConfig;
import com.taldatix.quanquan.data.beans.AnswerDetailBean;
import com.taldatix.quanquan.data.beans.BackgroundRequestTaskBean;
import com.taldatix.quanquan.data.beans.CommentJsonBean;
import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.taldatix.quanquan.data.beans.ReportBean;
import com.taldatix.quanquan.data.beans.report.ReportResourceBean;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.service.backgroundtask.BackgroundTaskManager;
import com.taldatix.quanquan.service.backgroundtask.ImageCompressor;
import com.trycatch.mysnackbar.Prompt;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.common.base.BaseJson;
import com.zhiyicx.common.dagger.scope.FragmentScoped;
import com.zycx.luban.OnRenameListener;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class AnswerDetailPresenter extends BasePresenter<AnswerDetailContract.View>
        implements AnswerDetailContract.Presenter {


    @Inject
    BaseDynamicRepository dynamicRepository;

    @Inject
    QaRepository answerRepository;

    @Inject
    CacheFactory cacheRepository;

    @Inject
    ChapterRepositoryFactory uploadRepository;

    /**
     * Set to true after a like or a successful comment post, and never reset in this class.
     */
    private boolean dataChanged = false;

    @Inject
    public AnswerDetailPresenter(AnswerDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // With no answer bean there is no id to request, so the method returns and the view gets
        // no callback.
        if (mRootView.getAnswerBean()==null){
            return;
        }
        // Comments are paged by maxId for this feed mark and answer id. Success closes the centre
        // loading view before handing over the list. A server failure shows its message and
        // reports a null throwable, and an exception reports only the throwable.
        Subscription subscribe = dynamicRepository.getAnswerCommentList(mRootView.getFeedMark(), Long.valueOf(mRootView.getAnswerBean().getId()), maxId)
                .subscribe(new BaseSubscriber<List<DynamicCommentBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicCommentBean> commentBeans) {
                        mRootView.closeCenterLoading();
                        mRootView.onNetResponseSuccess(commentBeans, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String errMsg, int errCode) {
                        mRootView.showMessage(errMsg);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void requestCacheData(Long maxId, final boolean isLoadMore) {
        // Cached comments are read only when an answer is present and a user is logged in.
        // Otherwise the view still gets an empty list, so its cache callback runs in either case.
        if (mRootView.getAnswerBean() != null && AppApplication.getmCurrentLoginAuth() != null) {
            List<DynamicCommentBean> commentBeans = cacheRepository.getCommentsByFeedMark(mRootView.getFeedMark());
            mRootView.onCacheResponseSuccess(commentBeans, isLoadMore);
        } else {
            mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
        }
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<DynamicCommentBean> data, boolean isLoadMore) {
        // Stores nothing and returns false; comments reach the cache through insertOrReplace in
        // sendComment and handleCommentLike.
        return false;
    }

    @Override
    public void getAnswerDetail(long answer_id) {
        // Only success is handled here, and the loaded bean is handed to the view unchanged.
        Subscription subscription = answerRepository.getAnswerDetail(answer_id).subscribe(new BaseSubscriber<AnswerDetailBean>() {
            @Override
            protected void onSuccess(AnswerDetailBean answerDetailBean) {
                mRootView.getAnswerDetail(answerDetailBean);
            }
        });
        addSubscription(subscription);
    }

    @Override
    public void handleLike(boolean isLiked, @Nullable Long feedId, @NotNull AnswerDetailBean answerBean) {
        dataChanged = true;
        // Without a login the bean, the view and the repository are left untouched. With a login
        // the count moves by one in the chosen direction (liking at 4 gives 5, unliking at 5 gives
        // 4), the view updates at once, and only then is the repository told.
        if (AppApplication.getmCurrentLoginAuth() != null) {
            answerBean.setLikes_count(isLiked ? answerBean.getLikes_count() + 1 : answerBean.getLikes_count() - 1);
            answerBean.setLiked(isLiked);
            mRootView.updateGood(answerBean);
            dynamicRepository.handleLike(isLiked, feedId);
        }
    }

    @Override
    public void handleCollect(@NotNull AnswerDetailBean answerBean) {
        // The message reflects the state before the toggle, so an answer that is already collected
        // shows the uncollect text.
        boolean isCollected = answerBean.isCollected();
        if (isCollected) {
            mRootView.showSnackSuccessMessage("取消收藏成功");
        } else {
            mRootView.showSnackSuccessMessage("收藏成功");
        }
        // 改变是否收藏
        answerBean.setCollected(!isCollected);
        mRootView.setCollect(!isCollected);
        HashMap<String, Object> params = new HashMap<>();
        params.put("feed_id", answerBean.getFeed_id());
        BackgroundRequestTaskBean backgroundRequestTaskBean;
        // Collecting queues a POST to the collections path and uncollecting queues a DELETE to the
        // uncollect path, both built from the answer id; for example, id 12 gives
        // api/v2/feeds/12/collections. Both send feed_id in the params.
        if (!isCollected) {
            backgroundRequestTaskBean = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.POST_V2, params);
            backgroundRequestTaskBean.setPath(String.format("api/v2/feeds/%s/collections", answerBean.getId()));
        } else {
            backgroundRequestTaskBean = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.DELETE_V2, params);
            backgroundRequestTaskBean.setPath(String.format("api/v2/feeds/%s/uncollect", answerBean.getId()));
        }
        // The request is queued with the background task manager rather than subscribed here. The
        // bean, the view and the event below are therefore updated before the server replies.
        BackgroundTaskManager.getInstance(mContext).addTask(backgroundRequestTaskBean);
        // Broadcasts the toggled bean under the event_collect_dynamic tag so that subscribers to
        // that tag get the new collect state.
        EventBus.getDefault().post(answerBean, "event_collect_dynamic");
    }

    @Override
    public void shareDynamic(@NotNull AnswerDetailBean answerBean, @NotNull Bitmap bt) {

    }

    @Override
    public void report(@NotNull String targetType, @NotNull ReportResourceBean reportResourceBean) {

    }

    @Override
    public void sendCommentV2(long feed_mark, String content, ImageBean imageBean) {
        // With an image, the comment waits for the upload id. Without one, -1 is passed as the
        // marker for a comment with no image.
        if (imageBean != null) {
            uploadImageThenSend(feed_mark, content, imageBean);
        } else {
            sendComment(feed_mark, content, -1);
        }
    }

    private void sendComment(long feed_mark, String content, Integer imageId) {
        List<CommentJsonBean.ImageId> images = new ArrayList<>();
        images.add(new CommentJsonBean.ImageId(imageId));
        CommentJsonBean commentJsonBean;

        // A negative id sends null images; any other id sends the one-element list. feed_mark is
        // narrowed to int, so a value above Integer.MAX_VALUE wraps.
        if (imageId < 0) {
            commentJsonBean = new CommentJsonBean(content, (int) feed_mark, null);
        } else {
            commentJsonBean = new CommentJsonBean(content, (int) feed_mark, images);
        }


        // The endpoint is chosen by the answer id from the view, while feed_mark travels only
        // inside the body.
        Subscription subscribe = dynamicRepository.sendAnswerComment(Long.valueOf(mRootView.getAnswerBean().getId()), commentJsonBean)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object object) {
                        try {
                            // The response arrives as a loose object, so it is serialized back to
                            // JSON, its comment object is extracted and that object is parsed as
                            // DynamicCommentBean. A missing comment key raises JSONException,
                            // which only prints a stack trace and leaves the view unchanged.
                            DynamicCommentBean comment = new Gson().fromJson(new JSONObject(new Gson().toJson(object)).getJSONObject("comment").toString(), DynamicCommentBean.class);
                            mRootView.showSnackMessage("发布成功", Prompt.DONE);
                            dataChanged = true;
                            // The new comment is cached, placed at the head of the view's list,
                            // and the list is redrawn before the picked image is cleared.
                            cacheRepository.insertOrReplace(comment);
                            mRootView.getListDatas().add(0, comment);
                            mRootView.refreshData();
                            mRootView.removeImage();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        addSubscription(subscribe);
    }

    private void uploadImageThenSend(long feed_mark, String content, ImageBean imageBean) {
        // The list is filled inside map and emitted as map's result. It stays empty when
        // compression throws IOException, because the upload is then never added.
        List<Observable<BaseJson<Integer>>> observables = new ArrayList<>();
        // Compression runs inside map on the io scheduler. The upload observable is only built
        // here; it is subscribed later on the io scheduler.
        Observable.just(imageBean)
                .map(image -> {
                    try { // 压缩图片
                        ImageCompressor.with(mContext).load(image)
                                .setThreshold(200)
                                .setTargetDir(getCompressDirectory())
                                .setFilter(new ImageCompressor.CompressFilter() {
                                    @Override
                                    public boolean acceptImage(ImageBean imageBean) {
                                        // Only images whose toll is null pass this filter.
                                        return imageBean.getToll() == null;
                                    }

                                    @Override
                                    public boolean acceptPath(String imgPath) {
                                        // The suffix check is case-insensitive, so both .gif and
                                        // .GIF paths are skipped.
                                        return !imgPath.toLowerCase().endsWith(".gif");
                                    }
                                })
                                .setRenameListener((OnRenameListener) srcPath -> {
                                    // The output name is the MD5 of the source path read as an
                                    // unsigned BigInteger in radix 32. Leading zeros are dropped,
                                    // so names can differ in length. If MD5 is unavailable, the
                                    // empty string is returned.
                                    String md5 = "";
                                    try {
                                        MessageDigest digest = MessageDigest.getInstance("MD5");
                                        digest.update(srcPath.getBytes());
                                        BigInteger bigInt = new BigInteger(1, digest.digest());
                                        md5 = bigInt.toString(32);
                                    } catch (NoSuchAlgorithmException e) {
                                        e.printStackTrace();
                                    }
                                    return md5;
                                }).compress();
                        // Uploads from the bean's image url and mime type, with width and height
                        // truncated to int.
                        Observable<BaseJson<Integer>> baseJsonObservable = uploadRepository.upLoadSingleFileV2(image.getImgUrl(), image.getImgMimeType(), true,
                                (int) image.getWidth(), (int) image.getHeight());//上传压缩图片
                        observables.add(baseJsonObservable);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return observables;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Observable<BaseJson<Integer>>>>() {
            @Override
            protected void onSuccess(List<Observable<BaseJson<Integer>>> list) {
                // An empty list means compression failed, so an error is shown and no comment is
                // sent.
                if (list.isEmpty()) {
                    mRootView.showSnackErrorMessage("图片压缩失败");
                    return;
                }

                // Only the first upload is subscribed, and the loading message appears at
                // subscription time. On success the returned id becomes the comment's image id; a
                // failure shows the server message, and an exception shows the network error text.
                list.get(0).subscribeOn(Schedulers.io())
                        .doOnSubscribe(() -> mRootView.showSnackLoadingMessage("图片上传中"))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseJson<Integer>>() {
                            @Override
                            protected void onSuccess(BaseJson<Integer> data) {
                                sendComment(feed_mark, content, data.getData());
                            }

                            @Override
                            protected void onFailure(String message, int code) {
                                super.onFailure(message, code);
                                mRootView.showSnackErrorMessage(message);
                            }

                            @Override
                            protected void onException(Throwable e) {
                                super.onException(e);
                                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                            }
                        });
            }
        });
    }

    private String getCompressDirectory() {
        // The path sits in a fixed folder under the external storage root. mkdir creates only the
        // last folder, and its result is not acted on, so the same string is returned whether the
        // folder was created, already existed or could not be made.
        String directory = Environment.getExternalStorageDirectory() + "/" + "TSPlusPhotoView" + "/" + "compress";
        File fileDirectory = new File(directory);
        if (fileDirectory.mkdir()) {
        }
        return directory;
    }

    @Override
    public void handleCommentLike(boolean isLiked, int commentId, int position) {
        // A commentId of 0 skips both the cache write and the repository call.
        if (commentId != 0) {
            // The presenter does not change the like fields itself; it caches the list item at
            // position as it stands, then tells the repository.
            DynamicCommentBean commentBean = mRootView.getListDatas().get(position);
            cacheRepository.insertOrReplace(commentBean);
            dynamicRepository.handleCommentLike(isLiked, commentId);

        }

    }

    @Override
    public void getReportItem() {
        // The loaded report options go straight to the view; only success is handled here.
        Subscription subscription = dynamicRepository.getReportItem()
                .subscribe(new BaseSubscriber<ReportBean>() {
                    @Override
                    protected void onSuccess(ReportBean reportBeen) {
                        mRootView.setReportItem(reportBeen);
                    }
                });
        addSubscription(subscription);
    }
}
