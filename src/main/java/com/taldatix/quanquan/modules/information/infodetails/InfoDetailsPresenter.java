/*
 * Drives the details screen through RxJava calls. Each call runs on an io thread, is observed on
 * the main thread and is registered with addSubscription. getInfoDetail loads the article by the
 * view's news id and, only on success, loads the comments. A like success reloads the whole
 * detail, and with it the comments. A comment success clears the input and reloads the comments.
 * shareInfo fills a ShareContent from the article, registers this presenter as the share listener
 * and shows the share UI on the fragment's activity.
 */
package com.taldatix.quanquan.modules.information.infodetails;

import android.text.TextUtils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.InfoCommentListBean;
import com.taldatix.quanquan.data.beans.InfoListDataBean;
import com.taldatix.quanquan.data.source.model.CommentDataSourceFactory;
import com.taldatix.quanquan.data.source.model.HistoryRepository;
import com.taldatix.quanquan.data.source.model.LikeDataSource;
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;
import com.taldatix.quanquan.data.source.repository.SearchRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;
import com.zhiyicx.common.thridmanager.share.OnShareCallbackListener;
import com.zhiyicx.common.thridmanager.share.Share;
import com.zhiyicx.common.thridmanager.share.ShareContent;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The article with its likes, then its comments; liking and commenting go to the server and the
 * screen follows what it answers; sharing goes through the screen's share policy.
 */
public class InfoDetailsPresenter extends AppBasePresenter<InfoDetailsConstract.View>
        implements InfoDetailsConstract.Presenter, OnShareCallbackListener {
    /**
     * Each call uses one of these fields: getInfoDetail uses draftRepository, the comment calls
     * use commentDataSourceFactory, likes use likeDataSource and sharing uses sharePolicy.
     */
    SharePolicy sharePolicy;
    CommentDataSourceFactory commentDataSourceFactory;
    UserInfoRepository userInfoRepository;
    LikeDataSource likeDataSource;
    HistoryRepository historyRepository;
    InfoMainRepository draftRepository;
    SearchRepository searchRepository;

    public InfoDetailsPresenter(InfoDetailsConstract.View rootView) {
        super(rootView);
    }

    @Override
    public void getInfoDetail() {
        // The id is read from the view at call time, so reloads always use the fragment's
        // argument.
        addSubscription(draftRepository.getInfoDetail(mRootView.getNewsId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InfoListDataBean>() {
                    @Override
                    protected void onSuccess(InfoListDataBean data) {
                        mRootView.updateInfoHeader(data);
                        // Comments load only after the article arrives; a failed article load
                        // shows the message and loads no comments.
                        getComments();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }
                }));
    }

    private void getComments() {
        // Always called with 0L and TSListFragment.DEFAULT_PAGE_SIZE, so every reload asks for the
        // same range.
        addSubscription(commentDataSourceFactory.getInfoCommentList(mRootView.getNewsId(), 0L, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<InfoCommentListBean>>() {
                    // No onFailure override here, so a failed comment load leaves the shown
                    // comments untouched.
                    @Override
                    protected void onSuccess(List<InfoCommentListBean> data) {
                        mRootView.updateComments(data);
                    }
                }));
    }

    @Override
    public void handleLike(boolean isLike) {
        addSubscription(likeDataSource.handleLike(isLike, mRootView.getNewsId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Reloads the article instead of changing the count locally, so the count
                        // and state shown come from the server; this also reloads the comments.
                        getInfoDetail();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }
                }));
    }

    @Override
    public void sendComment(String body) {
        addSubscription(commentDataSourceFactory.sendInfoComment(mRootView.getNewsId(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InfoCommentListBean>() {
                    @Override
                    protected void onSuccess(InfoCommentListBean data) {
                        // The input is cleared before the reload, so it is emptied even if the
                        // comment reload then fails.
                        mRootView.onCommentSent();
                        getComments();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }
                }));
    }

    @Override
    public void shareInfo(InfoListDataBean info) {
        ((UmengSharePolicyImpl) sharePolicy).setOnShareCallbackListener(this);
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(info.getTitle());
        // An empty or null subject falls back to the default share text, with the app name filled
        // in.
        shareContent.setContent(TextUtils.isEmpty(info.getSubject())
                ? mContext.getString(R.string.share_default, mContext.getString(R.string.app_name)) : info.getSubject());
        // The link ends with the article id.
        shareContent.setUrl("http://m.site.example/news/" + info.getId());
        sharePolicy.setShareContent(shareContent);
        // The view is cast to TSFragment to reach its activity, so this presenter needs a fragment
        // as its view.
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

    @Override
    public void onCancel(Share share) {
        // Cancel uses the success-styled snack with the cancel text; only onError uses the error
        // style.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }
}
