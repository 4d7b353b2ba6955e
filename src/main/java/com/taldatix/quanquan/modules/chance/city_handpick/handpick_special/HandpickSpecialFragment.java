/*
 * Shows a lazily loaded, paged list of CityThemeBean items, with one header, on the TSListFragment
 * base. The fragment builds its Dagger component and injects itself on an io thread, then on the
 * main thread runs initData to request advertising. If CityHandpickFragment.firstLoad is still set
 * when a fragment's injection finishes, that fragment also starts a refresh. addHead and
 * addEmptyHead place the single header, item clicks open the details screen, and each successful
 * load syncs a separate empty layout.
 */
package com.taldatix.quanquan.modules.chance.city_handpick.handpick_special;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.CityThemeBean;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
import com.taldatix.quanquan.modules.chance.city_handpick.CityHandpickFragment;
import com.taldatix.quanquan.modules.chance.special_details.SpecialDetailsActivity;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.taldatix.quanquan.widget.AntiShakeUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HandpickSpecialFragment extends TSListFragment<HandpickSpecialContract.Presenter, CityThemeBean>
        implements HandpickSpecialContract.View, MultiItemTypeAdapter.OnItemClickListener {

    private HandpickSpecialAdapter specialAdapter;
    @BindView(R.id.ll_empty)
    RelativeLayout mLlEmpty;
    @Inject
    HandpickSpecialPresenter specialPresenter;
    private View headView;
    private String title;
    /**
     * Bundle key under which newInstance stores the title that onCreate reads back and getTitle
     * exposes.
     */
    public static String ARG_TITLE_KEY = "special_title";

    public static HandpickSpecialFragment newInstance(String title) {
        HandpickSpecialFragment fragment = new HandpickSpecialFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE_KEY, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_list_empty;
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
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return true;
    }

    @Override
    protected boolean isLayzLoad() {
        return true;
    }

    @Override
    protected boolean isUseTouristLoadLimit() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, title stays null and getTitle returns null.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE_KEY);
        }

    }

    @Override
    protected void initView(View rootView) {
        // Building and injection run on Schedulers.io, with the result observed on the main
        // thread, so initData waits for injection. super.initView below does not wait and runs
        // straight after subscribing.
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            HandpickSpecialComponentImpl
                    .builder()
                    .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .setModule(new HandpickSpecialModule(this))
                    .build()
                    .inject(this);
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        initData();
                        // firstLoad is static: the first instance to finish injection while it is
                        // true triggers the refresh and clears it for all later instances.
                        if (CityHandpickFragment.firstLoad) {
                            startRefrsh();
                            CityHandpickFragment.firstLoad = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed, so a failed injection leaves initData and the
                        // refresh unrun.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
        super.initView(rootView);
    }

    @Override
    protected void initData() {
        super.initData();
        // When mPresenter is null, neither the advertising request nor the adapter update happens.
        // getAdapter built the adapter with the presenter of that moment, so it is handed the
        // presenter again here.
        if (mPresenter != null) {
            mPresenter.seedAdvertising();
            specialAdapter.setPresenter(mPresenter);
        }
    }

    @Override
    public void addHead(List<AdvertisingBean> data) {
        // A header is built only if none exists: the advertising layout is inflated and filled
        // from the first AdvertisingBean. Later calls only refresh the title and content, keeping
        // the first call's image and click handling. Whichever of addHead or addEmptyHead runs
        // first on an empty wrapper decides the header.
        if (mHeaderAndFooterWrapper.getHeadersCount() == 0) {
            headView = LayoutInflater.from(getContext()).inflate(R.layout.item_top_question, null);
            headView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (data.size() > 0) {
                ((TextView) headView.findViewById(R.id.tv_title)).setText(data.get(0).getData().getTitle());
                ((TextView) headView.findViewById(R.id.tv_content)).setText(data.get(0).getData().getContent());
                ImageView imageView = (ImageView) headView.findViewById(R.id.iv_hot_chat);
                // A null or empty image hides the ImageView; otherwise, the image loads with 5dp
                // rounded corners and falls back to the hot-chat icon.
                if (data.get(0).getData().getImage() == null || data.get(0).getData().getImage().isEmpty()) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    CornerTransform cornerTransform = new CornerTransform(getContext(), ToolsUtils.dpToPixel(getContext(), 5));
                    Glide.with(getContext())
                            .load(data.get(0).getData().getImage())
                            .bitmapTransform(cornerTransform)
                            .error(R.mipmap.ico_hot_chat)
                            .placeholder(R.mipmap.ico_hot_chat)
                            .into(imageView);
                }
            }
            // throttleFirst passes at most one click per second, so a quick double tap opens the
            // advertising page once.
            RxView.clicks(headView.findViewById(R.id.ll_advertising))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> AdvertisingWebActivity.startFromAdvertising(mActivity,data.get(0)));
            mHeaderAndFooterWrapper.addHeaderView(headView);
        } else if (data.size() > 0) {
            ((TextView) headView.findViewById(R.id.tv_title)).setText(data.get(0).getData().getTitle());
            ((TextView) headView.findViewById(R.id.tv_content)).setText(data.get(0).getData().getContent());
        }
    }

    @Override
    public void addEmptyHead() {
        // Adds the search footer layout as a header with its v_empty part hidden, and only when no
        // header exists yet.
        if (mHeaderAndFooterWrapper.getHeadersCount() == 0) {
            View empFooter = LayoutInflater.from(getContext()).inflate(R.layout.view_search_footer, null);
            empFooter.findViewById(R.id.v_empty).setVisibility(View.GONE);
            mHeaderAndFooterWrapper.addHeaderView(empFooter);
        }
    }

    @Override
    public void setEmptyVisiable() {
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter starts with whatever mPresenter holds now; initData sets it again later.
        specialAdapter = new HandpickSpecialAdapter(mActivity, R.layout.item_subscription_special, mListDatas, mPresenter);
        specialAdapter.setOnItemClickListener(this);
        return specialAdapter;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Adapter positions include the headers, so the header count is subtracted: with one
        // header, position 3 is list index 2.
        int pisition = position - mHeaderAndFooterWrapper.getHeadersCount();
        // Only items with a positive id open the details screen, and AntiShakeUtils drops clicks
        // it judges invalid.
        if (mListDatas.get(pisition).getId() > 0) {
            if (!AntiShakeUtils.isInvalidClick(view))
                SpecialDetailsActivity.start(mActivity, mListDatas.get(pisition).getId());
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<CityThemeBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Runs after the base class handles the page, so the empty layout matches the updated
        // list.
        updateEmptyView();
    }

    @Override
    protected Long getMaxId(@NotNull List<CityThemeBean> data) {
        // Returns how many items are already held, not an id from the data: with 20 items loaded,
        // it returns 20.
        return (long) mListDatas.size();
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 15;
    }

    /**
     * Shows the empty layout when the list holds no data
     */
    private void updateEmptyView() {
        // The base empty view is switched off first, leaving ll_empty as the only empty indicator.
        setEmptyViewVisiable(false);
        if (mListDatas == null || mListDatas.isEmpty()) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
    }
}
