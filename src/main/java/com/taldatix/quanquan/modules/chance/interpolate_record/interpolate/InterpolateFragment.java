/*
 * Shows one tab of interpolate records as a lazily loaded list without load-more, choosing its row
 * layout, spacing and ad number from the int type in its arguments. initView builds the Dagger
 * component on an io thread and, back on the main thread, starts a refresh only if this tab is
 * visible. The presenter calls back setAdvertisingBean, which adds a single top view (an ad header
 * or a blank one), and checkSuccess, which opens chat for a row. Row clicks subtract the header
 * count from the adapter position before reading mListDatas.
 */
package com.taldatix.quanquan.modules.chance.interpolate_record.interpolate;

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
import com.taldatix.quanquan.data.beans.InterpolateRecordBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
import com.taldatix.quanquan.modules.chance.interpolate_record.InterpolateRecordFragment;
import com.taldatix.quanquan.modules.chance.special_details.SpecialDetailsAdapter;
import com.taldatix.quanquan.modules.home_page.chat.ChatFragment;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailFragment;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.taldatix.quanquan.widget.AntiShakeUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhiyicx.common.utils.ToastUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 内推反馈fragment
 */

public class InterpolateFragment extends TSListFragment<InterpolateContract.Presenter, InterpolateRecordBean> implements InterpolateContract.View, MultiItemTypeAdapter.OnItemClickListener {
    /**
     * Tab types; TYPE_4 alone changes the row layout, item spacing, header spacer and click rule,
     * and each type maps to its own number in getAdvertisingNumber.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static String TYPE_KEY = "interpolate_type";
    private InterpolateRecordAdapter adapter;
    /**
     * Stays TYPE_0 when the fragment has no arguments.
     */
    private int type = TYPE_0;
    /**
     * Chosen in initView ahead of super.initView and read by getAdapter.
     */
    private int layoutId;
    @BindView(R.id.ll_empty)
    RelativeLayout mLlEmpty;

    /**
     * Set by the component's inject, which runs on an io thread, so it may still be null when
     * initView returns.
     */
    @Inject
    public InterpolatePresenter interpolatePresenter;

    public InterpolateFragment() {
    }

