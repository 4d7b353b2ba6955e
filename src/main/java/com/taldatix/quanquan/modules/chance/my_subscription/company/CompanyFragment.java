/*
 * Shows the followed-companies list with one header row, either an advertising card or a search
 * bar. initView builds the Dagger component and injects on an io thread, then calls initData on
 * the main thread, which starts a refresh once mPresenter is non-null. CompanyPresenter first
 * fetches advertising and calls setAdvertisingBean to choose the header, then fetches the company
 * page, which arrives in onNetResponseSuccess and toggles the empty layout. An EventBus
 * registration held from onCreate to onDestroy reloads the list when attention_is_need_refresh
 * posts true, and tapping a row opens that company's details.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.company;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.CompanyListBean;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
import com.taldatix.quanquan.modules.home_page.company_particulars.CompanyParticularsActivity;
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
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 公司订阅
 */

public class CompanyFragment extends TSListFragment<CompanyContract.Presenter, CompanyListBean> implements CompanyContract.View, MultiItemTypeAdapter.OnItemClickListener {
    /**
     * Set by CompanyFragment_MembersInjector during inject; the list code below works through the
     * base class's mPresenter.
     */
    @Inject
    public CompanyPresenter presenter;

    @BindView(R.id.ll_empty)
    RelativeLayout mLlEmpty;

    /**
     * Created in getAdapter; initData hands it mPresenter again after injection completes.
     */
    private CompanyAdapter adapter;
    private View advertisingHeaderView;
    private View searchHeaderView;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_company;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return false;
    }


    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return false;
    }


    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay paired with the unregister in onDestroy, otherwise the bus keeps delivering
        // doRefresh to a destroyed fragment.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives posts tagged attention_is_need_refresh; only true reloads the list, and false is
     * ignored.
     */
    @Subscriber(tag = "attention_is_need_refresh")
    public void doRefresh(boolean isNeedRefresh) {
        if (isNeedRefresh) {
            startRefrsh();
        }
    }
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRvList.setBackgroundColor(getResources().getColor(R.color.white));
        // The component build and inject run on an io thread, and onCompleted then switches to the
        // main thread so that initData and its UI work run there. An injection error is only
        // printed, and initData is not called.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(rx.Subscriber<? super Object> subscriber) {
                DaggerCompanyPresenterComponent.builder()
                        .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                        .setModule(new CompanyModule(CompanyFragment.this))
                        .build()
                        .inject(CompanyFragment.this);
                // No onNext is emitted; completion alone signals that injection finished.
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        initData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {

                    }

                });
    }

    @Override
    protected void initData() {
        super.initData();
        // When mPresenter is null, only super.initData runs and no refresh starts.
        if (mPresenter != null) {
            startRefrsh();
            adapter.setPresenter(mPresenter);
        }

    }

    @Override
    public String getType() {
        // Sent as the type argument of the subscription request in CompanyPresenter.
        return "Company";
    }

    @Override
    public void setEmptyVisiable() {
    }

    @Override
    public void setAdvertisingBean(List<AdvertisingBean> advertisingBeans) {
        // A null or empty advertising list falls back to the search header; otherwise the first
        // entry becomes the header card.
        if (advertisingBeans == null || advertisingBeans.size() <= 0) {
            addSearchHeader();
        } else {
            showAdvertising(advertisingBeans);
        }
    }

    private void showAdvertising(List<AdvertisingBean> advertisingBeans) {
        // Only element 0 is used for the title, content, image and click target.
        advertisingHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.item_top_question, null);
        advertisingHeaderView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        TextView tvTitle = (TextView) advertisingHeaderView.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) advertisingHeaderView.findViewById(R.id.tv_content);
        tvTitle.setText(advertisingBeans.get(0).getData().getTitle());
        tvContent.setText(advertisingBeans.get(0).getData().getContent());
        ImageView imageView = (ImageView) advertisingHeaderView.findViewById(R.id.iv_hot_chat);
        // A null or empty image URL hides the image view instead of showing the placeholder.
        if (advertisingBeans.get(0).getData().getImage() == null || advertisingBeans.get(0).getData().getImage().isEmpty()) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            CornerTransform transformation = new CornerTransform(getContext(), ToolsUtils.dpToPixel(getContext(), 5));
            Glide.with(getContext())
                    .load(advertisingBeans.get(0).getData().getImage())
                    .bitmapTransform(transformation)
                    .error(R.mipmap.ico_hot_chat)
                    .placeholder(R.mipmap.ico_hot_chat)
                    .into(imageView);
        }
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // opens one web page.
        RxView.clicks(advertisingHeaderView.findViewById(R.id.ll_advertising)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    AdvertisingWebActivity.startFromAdvertising(getContext(), advertisingBeans.get(0));
                });
        advertisingHeaderView.findViewById(R.id.v_empty).setVisibility(View.VISIBLE);
        // The header is added only when the wrapper has none, so the list never shows two headers,
        // and a header added earlier stays in place.
        if (mHeaderAndFooterWrapper.getHeadersCount() <= 0) {
            mHeaderAndFooterWrapper.addHeaderView(advertisingHeaderView);
        }
    }

    private void addSearchHeader() {
        // Skipped when any header, advertising or search, is already present.
        if (mHeaderAndFooterWrapper.getHeadersCount() <= 0) {
            searchHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.view_search_footer, null);
            mHeaderAndFooterWrapper.addHeaderView(searchHeaderView);
        }
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<CompanyListBean> data, boolean isLoadMoreData) {
        super.onNetResponseSuccess(data, isLoadMoreData);
        // Runs after super, so the check reads mListDatas as the base class left it.
        updateEmptyView();
    }

    private void updateEmptyView() {
        // The base empty view is always hidden; this fragment's own ll_empty layout shows instead
        // when mListDatas is null or empty.
        setEmptyViewVisiable(false);
        if (mListDatas != null && !mListDatas.isEmpty()) {
            mLlEmpty.setVisibility(View.GONE);
        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter receives mPresenter as it stands now; initData sets it again after
        // injection.
        adapter = new CompanyAdapter(mActivity, R.layout.item_my_company, mListDatas, mPresenter);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Click positions include header rows, so the header count is subtracted. For example,
        // with one header, position 1 maps to mListDatas index 0.
        int pos = position - mHeaderAndFooterWrapper.getHeadersCount();
        // Opens company details only for a positive user_notice_id, and only when AntiShakeUtils
        // does not report the click as invalid.
        if (mListDatas.get(pos).getUser_notice_id() > 0) {
            if (!AntiShakeUtils.isInvalidClick(view)) {
                CompanyParticularsActivity.start(mActivity, mListDatas.get(pos).getUser_notice_id());
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    protected Long getMaxId(@NotNull List<CompanyListBean> data) {
        // The next max id is the count of items already loaded, which CompanyPresenter passes as
        // the page argument. For example, with 20 items loaded, the next load-more request sends
        // 20.
        return Long.valueOf(mListDatas.size());
    }

    @Override
    protected int setListBackColor() {
        return R.color.white;
    }
}
