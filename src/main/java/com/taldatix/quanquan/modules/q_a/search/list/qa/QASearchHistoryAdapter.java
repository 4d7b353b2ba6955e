/*
 * Shows search-history beans as rows with each entry's content text and a delete icon whose clicks
 * are throttled.
 */
package com.taldatix.quanquan.modules.q_a.search.list.qa;

import android.content.Context;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.qa.QASearchHistoryBean;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class QASearchHistoryAdapter extends CommonAdapter<QASearchHistoryBean> {


    public QASearchHistoryAdapter(Context context, int layoutId, List<QASearchHistoryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, QASearchHistoryBean item, int position) {
        bindHistoryItem(holder,item,position);
    }

    /**
     * 搜索历史记录
     */
    private void bindHistoryItem(ViewHolder holder, QASearchHistoryBean item, int position) {


        // The row layout given to the constructor must contain views with ids tv_content and
        // iv_delete, because both are looked up by id.
        holder.setText(R.id.tv_content, item.getContent());


        // Only the first click on the delete icon in each one-second window reaches the subscriber
        // below.
        RxView.clicks(holder.getView(R.id.iv_delete))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {

                });


    }
}
