/*
 * Binds one post row in a multi-type circle list. The adapter asks isForViewType for each item,
 * and this delegate claims only post beans. convert then fills the row's text views and comment
 * block from the post and wires a row tap to the item event given at construction. The fast flag,
 * fixed per instance, picks between summary and full body for every row it binds.
 */
package com.taldatix.quanquan.modules.circle.main.adapter;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.CirclePostListBean;
import com.taldatix.quanquan.widget.comment.CirclePostListCommentView;
import com.zhiyicx.baseproject.base.BaseListBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 圈子帖子: one post row (title, summary, author, circle, time, comment count and the newest
 * comments); a tap goes to the item event.
 */
public class BaseCircleItem implements ItemViewDelegate<BaseListBean> {

    /**
     * What the rows of a circle list report to their screen.
     */
    public interface CircleItemItemEvent {
        void onPostClick(CirclePostListBean post, int position);
    }

    /**
     * Fixed for the delegate's lifetime, so one adapter never mixes summary rows and full-body
     * rows.
     */
    protected final boolean mIsFastPrase;
    protected final CircleItemItemEvent mItemEvent;

    public BaseCircleItem(boolean isFastPrase, CircleItemItemEvent itemEvent) {
        mIsFastPrase = isFastPrase;
        mItemEvent = itemEvent;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_circle_post;
    }

    @Override
    public boolean isForViewType(BaseListBean item, int position) {
        // The adapter routes an item here only when this returns true, which makes the cast in
        // convert hold for every row this delegate binds.
        return item instanceof CirclePostListBean;
    }

    @Override
    public void convert(ViewHolder holder, BaseListBean item, BaseListBean lastT, final int position, int itemCounts) {
        final CirclePostListBean post = (CirclePostListBean) item;
        holder.setText(R.id.tv_post_title, post.getTitle());
        // The fast layout shows the summary only; the full one the whole body.
        holder.setText(R.id.tv_post_content, mIsFastPrase ? post.getSummary() : post.getBody());
        holder.setText(R.id.tv_post_user, post.getUser_name());
        holder.setText(R.id.tv_post_circle, post.getGroup_name());
        holder.setText(R.id.tv_post_time, post.getCreated_at());
        // A post with zero comments shows the comment label text instead of "0"; with 7 comments
        // the view reads "7".
        holder.setText(R.id.tv_post_comment, post.getComments_count() == 0
                ? holder.getConvertView().getContext().getString(R.string.dynamic_detail_comment) : String.valueOf(post.getComments_count()));
        ((CirclePostListCommentView) holder.getView(R.id.post_comment)).setData(post.getComments());
        // The listener captures the post and the position as they were when the row was bound, and
        // it is replaced on every rebind of a recycled row.
        holder.getConvertView().setOnClickListener(v -> {
            // A null event is allowed, and then a tap does nothing.
            if (mItemEvent != null) {
                mItemEvent.onPostClick(post, position);
            }
        });
    }
}
