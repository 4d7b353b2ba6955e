/*
 * Turns a composed post into file uploads and one publish call, and keeps unsent posts as local
 * drafts. sendDynamic reads repost or link details from the data bean and uploads each photo, then
 * the optional video, through chapterRepositoryFactory. It then passes the resulting id objects to
 * baseDynamicRepository, and on success removes the draft the post came from. The work runs on an
 * io thread and results reach the view on the main thread. saveDraft writes the draft through
 * articleFactory. The three repository fields are package-private and stay null after the
 * constructor; SendDynamicPresenter_Factory has the members injector fill them before handing the
 * presenter out.
 */
package com.taldatix.quanquan.modules.dynamic.send;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.taldatix.quanquan.data.beans.VideoInfo;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Publishes a post through BaseDynamicRepository and keeps drafts in the local feed cache.
 */
@FragmentScoped
public class SendDynamicPresenter extends AppBasePresenter<SendDynamicContract.View>
        implements SendDynamicContract.Presenter {

    /**
     * File uploads.
     */
    ChapterRepositoryFactory chapterRepositoryFactory;
    /**
     * Feeds and drafts kept on this device.
     */
    ArticleFactory articleFactory;
    /**
     * The repository sendDynamic publishes through, injected like the two fields above.
     */
    BaseDynamicRepository baseDynamicRepository;

    @Inject
    public SendDynamicPresenter(SendDynamicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sendDynamic(String title, String content, boolean anonymous, SendDynamicDataBean dataBean, DynamicDetailBeanV2 draft,
                            List<ImageBean> photos, long topicId) {
        // A bean with both a parent id and a non-empty type is sent as a repost, and any link it
        // also carries is dropped; only otherwise is its link read. With neither case, or with no
        // bean, all four stay null.
        String repostType = null;
        Long repostId = null;
        String linkTitle = null;
        String linkUrl = null;
        if (dataBean != null) {
            if (dataBean.getParent_id() != null && !TextUtils.isEmpty(dataBean.getType())) {
                repostType = dataBean.getType();
                repostId = dataBean.getParent_id();
            } else if (dataBean.getUrlBean() != null && dataBean.getUrlBean().getUrlDataBean() != null) {
                linkTitle = dataBean.getUrlBean().getUrlDataBean().getTitle();
                linkUrl = dataBean.getUrlBean().getUrlDataBean().getUrl();
            }
        }
        // Read whatever the repost or link case, so a repost or link post can still carry a video.
        VideoInfo video = dataBean == null ? null : dataBean.getVideoInfo();
        // The four locals above are reassigned in the branches, and lambdas may capture only
        // effectively final locals, hence these copies.
        String fRepostType = repostType;
        Long fRepostId = repostId;
        String fLinkTitle = linkTitle;
        String fLinkUrl = linkUrl;
        // the photos, then the video, are uploaded one after the other; the post names their files
        addSubscription(Observable.from(photos)
                .concatMap(photo -> chapterRepositoryFactory.upLoadSingleFileV2(photo.getImgUrl(), photo.getImgMimeType(), true,
                        (int) photo.getWidth(), (int) photo.getHeight())
                        .map(uploaded -> fileJson("id", uploaded.getData(), (int) photo.getWidth(), (int) photo.getHeight())))
                .toList()
                .flatMap(uploadedPhotos -> (video == null ? Observable.<JsonObject>just(null)
                        : chapterRepositoryFactory.upLoadSingleFileV2(video.getPath(), "video/mp4", false, video.getWidth(), video.getHeight())
                        .map(uploaded -> fileJson("video_id", uploaded.getData(), video.getWidth(), video.getHeight())))
                        .flatMap(uploadedVideo -> {
                            // Runs once every upload has finished. concatMap uploads one photo at
                            // a time and keeps their order, so images lists them as given; an
                            // empty photo list gives an empty array, and with no video
                            // uploadedVideo is null. A failed upload errors the chain before this
                            // point, so no post is sent.
                            JsonArray images = new JsonArray();
                            for (JsonObject photo : uploadedPhotos) {
                                images.add(photo);
                            }
                            // Photo entries carry their file id under "id" and the video under
                            // "video_id", each with the width and height used for its upload.
                            return baseDynamicRepository.sendDynamic(title, content, anonymous, fRepostType, fRepostId, fLinkTitle, fLinkUrl,
                                    images, uploadedVideo, topicId);
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(R.string.send_dynamic_doing)))
                .subscribe(new BaseSubscriber<Object>() {
                    // The draft is deleted only after the publish succeeds, so any failure leaves
                    // the stored draft in place.
                    @Override
                    protected void onSuccess(Object data) {
                        if (draft != null && draft.getId() != null) {
                            articleFactory.deleteSingleCache(draft.getId());
                        }
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.send_dynamic_success));
                        mRootView.sendDynamicComplete();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Shows the message handed to onFailure as it is.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Every error reaching onException shows one fixed network message,
                        // whatever its cause.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    /**
     * Builds one file entry. For example fileJson("id", 42, 640, 480) gives
     * {"id":42,"width":640,"height":480}.
     */
    private static JsonObject fileJson(String idName, Integer fileId, int width, int height) {
        JsonObject json = new JsonObject();
        json.addProperty(idName, fileId);
        json.addProperty("width", width);
        json.addProperty("height", height);
        return json;
    }

    /**
     * A draft is a feed of the signed-in user kept only on this device, under a negative id.
     */
    @Override
    public void saveDraft(String title, String content, DynamicDetailBeanV2 draft) {
        // An existing draft is changed in place, so the caller's own object also receives the new
        // content and time.
        DynamicDetailBeanV2 bean = draft == null ? new DynamicDetailBeanV2() : draft;
        // Only the first save stamps an id, e.g. a clock reading of 5000 ms gives -5000. Later
        // saves keep it, so insertOrReplace overwrites the same row rather than adding another.
        if (bean.getId() == null) {
            bean.setId(-System.currentTimeMillis());
        }
        bean.setUser_id(AppApplication.getMyUserId());
        // localDataSource is set on the base presenter by the members injector; the user info is
        // looked up again on every save.
        bean.setUserInfoBean(localDataSource.getUserInfoById(AppApplication.getMyUserId()));
        bean.setFeed_content(content);
        // Refreshed on every save, using the device's locale and time zone with a 24-hour clock.
        bean.setCreated_at(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        articleFactory.insertOrReplace(bean);
        mRootView.showMessage(mContext.getString(R.string.dynamic_draft_saved));
    }
}
