/*
 * Shows QAListInfoBean items as rows holding each item's subject. Tapping a row opens
 * QuestionDetailActivity with that item.
 */
package com.taldatix.quanquan.modules.q_a.search.list.qa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.qa.QAListInfoBean;
import com.taldatix.quanquan.modules.q_a.detail.question.QuestionDetailActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class QAListInfoAdapter extends CommonAdapter<QAListInfoBean>{


    public QAListInfoAdapter(Context context, int layoutId, List<QAListInfoBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, QAListInfoBean item, int position) {
        bindInfoItem(holder,item,position);

        // throttleFirst lets the first click through and drops the rest for one second, so a quick
        // double tap starts the detail screen once.
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {

                        Intent intent = new Intent(mContext, QuestionDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The bean is wrapped in a Bundle and that Bundle is put into the intent
                        // under the same key. The receiver must read the Bundle extra first and
                        // then the serializable inside it.
                        bundle.putSerializable("bundle_question_bean", item);
                        intent.putExtra("bundle_question_bean", bundle);
                        mContext.startActivity(intent);

                });
    }

    /**
     * 问答搜索列表
     */
    private void bindInfoItem(ViewHolder holder, QAListInfoBean item, int position) {

        // The layout passed to the constructor must contain a view with id tv_content.
        holder.setText(R.id.tv_content, item.getSubject());

    }

}
