/*
 * Drives the received-replies screen. It loads pages of received messages through
 * dynamicRepository and passes them to the view, sends likes through commentRepository, and posts
 * replies. A reply with an image first compresses the image on an IO thread, then uploads it
 * through topicRepository; once the upload returns an id, it sends the comment carrying that id.
 * The repositories are fields the members injector fills after the constructor runs, so they
 * cannot be used from the constructor.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_reply;

import android.os.Environment;

import com.google.gson.Gson;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.CommentJsonBean;
import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.taldatix.quanquan.data.beans.MsgReceiveListBean;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.service.backgroundtask.ImageCompressor;
import com.trycatch.mysnackbar.Prompt;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.common.base.BaseJson;
import com.zycx.luban.OnRenameListener;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceiveReplyPresenter extends BasePresenter<ReceiveReplyContract.View> implements ReceiveReplyContract.Presenter {
    /**
     * These fields are package-private so the injector in the same package can assign them
     * directly; making them private would break that injection.
     */
    @Inject
    BaseDynamicRepository commentRepository;
    @Inject
    BaseDynamicRepository dynamicRepository;

    @Inject
    ChapterRepositoryFactory topicRepository;


    @Inject
    public ReceiveReplyPresenter(ReceiveReplyContract.View rootView) {
        super(rootView);


    }

    /**
     * Asks for 15 items after maxId and hands the list to the view with isLoadMore passed back
     * unchanged. maxId must not be null, since it is unboxed with intValue, and values beyond the
     * int range wrap: a maxId of 4294967301 becomes 5. The subscription goes to addSubscription so
     * it is tracked with the presenter's others.
     */
    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {

        Subscription subscription = dynamicRepository.getMsgReceiveList(15, maxId.intValue())
                .subscribe(new BaseSubscriber<List<MsgReceiveListBean>>() {
                    @Override
                    protected void onSuccess(List<MsgReceiveListBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    // A failure reported by the request keeps the base handling and also shows the
                    // error text; a thrown error instead goes to onResponseError along with the
                    // isLoadMore flag.
                    @Override
                    protected void onFailure(String error, int code) {
                        super.onFailure(error, code);
                        mRootView.showMessage(error);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onResponseError(e, isLoadMore);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void requestCacheData(Long maxId, final boolean isLoadMore) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<MsgReceiveListBean> data, boolean isLoadMore) {
        return false;
    }

    /**
     * Only moment_id decides whether a like is sent: 0 means no request at all, and isLike is
     * passed through unchanged.
     */
    @Override
    public void handleCommentLike(boolean isLike, int moment_id, int reply_id) {
        if (moment_id != 0) {
            commentRepository.handleCommentLike(isLike, moment_id);
        }


    }


    /**
     * Picks the path by the image: with an ImageBean it uploads first, and without one it calls
     * sendComment with -1, which sendComment reads as no image.
     */
    @Override
    public void sendCommentV2(long uid, String toCommentUserName, ImageBean imageBean, Long commentID) {
        if (imageBean != null) {
            uploadImageThenSend(uid, toCommentUserName, imageBean, commentID);
        } else {
            sendComment(uid, toCommentUserName, -1, commentID);
        }
    }

    /**
     * 上传图片后发送评论
     */
    private void uploadImageThenSend(long uid, String toCommentUserName, ImageBean imageBean, Long commentID) {
        // Filled inside the map step below; because Observable.just emits a single bean, the list
        // holds exactly one upload observable when compression succeeds.
        List<Observable<BaseJson<Integer>>> observableList = new ArrayList<>();

        // Compression and building the upload run on the IO scheduler, while the subscriber
        // callbacks, which touch the view, run on the main thread.
        Observable.just(imageBean)
                .map(imageBean1 -> {
                    // 现在默认就一张,不循环
                    try {
                        // Compresses the image into the compress directory before upload. The
                        // filter leaves beans with a toll set and paths ending in .gif, in any
                        // letter case, uncompressed. The rename listener names output files after
                        // an MD5 digest of the source path.
                        ImageCompressor.with(mContext)
                                .load(imageBean1)
                                .setThreshold(200)
                                .setTargetDir(getCompressDirectory())
                                .setFilter(new ImageCompressor.CompressFilter() {
                                    @Override
                                    public boolean acceptImage(ImageBean imageBean) {
                                        // 有标注的 ImageBean,直接跳过
                                        return imageBean.getToll() == null;
                                    }

                                    @Override
                                    public boolean acceptPath(String imagePath) {
                                        return !imagePath.toLowerCase().endsWith(".gif");
                                    }
                                }).setRenameListener(new OnRenameListener() {
                                    @Override
                                    public String rename(String filePath) {
                                        // The signum of 1 keeps the 16-byte digest positive, and
                                        // radix 32 uses the digits 0-9 and a-v; leading zeros are
                                        // dropped, so a name can be shorter than the full 26
                                        // characters.
                                        String md5FileName = "";
                                        try {
                                            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                                            messageDigest.update(filePath.getBytes());
                                            // 生成 md5 作为图片的名字
                                            md5FileName = new BigInteger(1, messageDigest.digest()).toString(32);
                                        } catch (NoSuchAlgorithmException e) {
                                            e.printStackTrace();
                                        }
                                        return md5FileName;
                                    }
                                }).compress();

                        // Only builds the upload observable; nothing is sent until onSuccess below
                        // subscribes to it.
                        Observable<BaseJson<Integer>> upLoadSinglePhtoto = topicRepository.upLoadSingleFileV2(
                                imageBean1.getImgUrl(), imageBean1.getImgMimeType(), true,
                                (int) imageBean1.getWidth(), (int) imageBean1.getHeight());
                        observableList.add(upLoadSinglePhtoto);

                    } catch (IOException e) {
                        e.printStackTrace();
                        // A map lambda cannot throw a checked IOException, so it is wrapped to
                        // travel down the stream as an error instead.
                        throw new RuntimeException(e);
                    }
                    return observableList;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Observable<BaseJson<Integer>>>>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }

                    // Takes only the first upload in the list and shows a loading snack when it is
                    // subscribed. A successful upload turns into sendComment with the id from the
                    // upload response; an upload failure or exception ends the reply with an error
                    // snack, and no comment is sent.
                    @Override
                    protected void onSuccess(List<Observable<BaseJson<Integer>>> data) {
                        // 只上传第一张图片
                        data.get(0)
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage("图片上传中"))
                                .observeOn(AndroidSchedulers.mainThread())
                                // 上传文件结果监听
                                .subscribe(new BaseSubscriber<BaseJson<Integer>>() {
                                    @Override
                                    protected void onSuccess(BaseJson<Integer> data) {
                                        sendComment(uid, toCommentUserName, data.getData(), commentID);
                                    }

                                    @Override
                                    protected void onFailure(String message, int code) {
                                        super.onFailure(message, code);
                                        // 图片上传失败,直接完事
                                        mRootView.showSnackErrorMessage(message);
                                    }

                                    @Override
                                    protected void onException(Throwable throwable) {
                                        super.onException(throwable);
                                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                                    }
                                });
                    }
                });
    }

    /**
     * Returns a folder under external storage for compressed images; mkdir creates only the last
     * folder, and the path is returned whether it was just created, already existed or could not
     * be made.
     */
    private String getCompressDirectory() {
        String compressDirectory = Environment.getExternalStorageDirectory()
                + "/TSPlusPhotoView/compress";
        File file = new File(compressDirectory);
        if (file.mkdir()) {
        }
        return compressDirectory;
    }

    /**
     * An imageId below zero sends the comment with no image list; anything else sends a one-entry
     * list with that id. So -1 from sendCommentV2 gives null images, while an upload id of 7 gives
     * one ImageId(7). imageId must not be null because it is unboxed in the comparison, and uid is
     * narrowed to int.
     */
    private void sendComment(long uid, String toCommentUserName, Integer imageId, Long commentID) {

        CommentJsonBean commentJsonBean;
        List<CommentJsonBean.ImageId> imageIds = new ArrayList<>();
        imageIds.add(new CommentJsonBean.ImageId(imageId));
        if (imageId < 0) {
            commentJsonBean = new CommentJsonBean(toCommentUserName, (int) uid, null);
        } else {
            commentJsonBean = new CommentJsonBean(toCommentUserName, (int) uid, imageIds);
        }
        Subscription subscription = commentRepository.sendJsonComment(commentID, commentJsonBean)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        JSONObject jsonObject;
                        DynamicCommentBean baseJson;
                        try {
                            // The response is turned back into JSON text with Gson so its
                            // "comment" object can be read. If that key is missing, getJSONObject
                            // throws, the exception is only printed, and neither the success snack
                            // nor removeImage runs.
                            jsonObject = new JSONObject(new Gson().toJson(data));
                            baseJson = new Gson().fromJson(jsonObject.getJSONObject("comment").toString(), DynamicCommentBean.class);
                            mRootView.showSnackMessage("回复成功", Prompt.DONE
                            );
                            mRootView.removeImage();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        addSubscription(subscription);
    }
}
