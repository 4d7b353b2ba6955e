/*
 * Serves both post rows and circle rows from one list of base beans. It registers a post delegate
 * and a private circle delegate. For each item, the library calls isForViewType on the delegates
 * to pick one, and that delegate inflates and binds the row. The list starts empty. Callers
 * replace it through setDatas and must trigger the refresh themselves.
 */
package com.taldatix.quanquan.modules.circle.main.adapter;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.zhiyicx.baseproject.base.BaseListBean;
import com.zhiyicx.baseproject.base.IBaseTouristPresenter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子信息适配器: the rows of the circle screens, posts (BaseCircleItem) and circles.
 */
public class CircleItemAdapter extends MultiItemTypeAdapter<BaseListBean> {

    protected IBaseTouristPresenter mPresenter;

    public CircleItemAdapter(boolean isFastPrase, Context context, BaseCircleItem.CircleItemItemEvent internalItemClick) {
        // The list starts empty, so the adapter shows no rows until setDatas hands it one.
        super(context, new ArrayList<>());
        // The fast flag and the tap callback go only to the post delegate; circle rows take no
        // click handling here.
        addItemViewDelegate(new BaseCircleItem(isFastPrase, internalItemClick));
        addItemViewDelegate(new CircleInfoItem());
    }

    public CircleItemAdapter(boolean isFastPrase, Activity activity, BaseCircleItem.CircleItemItemEvent internalItemClick,
                             IBaseTouristPresenter presenter) {
        // The cast selects the Context constructor, so both constructors register the same two
        // delegates.
        this(isFastPrase, (Context) activity, internalItemClick);
        // Kept protected for subclasses; this class itself never reads it.
        mPresenter = presenter;
    }

    /**
     * Shows the given list itself, so the list's owner changes what the adapter shows.
     */
    public void setDatas(List<BaseListBean> datas) {
        // Only the reference is swapped; nothing is notified, so the caller must call a notify
        // method before the new rows appear.
        mDatas = datas;
    }

    /**
     * A circle row: name, members and avatar.
     */
    private class CircleInfoItem implements ItemViewDelegate<BaseListBean> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_my_circle;
        }

        @Override
        public boolean isForViewType(BaseListBean item, int position) {
            // Only circle beans reach this delegate, which keeps them apart from the post rows.
            return item instanceof CircleInfo;
        }

        @Override
        public void convert(ViewHolder holder, BaseListBean item, BaseListBean lastT, int position, int itemCounts) {
            CircleInfo circle = (CircleInfo) item;
            holder.setText(R.id.tvCircleName, circle.getName());
            // The follower count gets a fixed suffix; 12 users shows "12人已关注".
            holder.setText(R.id.tvCircleNum, circle.getUsers_count() + "人已关注");
            // The same default head image serves as placeholder while loading and as fallback on
            // error, so an empty or failing avatar URL still shows an icon.
            Glide.with(mContext).load(circle.getAvatar()).placeholder(R.mipmap.ico_circle_head)
                    .error(R.mipmap.ico_circle_head).into(holder.getImageViwe(R.id.ivCircle));
        }
    }
}
