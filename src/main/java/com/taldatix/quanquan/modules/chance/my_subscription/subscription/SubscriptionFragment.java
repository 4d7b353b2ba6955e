/*
 * Shows the user's subscriptions as a list fragment with an optional advertising header. Dagger
 * injection runs on an IO thread, and its completion on the main thread calls initData, which
 * starts a refresh and hands the presenter to the adapter. Results return through
 * onNetResponseSuccess, which toggles the custom empty layout, and through setAdvertisingBean,
 * which adds either an advertising header or a blank one. An EventBus event tagged
 * "is_need_loading" with a true payload asks for the list again from 0. Item clicks subtract the
 * header count to index mListDatas and open details for positive notice ids.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.subscription;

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
import com.taldatix.quanquan.data.beans.special.MySubscriptionBean;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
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
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description  订阅
 */
public class SubscriptionFragment extends TSListFragment<SubscriptionContract.Presenter, MySubscriptionBean> implements SubscriptionContract.View, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Assigned by the generated ViewBinding class.
     */
    @BindView(R.id.ll_empty)
    RelativeLayout mLlEmpty;

    public static String subscriptionTypeKey = "subscription_type";
    /**
     * The blank header used when there is no advertising.
     */
    private View emptyFooterView;//底部空白view
    /**
     * Filled only once the asynchronous injection in initView has completed.
     */
    @Inject
    public SubscriptionPresenter subscriptionPresenter;
    private SubscriptionAdapter subscriptionAdapter;
    private View advertisingHeaderView;//广告View

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_list_empty;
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
        // Loading is not started automatically. It comes from initData's refresh or from the
        // loading event.
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册广播
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到需要加载的事件时刷新数据
     */
    @Subscriber(tag = "is_need_loading")
    public void resultData(boolean isRefresh) {
        // A false payload is ignored. A true one requests data with a max id of 0.
        if (isRefresh)
            mPresenter.requestNetData(0L, false);
    }

    @Override
    protected void initView(View rootView) {
        //依赖注入
        Observable.create(subscriber -> {
            // The module wraps this fragment as the contract's view, and the build runs off the
            // main thread.
            SubscriptionDaggerBuilder.builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .subscriptionModule(new SubscriptionModule(SubscriptionFragment.this))
                    .build()
                    .inject(SubscriptionFragment.this);
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // observeOn moves this call to the main thread, so initData can touch
                        // views after injection.
                        initData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If injection fails, the trace is only printed and initData is never
                        // reached from here.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object objectBooleanPair) {

                    }
                });
        // Runs without waiting for the injection above, so base setup, including the adapter, can
        // happen before mPresenter exists.
        super.initView(rootView);
    }

    @Override
    protected void initData() {
        super.initData();
        // Skips all work while no presenter has been injected.
        if (mPresenter != null) {
            startRefrsh();
            // The adapter may have been built with a null presenter, so the presenter is passed in
            // again here.
            subscriptionAdapter.setPresenter(mPresenter);//传入presenter
        }
    }

    /**
     * 显示顶部广告
     */
    private void showAdvertising(List<AdvertisingBean> advertising) {
        // Inflated with no parent, so layout params are set explicitly to full width and wrapped
        // height.
        advertisingHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.item_top_question, null);
        advertisingHeaderView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        TextView tvTitle = (TextView) advertisingHeaderView.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) advertisingHeaderView.findViewById(R.id.tv_content);
        // Only the first advertising entry is used for text, image and click.
        tvTitle.setText(advertising.get(0).getData().getTitle());
        tvContent.setText(advertising.get(0).getData().getContent());
        ImageView imageView = (ImageView) advertisingHeaderView.findViewById(R.id.iv_hot_chat);

        if (advertising.get(0).getData().getImage() != null && !advertising.get(0).getData().getImage().isEmpty()) {
            imageView.setVisibility(View.VISIBLE);
            CornerTransform transformation = new CornerTransform(getContext(), ToolsUtils.dpToPixel(getContext(), 5));

            // 加载图片
            Glide.with(getContext())
                    .load(advertising.get(0).getData().getImage())
                    .bitmapTransform(transformation)
                    .error(R.mipmap.ico_hot_chat)
                    .placeholder(R.mipmap.ico_hot_chat)
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // At most one header is kept. If an advertising or blank header already exists, this newly
        // inflated view is not added.
        if (mHeaderAndFooterWrapper.getHeadersCount() <= 0)
            mHeaderAndFooterWrapper.addHeaderView(advertisingHeaderView);
        RxView.clicks(advertisingHeaderView.findViewById(R.id.ll_advertising))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> AdvertisingWebActivity.startFromAdvertising(getContext(), advertising.get(0)));
    }


    @Override
    protected float getItemDecorationSpacing() {
        return 15;
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<MySubscriptionBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Runs after the base class has merged the data, so the empty layout reflects the updated
        // list.
        updateEmptyView();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // mPresenter may still be null at this point; initData supplies it later.
        subscriptionAdapter = new SubscriptionAdapter(mActivity, R.layout.item_subscription_special, mListDatas, mPresenter);
        subscriptionAdapter.setOnItemClickListener(this);
        return subscriptionAdapter;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        // Adapter positions count headers. With one header, position 1 maps to mListDatas index 0.
        position = position - mHeaderAndFooterWrapper.getHeadersCount();
        // Only a positive notice id opens the detail page.
        if (mListDatas.get(position).getUser_notice_id() > 0)
            SpecialDetailsActivity.start(mActivity, mListDatas.get(position).getUser_notice_id());

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    protected Long getMaxId(@NotNull List<MySubscriptionBean> data) {
        // The paging cursor is the number of items already held, whatever data was just received.
        // For example, 20 loaded items give 20.
        return (long) mListDatas.size();
    }

    @Override
    protected int setListBackColor() {
        return R.color.white;
    }

    @Override
    public String getType() {
        return "Theme";
    }

    @Override
    public void setEmptyVisiable() {

    }

    @Override
    public void setAdvertisingBean(List<AdvertisingBean> advertising) {
        // A null or empty list falls back to the blank header.
        if (advertising != null && advertising.size() > 0)
            showAdvertising(advertising);
        else
            showEmptyFooter();


    }

    /**
     * 没有广告时，用底部View的布局添加一个空白头部
     */
    private void showEmptyFooter() {
        // Follows the same one-header rule as the advertising header, with the v_empty view
        // hidden.
        if (mHeaderAndFooterWrapper.getHeadersCount() <= 0) {
            emptyFooterView = LayoutInflater.from(getContext()).inflate(R.layout.view_search_footer, null);
            emptyFooterView.findViewById(R.id.v_empty).setVisibility(View.GONE);
            mHeaderAndFooterWrapper.addHeaderView(emptyFooterView);
        }
    }

    /**
     * 更新数据为空显示
     */
    private void updateEmptyView() {
        // The base class's empty view is hidden in favour of mLlEmpty.
        setEmptyViewVisiable(false);
        if (null == mListDatas || mListDatas.isEmpty()) {
            mLlEmpty.setVisibility(View.VISIBLE);

        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
    }
}
