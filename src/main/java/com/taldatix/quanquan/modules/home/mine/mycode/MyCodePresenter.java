/*
 * Drives the QR code screen. getUserInfo shows any locally stored user at once and then the
 * server's copy. Every shown user passes through showUser, which records it in userInfo and draws
 * a code of the user's page address on a computation thread, then delivers it to the view on the
 * main thread. shareUserCode reads that same userInfo for its title, text and link, and registers
 * this presenter as the share listener so the callbacks below report the outcome.
 */
package com.taldatix.quanquan.modules.home.mine.mycode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;
import com.zhiyicx.common.thridmanager.share.OnShareCallbackListener;
import com.zhiyicx.common.thridmanager.share.Share;
import com.zhiyicx.common.thridmanager.share.SharePolicy;
import com.zhiyicx.common.thridmanager.share.ShareContent;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the signed-in user, draws the QR code of their page and shares it, telling how the share went.
 */
public class MyCodePresenter extends BasePresenter<MyCodeContract.View> implements MyCodeContract.Presenter, OnShareCallbackListener {

    /**
     * Side of the drawn code, in pixels.
     */
    private static final int CODE_SIZE = 480;

    @Inject
    UserInfoRepository userInfoRepository;
    @Inject
    SharePolicy sharePolicy;

    /**
     * Last user given to showUser, null until one is shown. The failure handlers use that null to
     * tell whether a code is already on screen.
     */
    private UserInfoBean userInfo;

    @Inject
    public MyCodePresenter(MyCodeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getUserInfo() {
        // When handleTouristControl returns true nothing is loaded, and the null code keeps the
        // empty view over the code area.
        if (handleTouristControl()) {
            mRootView.setUserCode(null);
            return;
        }
        UserInfoBean local = userInfoRepository.getUserInfo(AppApplication.getMyUserId());
        if (local != null) {
            showUser(local);
        }
        // Runs even after a local user was shown, so showUser can run twice and the server copy
        // replaces the stored one.
        addSubscription(userInfoRepository.getCurrentLoginUserInfo2().subscribe(new BaseSubscriber<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data) {
                showUser(data);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showMessage(message);
                // A user already shown keeps its code; only when none was shown is the view told
                // there is no code.
                if (userInfo == null) {
                    mRootView.setUserCode(null);
                }
            }

            @Override
            protected void onException(Throwable throwable) {
                super.onException(throwable);
                if (userInfo == null) {
                    mRootView.setUserCode(null);
                }
            }
        }));
    }

    private void showUser(UserInfoBean user) {
        userInfo = user;
        mRootView.setUserInfo(user);
        String page = userPageUrl(user);
        // Each call starts its own drawing. A WriterException from encoding is wrapped by
        // fromCallable and reaches the error handler, which clears the code.
        addSubscription(Observable.fromCallable(() -> drawCode(page))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mRootView::setUserCode, throwable -> mRootView.setUserCode(null)));
    }

    @Override
    public void shareUserCode(Bitmap code) {
        // Nothing happens before a user is loaded, without a bitmap, or when the view is not a
        // Fragment, because the share sheet needs the fragment's activity.
        if (userInfo == null || code == null || !(mRootView instanceof Fragment)) {
            return;
        }
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(userInfo.getName() + "的二维码");
        shareContent.setContent(TextUtils.isEmpty(userInfo.getIntro()) ? "扫一扫，在圈圈上关注我" : userInfo.getIntro());
        shareContent.setBitmap(code);
        shareContent.setUrl(userPageUrl(userInfo));
        // The content is set before the sheet is shown. The listener is registered on every share
        // through a cast to the concrete policy class, so the callbacks below reach this
        // presenter.
        sharePolicy.setShareContent(shareContent);
        ((UmengSharePolicyImpl) sharePolicy).setOnShareCallbackListener(this);
        sharePolicy.showShare(((Fragment) mRootView).getActivity());
    }

    @Override
    public void onStart(Share share) {
    }

    @Override
    public void onSuccess(Share share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    @Override
    public void onCancel(Share share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }

    /**
     * The address of the user's page on the mobile site, which the code holds.
     */
    private static String userPageUrl(UserInfoBean user) {
        return "http://m.app.example/users/" + user.getUser_id();
    }

    private static Bitmap drawCode(String content) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, CODE_SIZE, CODE_SIZE);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are laid out row by row, one int per cell. With width 480, x=3 and y=2
                // land at index 2*480+3 = 963. Set cells become black and the rest white.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width, which matches the array layout. At 480 by 480, ARGB_8888's four
        // bytes a pixel come to 921,600 bytes.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
