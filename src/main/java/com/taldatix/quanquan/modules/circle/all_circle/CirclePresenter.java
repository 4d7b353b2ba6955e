/*
 * Loads one tab's circles from the circle repository, a page at a time. requestNetData reads the
 * type id from the view and asks for a default-size page at the given offset. It then reports
 * success or error back with isLoadMore passed through unchanged. Nothing is stored locally.
 */
package com.taldatix.quanquan.modules.circle.all_circle;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.zhiyicx.baseproject.base.TSListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The circles of one type, a page at a time; the cursor is the number of rows already shown.
 */
public class CirclePresenter extends AppBasePresenter<CircleListContract.View> implements CircleListContract.Presenter {

    private final AccountRemoteSource accountRemoteSource;
    private final BaseCircleRepository baseCircleRepository;

    @Inject
    public CirclePresenter(CircleListContract.View rootView, AccountRemoteSource accountRemoteSource,
                           BaseCircleRepository baseCircleRepository) {
        super(rootView);
        this.accountRemoteSource = accountRemoteSource;
        this.baseCircleRepository = baseCircleRepository;
    }

    /**
     * Both callbacks and the subscription pass isLoadMore through unchanged, so the view can tell
     * a refresh from an appended page.
     */
    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // maxId is the offset. A null maxId, as on a first load, starts at 0, and the Long is
        // narrowed to int.
        addSubscription(baseCircleRepository.getCircleList(mRootView.getTypeId(), TSListFragment.DEFAULT_PAGE_SIZE,
                maxId == null ? 0 : maxId.intValue())
                .subscribe(new BaseSubscriber<List<CircleInfo>>() {
                    @Override
                    protected void onSuccess(List<CircleInfo> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    // A server failure shows its message and reports an error with a null
                    // throwable. An exception reports the throwable and shows nothing here.
                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    // No local cache: always reports an empty list
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<CircleInfo>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<CircleInfo> data, boolean isLoadMore) {
        // Returns true without writing the list anywhere.
        return true;
    }
}
