/*
 * Shows a share panel and runs shares through the Umeng share SDK. Callers first set the content,
 * parent id and type, which are kept in fields. showShare then builds the panel, and its handlers
 * read those fields only when an item is tapped. A platform item hides the panel and goes to
 * doShare, which builds one ShareAction and turns each SDK callback into a Share value for a
 * listener. The in-app items pass the stored fields to the ShareDynamic listener instead. The
 * static helpers pass a screen's result and teardown on to UMShareAPI.
 */
package com.zhiyicx.baseproject.impl.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taldatix.quanquan.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.zhiyicx.baseproject.widget.popwindow.ActionPopupWindow;
import com.zhiyicx.common.thridmanager.share.OnShareCallbackListener;
import com.zhiyicx.common.thridmanager.share.Share;
import com.zhiyicx.common.thridmanager.share.ShareContent;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

/**
 * Shares through the Umeng share SDK. {@link #showShare(Activity)} offers WeChat, WeChat moments,
 * QQ and QZone, and, where the screen allows it, sharing again inside the app (to a feed or a
 * circle), which goes to the {@link ShareDynamic} listener with the content, the parent id and
 * the type that were set.
 */
public class UmengSharePolicyImpl implements SharePolicy {
    /**
     * Host used by showShare when it is passed null.
     */
    private final Activity mActivity;
    private final boolean mShowShareDynamic;
    private final boolean mShowShareCircle;
    /**
     * The setters store these fields and doShare or shareInApp read them only when a share runs,
     * so they must be set before the user taps; mShareParentId stays null until setShareParentId
     * is called.
     */
    private ShareContent mShareContent;
    private Long mShareParentId;
    private String mShareType;
    /**
     * Used for the four platform items of the panel and read at tap time, so it can be set after
     * showShare.
     */
    private OnShareCallbackListener mOnShareCallbackListener;
    private ShareDynamic mShareDynamicListener;
    /**
     * Rebuilt on every showShare call; all click handlers hide whichever window was built last.
     */
    private ActionPopupWindow mSharePopupWindow;

    public UmengSharePolicyImpl(Activity activity) {
        // Both in-app items are offered.
        this(activity, true, true);
    }

    /**
     * @param showShareDynamic whether the panel offers sharing to a feed in the app
     * @param showShareCircle  whether the panel offers sharing to a circle in the app
     */
    public UmengSharePolicyImpl(Activity activity, boolean showShareDynamic, boolean showShareCircle) {
        mActivity = activity;
        mShowShareDynamic = showShareDynamic;
        mShowShareCircle = showShareCircle;
    }

    public void setOnShareCallbackListener(OnShareCallbackListener onShareCallbackListener) {
        mOnShareCallbackListener = onShareCallbackListener;
    }

    public void setShareDynamicListener(ShareDynamic shareDynamicListener) {
        mShareDynamicListener = shareDynamicListener;
    }

    @Override
    public void setShareContent(ShareContent shareContent) {
        mShareContent = shareContent;
    }

    @Override
    public void setShareParentId(long parentId) {
        mShareParentId = parentId;
    }

    @Override
    public void setShareType(String type) {
        mShareType = type;
    }

    @Override
    public void showShare(Activity activity) {
        // A null argument falls back to the constructor's activity, and the same host supplies the
        // texts and runs the shares.
        Activity host = activity == null ? mActivity : activity;
        mSharePopupWindow = ActionPopupWindow.builder()
                .with(host)
                .item1Str(host.getString(R.string.share_wechat))
                .item2Str(host.getString(R.string.share_wechat_circle))
                .item3Str(host.getString(R.string.share_qq))
                .item4Str(host.getString(R.string.share_qzone))
                .item5Str(mShowShareDynamic ? host.getString(R.string.share_to_dynamic) : "")
                .item6Str(mShowShareCircle ? host.getString(R.string.share_to_circle) : "")
                .bottomStr(host.getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .item1ClickListener(() -> shareFromPanel(host, SHARE_MEDIA.WEIXIN))
                .item2ClickListener(() -> shareFromPanel(host, SHARE_MEDIA.WEIXIN_CIRCLE))
                .item3ClickListener(() -> shareFromPanel(host, SHARE_MEDIA.QQ))
                .item4ClickListener(() -> shareFromPanel(host, SHARE_MEDIA.QZONE))
                .item5ClickListener(this::shareInApp)
                .item6ClickListener(this::shareInApp)
                .bottomClickListener(() -> mSharePopupWindow.hide())
                .build();
        mSharePopupWindow.show();
    }

    @Override
    public void shareQQ(Activity activity, OnShareCallbackListener listener) {
        // Shares straight to one platform without the panel and reports to the given listener, not
        // to mOnShareCallbackListener.
        doShare(activity, SHARE_MEDIA.QQ, listener);
    }

    @Override
    public void shareWechat(Activity activity, OnShareCallbackListener listener) {
        doShare(activity, SHARE_MEDIA.WEIXIN, listener);
    }

    private void shareFromPanel(Activity activity, SHARE_MEDIA platform) {
        // The panel is hidden before the SDK starts the share.
        mSharePopupWindow.hide();
        doShare(activity, platform, mOnShareCallbackListener);
    }

    private void shareInApp() {
        mSharePopupWindow.hide();
        if (mShareDynamicListener != null) {
            // Passes the stored content, id and type as they are; the id is null if
            // setShareParentId was never called.
            mShareDynamicListener.shareOtherCricle(mShareContent, mShareParentId, mShareType);
        }
    }

    /**
     * Every SDK callback goes through toShare and on to the listener, and each one checks for
     * null, so a null listener simply drops the event.
     */
    private void doShare(Activity activity, SHARE_MEDIA platform, OnShareCallbackListener listener) {
        ShareAction action = new ShareAction(activity).setPlatform(platform).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                if (listener != null) {
                    listener.onStart(toShare(media));
                }
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                if (listener != null) {
                    listener.onSuccess(toShare(media));
                }
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable throwable) {
                if (listener != null) {
                    listener.onError(toShare(media), throwable);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                if (listener != null) {
                    listener.onCancel(toShare(media));
                }
            }
        });
        // Without content the action carries nothing. With content but an empty URL, only the text
        // is sent. A non-empty URL adds a web card, titled with the content's title and described
        // with its text.
        if (mShareContent != null) {
            action.withText(mShareContent.getContent());
            if (!TextUtils.isEmpty(mShareContent.getUrl())) {
                UMWeb web = new UMWeb(mShareContent.getUrl());
                web.setTitle(mShareContent.getTitle());
                web.setDescription(mShareContent.getContent());
                action.withMedia(web);
            }
        }
        action.share();
    }

    /**
     * Null maps to null. WEIXIN, and any platform not listed, falls back to Share.WEIXIN.
     */
    private static Share toShare(SHARE_MEDIA media) {
        if (media == null) {
            return null;
        }
        switch (media) {
            case WEIXIN_CIRCLE:
                return Share.WEIXIN_CIRCLE;
            case QQ:
                return Share.QQ;
            case QZONE:
                return Share.QZONE;
            case WEIXIN:
            default:
                return Share.WEIXIN;
        }
    }

    /**
     * Hands the platforms' answers of a screen to the share SDK.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Context context) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Lets the share SDK go of a screen that closes.
     */
    public static void onDestroy(Context context) {
        UMShareAPI.get(context).release();
    }

    /**
     * Sharing again inside the app: the content, the id of what is shared and its type.
     */
    public interface ShareDynamic {
        void shareOtherCricle(ShareContent content, Long id, String type);
    }
}
