/*
 * Binds one feed row from a DynamicDetailBeanV2. The delegate names the row layout and accepts
 * items, and convert fills in the author, time, text and counters and wires the like, comment,
 * collect and delete buttons. Taps are not handled here. They are passed on, with a position, to
 * the OnRowActionListener given to setOnRowActionListener; until one is set, taps do nothing.
 * mContext is used for string lookups and is open to subclasses.
 */
package com.taldatix.quanquan.modules.dynamic.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A row of the feed list: the author and time, the title and text, and the row's like, comment
 * and more buttons. The rows for links and reposts build on it.
 */
public class DynamicListBaseItem implements ItemViewDelegate<DynamicDetailBeanV2> {

    protected Context mContext;
    protected OnRowActionListener mOnRowActionListener;

    public DynamicListBaseItem(Context context) {
        mContext = context;
    }

    public void setOnRowActionListener(OnRowActionListener onRowActionListener) {
        mOnRowActionListener = onRowActionListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list;
    }

    @Override
    public boolean isForViewType(DynamicDetailBeanV2 item, int position) {
        // Returns true for every bean and position, so this delegate never turns an item away.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBeanV2 dynamicBean, DynamicDetailBeanV2 lastT, int position, int itemCounts) {
        // A post counts as anonymous when its flag is 1 or it has no user info; the second test
        // also keeps the name lookup off a null user.
        boolean anonymous = dynamicBean.getAnonymous() == 1 || dynamicBean.getUserInfoBean() == null;
        holder.setText(R.id.tv_name, anonymous ? mContext.getString(R.string.anonymity) : dynamicBean.getUserInfoBean().getName());
        holder.setText(R.id.tv_time, dynamicBean.getCreated_at());
        holder.setText(R.id.tv_content, dynamicBean.getFeed_content());
        // Empty or null text hides the content view instead of leaving a blank line.
        holder.getView(R.id.tv_content).setVisibility(TextUtils.isEmpty(dynamicBean.getFeed_content()) ? View.GONE : View.VISIBLE);
        // A count of 0 shows the label word and 3 shows "3"; the comment counter works the same
        // way.
        holder.setText(R.id.tv_dynamic_like, dynamicBean.getFeed_digg_count() == 0
                ? mContext.getString(R.string.dynamic_detail_like) : String.valueOf(dynamicBean.getFeed_digg_count()));
        // Selected state, not text, marks whether the viewer has liked the post.
        holder.getView(R.id.tv_dynamic_like).setSelected(dynamicBean.getHas_digg());
        holder.setText(R.id.tv_dynamic_comment, dynamicBean.getFeed_comment_count() == 0
                ? mContext.getString(R.string.dynamic_detail_comment) : String.valueOf(dynamicBean.getFeed_comment_count()));
        // The delete button is visible only for a post with a user id that matches the signed-in
        // user's id.
        holder.getView(R.id.tv_dynamic_delete).setVisibility(dynamicBean.getUser_id() != null
                && dynamicBean.getUser_id() == AppApplication.getMyUserId() ? View.VISIBLE : View.GONE);
        // Each listener hands back the position this row was bound with.
        holder.getView(R.id.tv_dynamic_like).setOnClickListener(v -> {
            if (mOnRowActionListener != null) {
                mOnRowActionListener.onLikeClick(position);
            }
        });
        holder.getView(R.id.tv_dynamic_comment).setOnClickListener(v -> {
            if (mOnRowActionListener != null) {
                mOnRowActionListener.onCommentClick(position);
            }
        });
        holder.getView(R.id.tv_dynamic_collect).setOnClickListener(v -> {
            if (mOnRowActionListener != null) {
                mOnRowActionListener.onCollectClick(position);
            }
        });
        // Collected posts show the uncollect label and other posts the collect label, so the text
        // names the action a tap would take.
        holder.setText(R.id.tv_dynamic_collect, mContext.getString(dynamicBean.getHas_collect()
                ? R.string.dynamic_list_uncollect_dynamic : R.string.dynamic_list_collect_dynamic));
        holder.getView(R.id.tv_dynamic_delete).setOnClickListener(v -> {
            if (mOnRowActionListener != null) {
                mOnRowActionListener.onDeleteClick(position);
            }
        });
    }

    /**
     * The row's buttons; the position is the row's place in the adapter.
     */
    public interface OnRowActionListener {
        void onLikeClick(int position);

        void onCommentClick(int position);

        void onCollectClick(int position);

        void onDeleteClick(int position);
    }
}
