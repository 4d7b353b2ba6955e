/*
 * Serves the circle screen and the search screens, reading the view's circle id, search type,
 * keyword and post order on every call instead of storing them. requestNetData picks circle search
 * or the post list and passes the result to the list base with the isLoadMore flag; nothing is
 * cached, so the cache calls answer with an empty list and a save that does nothing. Joining or
 * leaving reloads the card afterwards, while a new comment is put straight into the post already
 * in the list. Sharing registers this presenter as the share policy's callback listener.
 */
package com.taldatix.quanquan.modules.circle.detailv2;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.data.beans.CirclePostCommentBean;
import com.taldatix.quanquan.data.beans.CirclePostListBean;
import com.taldatix.quanquan.data.beans.circle.CircleSearchHistoryBean;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.CircleDataSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.zhiyicx.baseproject.base.BaseListBean;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;
import com.zhiyicx.common.thridmanager.share.OnShareCallbackListener;
import com.zhiyicx.common.thridmanager.share.Share;
import com.zhiyicx.common.thridmanager.share.ShareContent;
import com.zhiyicx.common.thridmanager.share.SharePolicy;
import com.zhiyicx.common.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * The circle (its card, joining and leaving, sharing) and one page at a time of its posts, which
 * take comments; on the search screen, the circles or posts found by the keyword, whose keywords
 * are kept on the device.
 */
