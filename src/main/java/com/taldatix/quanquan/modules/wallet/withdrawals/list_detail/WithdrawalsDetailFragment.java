/*
 * Withdrawal records list. The base list fragment loads the cached records, and this class starts
 * a server refresh once a non-empty cache has been shown. It pages on by the id of the last record
 * held and binds each record into a row with amount, account, status and time.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals.list_detail;

import android.support.v7.widget.RecyclerView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.WithdrawalsListBean;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Locale;

/**
 * 提现记录：the cached records first, then the pages from the server, newest first.
 */
public class WithdrawalsDetailFragment extends TSListFragment<WithdrawalsDetailConstract.Presenter, WithdrawalsListBean>
        implements WithdrawalsDetailConstract.View {

    public static WithdrawalsDetailFragment newInstance() {
        return new WithdrawalsDetailFragment();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.withdrawals_detail);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        // No refresh on entry: a refresh is started from onCacheResponseSuccess instead, and only
        // when the cache held records.
        return false;
    }

    /**
     * The cache is shown at once; the server's first page follows.
     */
    @Override
    public void onCacheResponseSuccess(List<WithdrawalsListBean> data, boolean isLoadMore) {
        super.onCacheResponseSuccess(data, isLoadMore);
        // Only a first load with at least one cached record starts the refresh here. A load-more
        // result, or an empty or null cache, starts none from this method.
        if (!isLoadMore && data != null && !data.isEmpty()) {
            startRefrsh();
        }
    }

    /**
     * Pages go by the id of the last record held.
     */
    @Override
    protected Long getMaxId(@NotNull List<WithdrawalsListBean> data) {
        // The list must hold at least one record here, or get(-1) throws. With ids 30, 29, 28
        // held, 28 is returned.
        return mListDatas.get(mListDatas.size() - 1).getId();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<WithdrawalsListBean>(getContext(), R.layout.item_withdrawals_detail, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, WithdrawalsListBean bean, int position) {
                // Amounts are in fen: 12345 shows as "123.45".
                holder.setText(R.id.tv_withdraw_value, String.format(Locale.CHINA, "%.2f", bean.getValue() / 100.0));
                holder.setText(R.id.tv_withdraw_account, getString(R.string.withdraw_to_alipay, bean.getAccount()));
                // Status 1 and status 2 each pick their own text, here and for the colour below;
                // every other value gets the third.
                holder.setText(R.id.tv_withdraw_status, getString(bean.getStatus() == 1 ? R.string.withdraw_paid
                        : bean.getStatus() == 2 ? R.string.withdraw_refused : R.string.withdraw_reviewing));
                holder.setText(R.id.tv_withdraw_time, bean.getCreated_at());
                holder.getTextView(R.id.tv_withdraw_status).setTextColor(bean.getStatus() == 1 ? 0xFF2E7D32
                        : bean.getStatus() == 2 ? 0xFFC62828 : 0xFFF5A623);
            }
        };
    }
}
