/*
 * Binds each MySubscriptionBean to a recycled list row. CommonAdapter calls convert for each
 * position, and convert passes the work to bind. bind reads only the item's user notice: it loads
 * the notice's theme image through Glide with rounded corners, then fills the title, the
 * description and the slash-joined tag text. When the notice is null, the image path is empty and
 * the description and tags are cleared.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.subscription;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.special.MySubscriptionBean;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.zhiyicx.baseproject.config.ApiConfig;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Locale;

public class SubscriptionAdapter extends CommonAdapter<MySubscriptionBean> {

    private SubscriptionContract.Presenter presenter;

    public SubscriptionAdapter(Context mContext, int layoutId, List<MySubscriptionBean> datas, SubscriptionContract.Presenter presenter) {
        super(mContext, layoutId, datas);
        this.presenter = presenter;
    }

    public void setPresenter(SubscriptionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * CommonAdapter calls this for each bound row. Because bind is protected, a subclass can
     * change the row logic by overriding only bind.
     */
    @Override
    protected void convert(ViewHolder holder, MySubscriptionBean o, int position) {
        bind(holder, o, position);
    }

    protected void bind(ViewHolder holder, MySubscriptionBean item, int p) {
        // With theme_img 42, this builds APP_DOMAIN followed by api/v2/files/42. A null notice
        // gives an empty path, and Glide shows the error image if that load fails.
        String path = item.getUser_notice() == null ? "" : String.format(Locale.getDefault(), ApiConfig.APP_DOMAIN + "api/v2/files/%s", item.getUser_notice().getTheme_img());
        // The radius is 5 dp converted to pixels for the current device, and a new transform is
        // created on every bind.
        CornerTransform corner = new CornerTransform(mContext, ToolsUtils.dpToPixel(mContext, 5.0F));
        Glide.with(mContext)
                .load(path)
                .bitmapTransform(corner)
                .error(R.mipmap.ico_chance_special_bg)
                .placeholder(R.drawable.bg_find_radius10_30write)
                .into(holder.getImageViwe(R.id.iv_subscription_bg));
        // When the notice is null, only the title is left as it was; the description and tag views
        // below are set to empty text instead.
        if (item.getUser_notice() != null) {
            holder.getTextView(R.id.tv_special_name).setText(item.getUser_notice().getTitle());
        }
        holder.getTextView(R.id.tv_special_describe).setText(item.getUser_notice() == null ? "" : item.getUser_notice().getDesc());
        if (item.getUser_notice() != null && item.getUser_notice().getTags() != null && item.getUser_notice().getTags().size() > 0) {
            // Tag names joined with "/"
            String subscriptionText = item.getUser_notice().getTags().get(0).getName();
            // Tags A, B and C give A/B/C. A single tag gives just its name, with no slash.
            for (int q = 1; q < item.getUser_notice().getTags().size(); q++) {
                subscriptionText = subscriptionText + "/" + item.getUser_notice().getTags().get(q).getName();
            }
            holder.getTextView(R.id.tv_special_text).setText(subscriptionText);
        } else {
            holder.getTextView(R.id.tv_special_text).setText("");
        }
    }
}