public class CircleDetailPresenter extends AppBasePresenter<CircleDetailContract.View>
        implements CircleDetailContract.Presenter, OnShareCallbackListener {

    /**
     * Not assigned by the constructor.
     */
    BaseDynamicRepository dynamicRepository;
    ReportRepository reportRepository;

    private final CacheFactory2 mCacheFactory;
    private final CacheDataSource mCacheDataSource;
    private final SharePolicy mSharePolicy;
    private final CircleDataSource mCircleDataSource;
    private final AccountRemoteSource mAccountRemoteSource;
    private final BaseCircleRepository mCircleRepository;

    @Inject
    public CircleDetailPresenter(CircleDetailContract.View rootView, CacheFactory2 cacheFactory, CacheDataSource cacheDataSource,
                                 SharePolicy sharePolicy, CircleDataSource circleDataSource,
                                 AccountRemoteSource accountRemoteSource, BaseCircleRepository circleRepository) {
        super(rootView);
        mCacheFactory = cacheFactory;
        mCacheDataSource = cacheDataSource;
        mSharePolicy = sharePolicy;
        mCircleDataSource = circleDataSource;
        mAccountRemoteSource = accountRemoteSource;
        mCircleRepository = circleRepository;
    }

    @Override
    public void requestCircleInfo() {
        addSubscription(mCircleRepository.getCircleDetail(mRootView.getCircleId())
                .subscribe(new BaseSubscriber<CircleInfo>() {
                    @Override
                    protected void onSuccess(CircleInfo data) {
                        mRootView.setCircleData(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }
                }));
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // The offset comes from BaseCircleDetailFragment.getMaxId, the number of rows already
        // shown; a null maxId starts at 0.
        int offset = maxId == null ? 0 : maxId.intValue();
        String keyword = mRootView.getSearchKeyWord();
        Observable<? extends List<? extends BaseListBean>> request;
        // Circle search passes only the keyword; offset and page size are applied only to the post
        // list, which also serves post search with the keyword and the circle id.
        if (mRootView.getSearchType() == CircleDetailContract.SEARCH_CIRCLE) {
            request = mCircleRepository.getCircleSearch(keyword);
        } else {
            request = mCircleRepository.getPostList(mRootView.getCircleId(), mRootView.getPostOrder(), keyword,
                    TSListFragment.DEFAULT_PAGE_SIZE, offset);
        }
        addSubscription(request.subscribe(new BaseSubscriber<List<? extends BaseListBean>>() {
            @Override
            protected void onSuccess(List<? extends BaseListBean> data) {
                // Copied into a new ArrayList of BaseListBean because the view takes that element
                // type, which the wildcard result does not satisfy.
                mRootView.onNetResponseSuccess(new ArrayList<BaseListBean>(data), isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showMessage(message);
                // A server failure both shows its message and ends the load as an error with a
                // null throwable, so the list base is told the request finished without data.
                mRootView.onResponseError(null, isLoadMore);
            }

            @Override
            protected void onException(Throwable throwable) {
                // An exception shows no message here; the throwable goes to the list base as is.
                mRootView.onResponseError(throwable, isLoadMore);
            }
        }));
    }

    // No local cache of posts: always reports an empty list
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<BaseListBean>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<BaseListBean> data, boolean isLoadMore) {
        // Returning true reports success though nothing is stored.
        return true;
    }

    @Override
    public void dealCircleJoinOrExit(final CircleInfo circleInfo) {
        // A guest is stopped before any request is sent.
        if (handleTouristControl()) {
            return;
        }
        // Taken from the state shown before the request: a member is leaving and a non-member is
        // joining; the success message follows this flag.
        final boolean join = !circleInfo.isJoined();
        addSubscription(mCircleRepository.dealCircleJoinOrExit(circleInfo)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.showMessage(join ? "加入成功" : "已退出圈子");
                        // The card is fetched again instead of flipped locally, so the box and
                        // member count reflect the server.
                        requestCircleInfo();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                        // On failure the view is set again from the unchanged circleInfo, which
                        // puts the box back to its previous state.
                        mRootView.setCircleData(circleInfo);
                    }
                }));
    }

    @Override
    public void shareCircle(CircleInfo circleInfo) {
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(circleInfo.getName());
        // A null summary falls back to the app name as the share text.
        shareContent.setContent(circleInfo.getSummary() == null ? mContext.getString(R.string.app_name) : circleInfo.getSummary());
        // The app icon, drawn on a white background, is the share image.
        shareContent.setBitmap(ConvertUtils.drawBg4Bitmap(Color.WHITE,
                BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon)));
        // The link is built from the circle's id alone.
        shareContent.setUrl("http://m.quanquan.example/groups/" + circleInfo.getId());
        // The content is set before the panel shows; the two lines after this cast the policy to
        // UmengSharePolicyImpl, so the injected SharePolicy must be that class.
        mSharePolicy.setShareContent(shareContent);
        ((UmengSharePolicyImpl) mSharePolicy).setOnShareCallbackListener(this);
        ((UmengSharePolicyImpl) mSharePolicy).setShareDynamicListener((content, id, type) -> mRootView.shareOtherCircle(content, id, type));
        // The view must be a support Fragment; its activity hosts the share panel, and the
        // listeners set above send the outcome back to this presenter and the in-app items to the
        // view's shareOtherCircle.
        Activity activity = ((Fragment) mRootView).getActivity();
        mSharePolicy.showShare(activity);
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
        // A cancelled share is reported in the success style, not the error one.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }

    @Override
    public void sendComment(int position, String content) {
        // position is the row remembered when the comment input opened; the list must still hold a
        // CirclePostListBean there.
        CirclePostListBean post = (CirclePostListBean) mRootView.getListDatas().get(position);
        // The post's own group id is used, not the view's circle id, so a comment also works where
        // the view's id is 0.
        addSubscription(mCircleRepository.sendPostComment(post.getGroup_id(), post.getId(), content)
                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(R.string.comment_sending)))
                .subscribe(new BaseSubscriber<CirclePostCommentBean>() {
                    @Override
                    protected void onSuccess(CirclePostCommentBean data) {
                        // The new comment goes to the front of the post's comments and the count
                        // rises by one, for example from 3 to 4, so only that row is redrawn and
                        // the list is not reloaded.
                        post.getComments().add(0, data);
                        post.setComments_count(post.getComments_count() + 1);
                        mRootView.refreshData(position);
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.comment_success));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Exceptions show a generic network message rather than the throwable's
                        // text.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    public List<CircleSearchHistoryBean> getSearchHistory() {
        // History is read for the view's current search type, so circle and post searches each
        // keep their own list.
        return mCircleDataSource.getSearchHistory(mRootView.getSearchType());
    }

    @Override
    public void saveSearchHistory(String keyword) {
        mCircleDataSource.saveSearchHistory(keyword, mRootView.getSearchType());
    }
}
