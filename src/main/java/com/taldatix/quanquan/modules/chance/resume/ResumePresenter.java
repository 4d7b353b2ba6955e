/*
 * Shares a resume link to QQ or WeChat through a Umeng share policy and reports the outcome on the
 * view. shareDynamic fills a ShareContent with title, text, image and URL. It loads the image
 * synchronously through Glide and, if that load gives no bitmap, uses the app icon on a white
 * background instead. It then checks that the target app is installed and shares, passing this
 * presenter as the callback. The onSuccess, onError and onCancel callbacks then show snack
 * messages on the view.
 */
package com.taldatix.quanquan.modules.chance.resume;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.taldatix.quanquan.R;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhiyicx.baseproject.base.TSActivity;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;
import com.zhiyicx.common.mvp.BasePresenter;
import com.zhiyicx.common.thridmanager.share.OnShareCallbackListener;
import com.zhiyicx.common.thridmanager.share.Share;
import com.zhiyicx.common.thridmanager.share.ShareContent;
import com.zhiyicx.common.thridmanager.share.SharePolicy;
import com.zhiyicx.common.utils.ConvertUtils;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

/**
 * @Describe 简历
 */
public class ResumePresenter extends BasePresenter<ResumeContract.View> implements ResumeContract.Presenter, OnShareCallbackListener {
    /**
     * Created on the first shareDynamic call from the hosting fragment's activity, then reused by
     * later calls.
     */
    protected SharePolicy sharePolicy;

    @Inject
    public ResumePresenter(ResumeContract.View rootView) {
        super(rootView);
    }


    @Override
    public void shareDynamic(String title, String content, String image_path, String share_url, SHARE_MEDIA platform) {
        // The policy needs an activity from the view, so a view that is not a Fragment makes the
        // whole call return without sharing.
        if (sharePolicy == null) {
            if (!(mRootView instanceof Fragment)) {
                return;
            }
            sharePolicy = new UmengSharePolicyImpl(((Fragment) mRootView).getActivity());
        }
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(title);
        // A null or empty content falls back to the share_default text formatted with the app
        // name.
        shareContent.setContent(TextUtils.isEmpty(content) ? mContext.getString(R.string.share_default, mContext.getString(R.string.app_name)) : content);
        /* 图片获取，算是个异步操作, */
        Bitmap sImage = null;
        try {
            FutureTarget<Bitmap> futureTarget =
                    Glide.with(mContext)
                            .load(image_path)
                            .asBitmap()
                            .centerCrop()
                            .into(1024, 1024);
            // get() blocks the calling thread until Glide has loaded and center-cropped the image
            // to 1024 by 1024. A failed load surfaces as ExecutionException, which is printed and
            // leaves sImage null.
            sImage = futureTarget.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        if (sImage != null) {
            shareContent.setBitmap(sImage);
        } else {
            // Fallback image: the app icon drawn onto a white background by drawBg4Bitmap.
            sImage = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon);
            shareContent.setBitmap(ConvertUtils.drawBg4Bitmap(Color.WHITE, sImage));
        }
        // The URL is prefixed with "http:", so a share_url that starts with "//" becomes a full
        // http address.
        shareContent.setUrl("http:" + share_url);


        // The content is attached before the platform branch, so the QQ and WeChat calls both see
        // the same title, text, bitmap and URL.
        sharePolicy.setShareContent(shareContent);

        // Only QQ and WEIXIN share anything; any other platform returns after the content has been
        // set.
        switch (platform) {
            case QQ:
                // These branches cast the view to TSFragment, so sharing to QQ or WeChat needs a
                // TSFragment view, not just any Fragment.
                if (UMShareAPI.get(mContext).isInstall(((Fragment) mRootView).getActivity(), SHARE_MEDIA.QQ)) {
                    sharePolicy.shareQQ(((TSFragment) mRootView).getActivity(), this);
                } else {
                    showInstallTip();
                }
                break;
            case WEIXIN:
                if (UMShareAPI.get(mContext).isInstall(((Fragment) mRootView).getActivity(), SHARE_MEDIA.WEIXIN)) {
                    sharePolicy.shareWechat(((TSFragment) mRootView).getActivity(), this);
                } else {
                    showInstallTip();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the install prompt on the container fragment of the hosting TSActivity. Any exception
     * along the cast chain, such as a failed cast, is printed and ignored, so no prompt appears.
     */
    private void showInstallTip() {
        try {
            ((TSFragment) ((TSActivity) ((TSFragment) mRootView).getActivity()).getContanierFragment())
                    .showSnackErrorMessage(mContext.getString(R.string.please_install_app));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享开始
     */
    @Override
    public void onStart(Share share_media) {

    }

    /**
     * 分享成功
     */
    @Override
    public void onSuccess(Share share_media) {
        // Reached through the share policy, because shareDynamic passes this presenter as the
        // listener.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
    }

    /**
     * 分享失败
     */
    @Override
    public void onError(Share share_media, Throwable throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    /**
     * 分享取消
     */
    @Override
    public void onCancel(Share share_media) {
        // A cancel is shown with the success snack style and the share_cancel text.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }


}
