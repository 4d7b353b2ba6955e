/*
 * Shows one company's people entries as a white list without a toolbar. newInstance stores the
 * company id in the arguments, and initView reads it back and builds the injection component on an
 * io thread. Only after that finishes does initData start a refresh on the main thread. The
 * presenter's requests read getCompanyId and return pages through onNetResponseSuccess, while
 * getMaxId supplies the paging value from the number of entries already shown. Tapping an entry
 * opens its detail screen.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.interpolate_people;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.nt.JobNtInfoBean;
import com.taldatix.quanquan.modules.home_page.company_particulars.CompanyParticularsActivity;
import com.taldatix.quanquan.modules.home_page.company_particulars.company.ReferrerAdapter;
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InterpolatePeopleFragment extends TSListFragment<InterpolatePeopleContract.Presenter, JobNtInfoBean.UserNtBean>
        implements InterpolatePeopleContract.View, MultiItemTypeAdapter.OnItemClickListener{
    /**
     * Stays 0 when the fragment has no arguments or lacks the id key, since Bundle.getInt defaults
     * to 0.
     */
    private int companyId;
    private ReferrerAdapter adapter;

    /**
     * Set by the component on an io thread. initData checks the inherited mPresenter, not this
     * field.
     */
    @Inject
    InterpolatePeoplePresenter interpolatePeoplePresenter;


    @Override
    protected boolean isUseTouristLoadLimit() {
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_company;
    }


    /**
     * Use this factory rather than the constructor, because initView reads the company id only
     * from these arguments.
     */
    public static InterpolatePeopleFragment newInstance(int companyId) {
        InterpolatePeopleFragment fragment = new InterpolatePeopleFragment();
        Bundle args = new Bundle();
        args.putInt(CompanyParticularsActivity.EXTRA_COMPANY_ID, companyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRvList.setBackgroundColor(getResources().getColor(R.color.white));

        if (getArguments() != null) {
            companyId = getArguments().getInt(CompanyParticularsActivity.EXTRA_COMPANY_ID);
        }
        // Dependency injection runs off the main thread; data loading starts once it completes
        Observable.create(new Observable.OnSubscribe<Object>(){

            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // Each initView call builds a new component and therefore injects a new presenter,
                // with this fragment passed to the module as the view.
                DaggerSubscriptionPresenterComponent.builder()
                        .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                        .interpolatePeopleModule(new InterpolatePeopleModule(InterpolatePeopleFragment.this))
                        .build()
                        .inject(InterpolatePeopleFragment.this);
                // onCompleted is emitted only after inject returns, so initData never runs before
                // injection has finished. If build or inject throws, this line is not reached.
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        initData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is only logged, and no refresh is started from here.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object object) {

                    }
                });
    }

    @Override
    protected int setListBackColor() {
        return R.color.white;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return false;
    }

    /**
     * This is called from onCompleted above once injection is done. The refresh starts only when
     * the inherited mPresenter is non-null at that moment.
     */
    @Override
    protected void initData() {
        super.initData();
        if (mPresenter != null) {
            startRefrsh();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        adapter = new ReferrerAdapter(getContext(), R.layout.item_interpolate_people, mListDatas);
        return adapter;
    }

    @Override
    protected float getItemDecorationSpacing() {
        return (float) 15;
    }

    @Override
    public int getCompanyId() {
        return companyId;
    }

    /**
     * Ignores data and returns how many entries are already loaded, for example 40 when 40 entries
     * are shown. The presenter passes this value as the second argument of getCompanyDetailUser.
     */
    @Override
    protected Long getMaxId(@NotNull List<JobNtInfoBean.UserNtBean> data) {
        return (long) mListDatas.size();
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<JobNtInfoBean.UserNtBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
    }

    /**
     * position indexes mListDatas directly, so it must match the adapter's item position; the
     * detail screen receives that entry's id.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        InterpolateDetailsActivity.start(mActivity, mListDatas.get(position).getId());
    }

    /**
     * Returns false, leaving the long press unhandled.
     */
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
