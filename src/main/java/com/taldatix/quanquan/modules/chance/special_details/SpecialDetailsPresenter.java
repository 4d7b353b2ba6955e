/*
 * Drives the special-topic detail screen. It loads the topic detail and an advertising list
 * together, toggles the user's subscription to the topic, toggles a favourite on a list item, and
 * shares the topic through a share policy built on first use. Each network call is wrapped in a
 * BaseSubscriber and registered with addSubscription, and results reach the screen through
 * mRootView callbacks. Caching does nothing: cache requests answer with an empty list, and inserts
 * report success without storing anything. The presenter is also the share callback listener and
 * turns success, error and cancel into snack messages.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.special.SpecialAdvertisingZipBean;
import com.taldatix.quanquan.data.beans.special.SpecialDetailBean;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;
import com.zhiyicx.common.thridmanager.share.OnShareCallbackListener;
import com.zhiyicx.common.thridmanager.share.Share;
import com.zhiyicx.common.thridmanager.share.ShareContent;
import com.zhiyicx.common.thridmanager.share.SharePolicy;
import com.zhiyicx.common.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public class SpecialDetailsPresenter extends BasePresenter<SpecialDetailsContract.View> implements SpecialDetailsContract.Presenter, OnShareCallbackListener {

    @Inject
    SpecialRepository specialRepository;
    @Inject
    JobNTRepository collectRepository;

    /**
     * Built on the first shareOther call and reused afterwards; stays null while the view is not a
     * Fragment.
     */
    private SharePolicy sharePolicy;//分享
    /**
     * Fixed segment placed between the pinyin name and the id in the share URL built by
     * shareOther.
     */
    private String themeType = "zhiweizhuanti";

    @Inject
    public SpecialDetailsPresenter(SpecialDetailsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // special details and advertising are loaded together
        Observable<SpecialAdvertisingZipBean> specialObservable = Observable.zip(
                specialRepository.getSpecialDetail(mRootView.getSpecialId()),
                specialRepository.getAdvertising(9),
                SpecialAdvertisingZipBean::new);
        addSubscription(specialObservable.subscribe(new BaseSubscriber<SpecialAdvertisingZipBean>() {
            @Override
            protected void onSuccess(SpecialAdvertisingZipBean specialAdvertisingZipBean) {
                // Only positions_now goes to the list; the full zipped bean is then passed through
                // allDataReady for the rest of the screen.
                List<HomeFirstBean> list = specialAdvertisingZipBean.getSpecialDetailBean().getPositions_now();
                mRootView.onNetResponseSuccess(list, isLoadMore);
                mRootView.allDataReady(specialAdvertisingZipBean);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
                // A server-reported failure passes a null throwable, unlike onException, which
                // passes the actual exception.
                mRootView.onResponseError(null, isLoadMore);
            }

            @Override
            protected void onException(Throwable e) {
                super.onException(e);
                mRootView.onResponseError(e, isLoadMore);
            }
        }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<HomeFirstBean> data, boolean isLoadMore) {
        return true;
    }

    @Override
    public void doSubscription(final int position, final boolean cancel) {
        if (handleTouristControl()) {
            return;
        }

        addSubscription(specialRepository.doSubscription("Theme", mRootView.getSpecialId(), cancel)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The success text depends on cancel, and the view receives the same flag
                        // so it can set its subscribe state.
                        String message = cancel ? "操作成功" : "订阅成功";
                        mRootView.doSubscriptionSuccess(cancel);
                        mRootView.showSnackSuccessMessage(message);

                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.bill_doing_fialed));
                    }

                    // Unlike requestNetData, this overrides onError directly and shows the generic
                    // failure text after the base handling has run.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.bill_doing_fialed));
                    }
                }));
    }

    @Override
    public void handleCollect(final HomeFirstBean data, final int position, final boolean fromList) {
        addSubscription(collectRepository.doCollect(data.getId().intValue(), data.isHas_collect())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        String message = data.isHas_collect() ? "取消收藏成功" : "收藏成功";
                        mRootView.showSnackSuccessMessage(message);
                        mRootView.collectSuccess(!data.isHas_collect(), position, fromList);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.bill_doing_fialed));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.bill_doing_fialed));
                    }
                }));
    }

    @Override
    public void shareOther(SpecialDetailBean specialDetailBean) {
        // If mRootView is not a Fragment, no policy can be built and the method returns without
        // sharing or giving any feedback.
        if (sharePolicy == null) {
            if (!(mRootView instanceof Fragment)) {
                return;
            }
            sharePolicy = new UmengSharePolicyImpl(((Fragment) mRootView).getActivity(), false, false);
        }
        ((UmengSharePolicyImpl) sharePolicy).setOnShareCallbackListener(this);
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(mContext.getString(R.string.app_name));
        // The title is always the app name. The content is the theme title, or the default share
        // text built from the app name when the title is empty.
        shareContent.setContent(TextUtils.isEmpty(specialDetailBean.getTheme().getTitle()) ? mContext.getString(R.string.share_default, mContext.getString(R.string.app_name)) : specialDetailBean.getTheme().getTitle());
        Bitmap shareBitmap;

        // The app icon is drawn onto a white background to form the share image.
        shareBitmap = ConvertUtils.drawBg4Bitmap(Color.WHITE, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon));
        shareContent.setBitmap(shareBitmap);
        // The URL is built by joining the theme's pinyin name, themeType and theme id with
        // underscores.
        shareContent.setUrl("http://m.jobshare.example/" + specialDetailBean.getTheme().getName_pinyin() + "_" + themeType + "_" + specialDetailBean.getTheme().getId());
        sharePolicy.setShareContent(shareContent);
        // This casts to TSFragment, so the view must be a TSFragment and not just any Fragment;
        // otherwise a ClassCastException is thrown here.
        sharePolicy.showShare(((TSFragment) mRootView).getActivity());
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

    /**
     * Cancellation is reported with the success-style snack, not the error one.
     */
    @Override
    public void onCancel(Share share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }
}