    public static InterpolateFragment newInstance( int type) {
        InterpolateFragment fragment = new InterpolateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0, that is TYPE_0, when the key is absent.
            type = getArguments().getInt(TYPE_KEY);
        }
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_list_empty;
    }

    @Override
    protected boolean isLayzLoad() {
        return true;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        layoutId = type == TYPE_4 ? R.layout.item_my_express_pass :R.layout.item_interpolate_record;
        // Builds the component and injects this fragment off the main thread; the observable emits
        // no items, only completion or an error.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // The module is given this fragment, so the injected presenter's view is this
                // fragment.
                DaggerInterpolatePresenterComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent()).interpolateModule(new InterpolateModule(InterpolateFragment.this)).build().inject(InterpolateFragment.this);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // The tab on show refreshes once its presenter is set, since its lazy
                        // load may have come before; the other tabs load when they are shown.
                        if (getUserVisibleHint()) {
                            startRefrsh();
                            // Clears the parent fragment's first-show flag once the visible tab
                            // has refreshed.
                            InterpolateRecordFragment.isFirstShow = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is only printed and no refresh is started.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
        super.initView(rootView);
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
    protected void initData() {
        super.initData();
        // Hands the adapter the presenter when one is set by now; while it is null the adapter
        // keeps whatever getAdapter passed it.
        if (null != mPresenter) {
            adapter.setPresenter(mPresenter);
        }
    }

    /**
     * Reads only the first ad in the list, so callers must pass a non-empty list, as
     * setAdvertisingBean does.
     */
    private void addAdvertisingHeader(List<AdvertisingBean> thirdAdDatas) {
        if (type != TYPE_4) {}
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_top_question, null);
        headerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tvTitle = (TextView) headerView.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) headerView.findViewById(R.id.tv_content);
        tvTitle.setText(thirdAdDatas.get(0).getData().getTitle());
        tvContent.setText(thirdAdDatas.get(0).getData().getContent());
        // throttleFirst keeps the first click in each one-second window, so a double tap opens the
        // ad page once.
        RxView.clicks(headerView.findViewById(R.id.ll_advertising))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    AdvertisingWebActivity.startFromAdvertising(getContext(), thirdAdDatas.get(0));
                });
        ImageView ivHotChat = (ImageView) headerView.findViewById(R.id.iv_hot_chat);
        // The icon is shown only for a non-null, non-empty image URL; otherwise it is hidden and
        // nothing is loaded.
        if (thirdAdDatas.get(0).getData().getImage() != null && !thirdAdDatas.get(0).getData().getImage().isEmpty()) {
            ivHotChat.setVisibility(View.VISIBLE);
            // Rounds the corners by 5 dp converted to pixels for this screen.
            CornerTransform transform = new CornerTransform(getContext(), ToolsUtils.dpToPixel(getContext(),5));
            Glide.with(getContext())
                    .load(thirdAdDatas.get(0).getData().getImage())
                    .bitmapTransform(transform)
                    .error(R.mipmap.ico_hot_chat)// 显示错误的图片
                    .placeholder(R.mipmap.ico_hot_chat)// 占位符
                    .into(ivHotChat);
        } else {
            ivHotChat.setVisibility(View.GONE);
        }
        // The v_empty spacer shows only on the TYPE_4 tab.
        headerView.findViewById(R.id.v_empty).setVisibility(type == TYPE_4 ? View.VISIBLE : View.GONE);
        // Adds nothing if a header already exists, so repeated ad callbacks do not stack headers.
        if (mHeaderAndFooterWrapper.getHeadersCount() <= 0) {
            mHeaderAndFooterWrapper.addHeaderView(headerView);
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Passes layoutId and type so rows match the tab; mPresenter may still be null here, which
        // initData makes up for.
        adapter = new InterpolateRecordAdapter(mActivity, layoutId, mListDatas, mPresenter, type);
        adapter.setOnItemClickListener(this);
        return adapter;
    }
    @Override
    protected float getItemDecorationSpacing() {
        // TYPE_4 rows sit 0.5 apart, every other tab 15.
        return type == TYPE_4 ? 0.5f: 15f;
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<InterpolateRecordBean> data, boolean isLoadMoreData) {
        super.onNetResponseSuccess(data, isLoadMoreData);
        // Runs after the base handling, so the empty check reads mListDatas as it stands
        // afterwards.
        updateEmptyView();
    }
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Ignores a click that AntiShakeUtils judges too soon after the last one.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // Adapter positions count header views; with one header, position 1 maps to mListDatas
        // index 0.
        int realPosition = position - (mHeaderAndFooterWrapper.getHeadersCount());
        // A set deleted_at stops the click with a toast.
        if (null != mListDatas.get(realPosition).getNt_position().getPosition().getDeleted_at()) {
            ToastUtils.showToast("该职位被内推人下线啦~");
            return;
        }
        // When isNotAfterNow holds for expired_at the job detail opens directly; otherwise step 8
        // rows and every TYPE_4 row also open it, and the rest go through checkApply.
        if (SpecialDetailsAdapter.isNotAfterNow(mListDatas.get(realPosition).getNt_position().getPosition().getExpired_at())) {
            JobDetailFragment.Companion.startJobDetailActivity(getContext(), mListDatas.get(realPosition).getNt_position().getPosition_id());
        }else {
            if (mListDatas.get(realPosition).getStep() == 8||type == TYPE_4) {
                JobDetailFragment.Companion.startJobDetailActivity(getContext(), mListDatas.get(realPosition).getNt_position().getPosition_id());
            }else {
                //判断跳哪个页面
                mPresenter.checkApply(mListDatas.get(realPosition).getNt_position().getUser_nt().getId() + "", mListDatas.get(realPosition).getNt_position().getPosition_id() + "", realPosition);
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    protected Long getMaxId(@NotNull List<InterpolateRecordBean> data) {
        // Returns the current row count as the max id, so 20 rows give 20 rather than an id taken
        // from data.
        return (long)mListDatas.size();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setEmptyVisiable() {
    }



    @Override
    public void checkSuccess(int position) {
        // Opens chat with the row's user_nt id and position id, both turned to strings.
        ChatFragment.Companion.startChatActivity(getContext(),mListDatas.get(position).getNt_position().getUser_nt().getId() + "",mListDatas.get(position).getNt_position().getPosition().getId() + "");
    }

    @Override
    public int getAdvertisingNumber() {
        // Maps each tab type to a fixed number, so TYPE_1 gives 19; any unknown type falls back to
        // 15, the TYPE_0 value.
        switch (type){
            case TYPE_0:
                return 15;
            case TYPE_1:
                return 19;
            case TYPE_2:
                return 16;
            case TYPE_3:
                return 17;
            case TYPE_4:
                return 18;

            default:
                return 15;
        }
    }

    @Override
    public void setAdvertisingBean(List<AdvertisingBean> advertisingBean) {
        // A null or empty list gets the blank top view instead of the ad header.
        if (advertisingBean !=null&& advertisingBean.size()>0){
            addAdvertisingHeader(advertisingBean);
        }else {
            addEmptyFooter();
        }
    }

    /**
     * Inflates the footer layout but adds it as a header with its spacer hidden, and only when no
     * header exists yet.
     */
    private void addEmptyFooter(){
        if (mHeaderAndFooterWrapper.getHeadersCount() <= 0) {
            View footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_search_footer, null);
            footerView.findViewById(R.id.v_empty).setVisibility(View.GONE);
            mHeaderAndFooterWrapper.addHeaderView(footerView);
        }
    }
    private void updateEmptyView() {
        // Hides the base empty view and shows or hides this layout's mLlEmpty from mListDatas; a
        // null list counts as empty.
        setEmptyViewVisiable(false);
        if (mListDatas != null && !mListDatas.isEmpty()) {
            mLlEmpty.setVisibility(View.GONE);

        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
        }
    }
}
