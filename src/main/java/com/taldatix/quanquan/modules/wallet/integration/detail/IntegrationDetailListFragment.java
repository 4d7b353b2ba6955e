/*
 * Shows the points history as a list: onCreate injects IntegrationDetailPresenter through the
 * component built from the app component and a module wrapping this fragment, initView sets the
 * rules text, and the adapter binds each IntegrationDetailBean from mListDatas. getMaxId hands the
 * presenter the paging cursor taken from the last row held.
 */
package com.taldatix.quanquan.modules.wallet.integration.detail;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.IntegrationDetailBean;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import javax.inject.Inject;

/**
 * 积分明细：the rules of the points above the history of the signed-in user's points, newest
 * first.
 */
public class IntegrationDetailListFragment extends TSListFragment<IntegrationDetailContract.Presenter, IntegrationDetailBean>
        implements IntegrationDetailContract.View {

    @Inject
    IntegrationDetailPresenter presenter;

    View mVshadow;
    TextView mTvRule;

    public static IntegrationDetailListFragment newInstance() {
        return new IntegrationDetailListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built after super.onCreate and before the view exists; the module passes this fragment
        // as the contract's View to the presenter's constructor.
        IntegrationDetailComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .integrationDetailModule(new IntegrationDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_integration_detail;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.integration_detail);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvRule.setText(R.string.integration_rule);
    }

    /**
     * Pages go by the id of the last row held.
     */
    @Override
    protected Long getMaxId(@NotNull List<IntegrationDetailBean> data) {
        // Reads mListDatas, not the data argument; with rows of ids 30, 29, 28 it returns 28. An
        // empty mListDatas makes get(-1) throw.
        return mListDatas.get(mListDatas.size() - 1).getId();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<IntegrationDetailBean>(getContext(), R.layout.item_integration_detail, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, IntegrationDetailBean bean, int position) {
                holder.setText(R.id.tv_integration_title, bean.getTitle());
                // Positive amounts get a plus sign and others show as the number prints: 5 gives
                // "+5", -3 gives "-3", 0 gives "0".
                holder.setText(R.id.tv_integration_amount, (bean.getAmount() > 0 ? "+" : "") + bean.getAmount());
                // created_at is shown exactly as returned, with no formatting.
                holder.setText(R.id.tv_integration_time, bean.getCreated_at());
            }
        };
    }
}
