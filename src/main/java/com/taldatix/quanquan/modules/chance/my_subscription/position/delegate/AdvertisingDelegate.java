/*
 * Renders a list entry that carries advertising data as one row of a multi-type RecyclerView
 * adapter. isForViewType claims an item only when it is non-null, has an advertising bean and is
 * flagged as advertising. convert then fills the title, content and rounded image from that bean's
 * data and makes the row open the advertising web page.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.position.delegate;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * <pre>
 @Describe 广告的代理
 </pre>
 */

public class AdvertisingDelegate implements ItemViewDelegate<HomeFirstBean> {
    private Context context;

    public AdvertisingDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_view_advertising;
    }

    /**
     * 是否是广告item
     */
    public boolean isAdvertisingItem(HomeFirstBean homeFirstBean, int position) {
        // All three conditions must hold. SpecialPositionDelegate tests the exact opposite for
        // non-null items, so each non-null item matches exactly one of the two delegates, and a
        // null item matches neither.
        return homeFirstBean != null && homeFirstBean.getAdvertisingBean() != null && homeFirstBean.isAdvertising();
    }

    @Override
    public boolean isForViewType(HomeFirstBean item, int position) {

        return isAdvertisingItem(item, position);
    }

    @Override
    public void convert(ViewHolder holder, HomeFirstBean hot_chat, HomeFirstBean position, int position1, int listSize) {
        convertAdvertising(holder, hot_chat, position, position1, listSize);
    }

    /**
     * 热聊广告
     */
    public void convertAdvertising(ViewHolder holder, HomeFirstBean hot_chat, HomeFirstBean position, int position1, int listSize) {
        // The rounded white background is applied on every bind.
        holder.getView(R.id.rv_hot_chat).setBackgroundResource(R.drawable.bg_white_radius15);
        holder.setText(R.id.tv_hot_chat_question, hot_chat.getAdvertisingBean().getData().getTitle());
        holder.setText(R.id.tv_hot_chat_people_number, hot_chat.getAdvertisingBean().getData().getContent());
        // The corner radius is 5 dp, converted to pixels for the device density.
        CornerTransform transformation = new CornerTransform(context, ToolsUtils.dpToPixel(context, 5));
        Glide.with(context)
                .load(hot_chat.getAdvertisingBean().getData().getImage())
                .bitmapTransform(transformation)
                .error(R.mipmap.ico_hot_chat)
                .placeholder(R.mipmap.ico_hot_chat)
                .into(holder.getImageViwe(R.id.iv_hot_chat));
        // True when the image URL is null or empty, and the image view is then hidden. Glide still
        // receives the request above in that case.
        boolean isHasAdvertisingImg = hot_chat.getAdvertisingBean().getData().getImage() == null
                || hot_chat.getAdvertisingBean().getData().getImage().equals("");
        holder.getImageViwe(R.id.iv_hot_chat).setVisibility(isHasAdvertisingImg ? View.GONE : View.VISIBLE);
        // The whole advertising bean, not only its data, is passed to the web activity.
        holder.getView(R.id.rv_hot_chat).setOnClickListener(v -> AdvertisingWebActivity.startFromAdvertising(context, hot_chat.getAdvertisingBean()));
    }

}
