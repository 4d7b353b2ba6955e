/*
 * Binds collected posts that carry a video into the video row layout. It reuses the base item's
 * binding, then prepares the JZ player in loadVideo. loadVideo chooses the playback URL and loads
 * the cover into the player's thumbnail with Glide. Once the cover arrives, it blurs it on an IO
 * thread and sets it as the player's background. Last, if the floating first-floor player shows
 * this list position with the same URL, its texture view and state move into this newly bound
 * view, so playback carries on when rows are recycled.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.ContentCollectBean;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.modules.shortvideo.helper.ZhiyiVideoView;
import com.zhiyicx.baseproject.config.ApiConfig;
import com.zhiyicx.common.utils.ConvertUtils;
import com.zhiyicx.common.utils.FastBlur;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.LinkedHashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContentCollectVideoItem extends ContentCollectpostListBaseItem {
    /**
     * Returned by getViewType.
     */
    private static final int VIEW_TYPE_VIDEO = 1;// 纯视频样式
    private static final int SPAN_SIZE_VIDEO = 1;// 视频
    /**
     * Handed to the player only in the branch that builds the URL from video_id, and only when the
     * player view is a ZhiyiVideoView.
     */
    private ZhiyiVideoView.ShareInterface shareInterface;

    public ContentCollectVideoItem(Context context, ZhiyiVideoView.ShareInterface shareInterface) {
        super(context);
        this.shareInterface = shareInterface;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_collect_list_vedio;
    }

    @Override
    public boolean isForViewType(ContentCollectBean contentCollectBean, int position) {
        // Needs a video and a feed_from other than -1000. Other items are left to the other
        // delegates, and getCollectible() must be non-null.
        return contentCollectBean.getCollectible().getVideo() != null && contentCollectBean.getCollectible().getFeed_from()
                != -1000;
    }

    @Override
    protected int getViewType() {
        return VIEW_TYPE_VIDEO;
    }

    @Override
    public int getSpanSize() {
        return SPAN_SIZE_VIDEO;
    }

    @Override
    public void convert(ViewHolder holder, ContentCollectBean contentCollectBean, ContentCollectBean item, int position, int itemCounts) {
        // The base binding runs first, so the shared post parts are filled before this item's own
        // R.id.mVideoPlayer view is prepared.
        super.convert(holder, contentCollectBean, item, position, itemCounts);
        JZVideoPlayerStandard playerView = holder.getView(R.id.mVideoPlayer);
        loadVideo(holder, playerView, contentCollectBean, position);
    }

    /**
     * Compared with a floating ZhiyiVideoView's playerIdentifierTag during handover: only a
     * floating player whose tag equals this value is taken over. Subclasses can override it to
     * claim their own players.
     */
    protected String getPlayerTag() {
        return "";
    }

    private void loadVideo(ViewHolder holder, JZVideoPlayerStandard playerView, ContentCollectBean contentCollectBean, int position) {
        String video;
        DynamicDetailBeanV2.Video v = contentCollectBean.getCollectible().getVideo();
        if (TextUtils.isEmpty(v.getUrl())) {// 如果路径不存在，使用api获取
            // The playback URL is built from the file endpoint and the video id; for example,
            // video_id 42 gives APP_DOMAIN + "api/v2/files/42".
            video = String.format(ApiConfig.APP_DOMAIN + "api/v2/files/%s", contentCollectBean.getCollectible().getVideo().getVideo_id());
            if (playerView instanceof ZhiyiVideoView) {
                ((ZhiyiVideoView) playerView).setShareInterface(shareInterface);
            }
            // Width and height are read here because they serve both as the Glide override size
            // and as the player's layout height.
            int width = v.getWidth();
            int height = v.getHeight();
            // A zero or negative size would break the override and the layout height, so the row
            // shows no cover, but its player still gets this post's video.
            if (width <= 0 || height <= 0) {// 宽高必须大于0
                Glide.clear(playerView.thumbImageView);
                playerView.setUp(video, 1);
                playerView.positionInList = position;
                return;
            }
            // The row's player height becomes the raw video height in pixels, matching the decode
            // size passed to override below.
            playerView.getLayoutParams().height = height;
            // The GlideUrl object itself is the model here, which is why the listener is typed
            // RequestListener<GlideUrl, GlideDrawable>.
            Glide.with(context)
                    .load(v.getGlideUrl())
                    .override(width, height)
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_image)
                    .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Returning false lets Glide show the error drawable as configured.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable
                                > target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // Blurring runs on Schedulers.io() and the result is posted back to
                            // the main thread, because a view background may only be set on the UI
                            // thread.
                            Observable.just(resource)
                                    .subscribeOn(Schedulers.io())
                                    .map(glideDrawable -> {
                                        // The blur uses the cover's intrinsic size, not the
                                        // override size of the row.
                                        Bitmap bitmap = FastBlur.blurBitmapForShortVideo(ConvertUtils.drawable2Bitmap(glideDrawable),
                                                glideDrawable.getIntrinsicWidth(), glideDrawable.getIntrinsicHeight());
                                        return new BitmapDrawable(context.getResources(), bitmap);
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(drawable -> {
                                        if (playerView != null) {
                                            // 设置模糊的背景
                                            playerView.setBackground(drawable);
                                        }
                                    }, Throwable::printStackTrace);
                            // Returning false keeps Glide's default step of placing the loaded
                            // cover into thumbImageView, in addition to the blurred background.
                            return false;
                        }
                    })
                    .into(playerView.thumbImageView);
        } else {// 直接加载动态详情中的图片
            // A stored URL is used for playback directly, with no request to the file endpoint,
            // and the share interface is not set in this branch.
            video = v.getUrl();
            int width = v.getWidth();
            int height = v.getHeight();

            // As in the API branch, a zero or negative size leaves the cover out.
            if (width <= 0 || height <= 0) {// 宽高必须大于0
                Glide.clear(playerView.thumbImageView);
                playerView.setUp(video, 1);
                playerView.positionInList = position;
                return;
            }
            playerView.getLayoutParams().height = height;
            // The string form of the GlideUrl is loaded, so this listener's model type is String.
            Glide.with(context)
                    .load(v.getGlideUrl().toStringUrl())
                    .override(width, height)
                    .signature(new StringSignature(v.getCover() + contentCollectBean.getCreated_at()))// 使用文件签名
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_image)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable
                                > target, boolean isFromMemoryCache, boolean isFirstResource) {
                            Observable.just(resource)
                                    .subscribeOn(Schedulers.io())
                                    .map(glideDrawable -> {
                                        // Blurs the captured resource, which is the same object
                                        // that Observable.just emitted.
                                        Bitmap bitmap = FastBlur.blurBitmapForShortVideo(ConvertUtils
                                                .drawable2Bitmap(resource), resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                                        return new BitmapDrawable(context.getResources(), bitmap);
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(drawable -> {
                                        if (playerView != null) {
                                            // 设置模糊的背景
                                            playerView.setBackground(drawable);
                                        }
                                    }, Throwable::printStackTrace);
                            return false;
                        }
                    })
                    .into(playerView.thumbImageView);
        }

        // Takeover happens only when a first-floor player exists, it sits at this list position,
        // and it is not already this view. Every other case just calls setUp with the new URL.
        if (JZVideoPlayerManager.getFirstFloor() != null && JZVideoPlayerManager.getFirstFloor().positionInList == position && !JZVideoPlayerManager.getCurrentJzvd().equals(playerView)) {
            // The floating player's first data source is read as a LinkedHashMap, and its
            // "URL_KEY_DEFAULT" entry holds the URL it is playing.
            LinkedHashMap linkedHashMap = (LinkedHashMap) JZVideoPlayerManager.getFirstFloor().dataSourceObjects[0];
            boolean sameUrl = false;
            if (linkedHashMap != null) {
                sameUrl = video.equals(linkedHashMap.get("URL_KEY_DEFAULT").toString());
            }
            if (sameUrl) {
                // setUp runs before the tag check, so even a view that gives up the takeover has
                // this post's URL.
                playerView.setUp(video, 1);
                JZVideoPlayer player = JZVideoPlayerManager.getFirstFloor();
                if (player instanceof ZhiyiVideoView) {
                    ZhiyiVideoView videoView = (ZhiyiVideoView) player;
                    // A floating ZhiyiVideoView with a different tag is not taken over, and the
                    // method returns here without assigning positionInList.
                    if (!getPlayerTag().equals(videoView.playerIdentifierTag)) {
                        return;
                    }
                }
                // The shared texture view is detached from the old container first, because an
                // Android view cannot be added to a second parent while it still has one.
                player.textureViewContainer.removeView(JZMediaManager.textureView);
                // Copying currentState makes this view show the same playing or paused controls as
                // the floating player.
                playerView.setState(player.currentState);
                try {
                    playerView.addTextureView();
                    // This view becomes the first floor, so later rebinds compare against it.
                    JZVideoPlayerManager.setFirstFloor(playerView);
                    playerView.startProgressTimer();
                } catch (Exception e) {
                    // If the texture view cannot be attached, a fresh setUp leaves the row as an
                    // idle player.
                    playerView.setUp(video, 1);
                }
            } else {
                playerView.setUp(video, 1);
            }
        } else {
            playerView.setUp(video, 1);
        }
        // The list position is recorded so a later bind can recognise this player as the one on
        // screen for that row.
        playerView.positionInList = position;
    }
}
