/*
 * Loads the filtered position search list and toggles the collected state of one position for the
 * list view. requestNetData reads the filter and search inputs from the view, turns missing range
 * bounds and a zero category id into nulls, and calls the job repository. The list, a failure
 * message or an error each go back to the view along with the refresh flag. handleCollect sends an
 * item's current collected flag and reports the flipped state and its list position back to the
 * view. Both methods register their subscriptions through addSubscription.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.position_list;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.special.SearchBean;
import com.taldatix.quanquan.data.beans.special.SearchKeyBean;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.zhiyicx.baseproject.base.TSListFragment;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class PositionPresenter extends BasePresenter<PositionContract.View>
        implements PositionContract.Presenter {

    @Inject
    JobNTRepository repository;


    @Inject
    public PositionPresenter(PositionContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isRefresh) {
        // mRootView.getFiltrate() must not return null, because bean is dereferenced on every line
        // below.
        SearchBean bean = mRootView.getFiltrate();
        // A missing range object and a missing bound both become null; for example, a days_a_week
        // with key1 3 and key2 null gives a min of 3 and a max of null.
        Integer day_a_weekMin = (bean.getDays_a_week() != null && bean.getDays_a_week().getKey1() != null) ? bean.getDays_a_week().getKey1() : null;
        Integer day_a_weekMax = (bean.getDays_a_week() != null && bean.getDays_a_week().getKey2() != null) ? bean.getDays_a_week().getKey2() : null;
        Integer salaryMin = (bean.getSalary() != null && bean.getSalary().getKey1() != null) ? bean.getSalary().getKey1() : null;
        Integer salaryMax = (bean.getSalary() != null && bean.getSalary().getKey2() != null) ? bean.getSalary().getKey2() : null;
        // Zero means no category and is sent as null; any other id is passed through unchanged.
        Integer positionCateId = mRootView.getPositionCateId() == 0 ? null : mRootView.getPositionCateId();
        // maxId is unboxed and narrowed with intValue, so it must be non-null, and values above
        // Integer.MAX_VALUE wrap around (2^32 + 5 becomes 5); the page size is
        // TSListFragment.DEFAULT_PAGE_SIZE.
        addSubscription(repository.getSearchAllNTList(TSListFragment.DEFAULT_PAGE_SIZE, maxId.intValue(), mRootView.getType(), mRootView.getCityName(), mRootView.getSearchContent(), positionCateId, bean.getDegree(), bean.getCan_regular(), bean.getResume_demand(), day_a_weekMin, day_a_weekMax, salaryMin, salaryMax, bean.getCompany_types(), bean.getWorker_number(), mRootView.getSearchType())
                .subscribe(new BaseSubscriber<List<HomeFirstBean>>() {
                    @Override
                    protected void onSuccess(List<HomeFirstBean> homeFirstBeen) {
                        // The list goes to the view with the same isRefresh flag the request was
                        // made with.
                        mRootView.onNetResponseSuccess(homeFirstBeen, isRefresh);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The base handling runs before the view shows the server's message.
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base error handling runs first, and then the view gets the throwable
                        // with the isRefresh flag.
                        mRootView.onResponseError(e, isRefresh);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, final boolean isLoadMore) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<HomeFirstBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void handleCollect(final HomeFirstBean bean, final int position) {
        // Sends the collected flag as it stands before the request; getId must be non-null because
        // intValue is called on it.
        addSubscription(repository.doCollect(bean.getId().intValue(), bean.isHas_collect())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // bean is not changed here, so isHas_collect still holds the old state:
                        // true picks the un-collect message, and the view is told the new state is
                        // false.
                        String s = bean.isHas_collect() ? "取消收藏成功" : "收藏成功";
                        mRootView.showSnackSuccessMessage(s);
                        mRootView.collectSuccess(!bean.isHas_collect(), position);
                    }

                    @Override
                    protected void onFailure(String s, int i) {
                        super.onFailure(s, i);
                        // Failure and error show the same string resource and never call
                        // collectSuccess, so the view keeps its old state.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.bill_doing_fialed));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.bill_doing_fialed));
                    }
                }));
    }

    private String buildFilterJson(SearchKeyBean bean,String jsonKey) throws JSONException, UnsupportedEncodingException {
        JSONObject key1Json = new JSONObject();
        JSONObject daysjson = new JSONObject();
        key1Json.put("key1", bean.getKey1());
        key1Json.put("key2", bean.getKey2());
        daysjson.put(jsonKey, key1Json);
        return daysjson.toString();
    }


}
