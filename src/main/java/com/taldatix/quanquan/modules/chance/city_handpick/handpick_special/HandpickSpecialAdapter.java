/*
 * Binds each CityThemeBean in a RecyclerView list to an item layout. Each row shows the title,
 * description and tag text, plus a rounded background image that Glide loads from a file URL built
 * from the item's theme image. The data list and layout id go to CommonAdapter, which calls
 * convert for each position.
 */
package com.taldatix.quanquan.modules.chance.city_handpick.handpick_special;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.special.CityThemeBean;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.zhiyicx.baseproject.config.ApiConfig;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Locale;

public class HandpickSpecialAdapter extends CommonAdapter {
    private HandpickSpecialContract.Presenter presenter;


    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Object datalist, int position) {
        // The raw CommonAdapter passes items as Object, so anything other than a CityThemeBean in
        // the list fails this cast with ClassCastException.
        CityThemeBean item = (CityThemeBean) datalist;
        bindItem(holder, item, position);
    }

    public HandpickSpecialAdapter(Context context, int layoutId, List<CityThemeBean> datas, HandpickSpecialContract.Presenter presenter) {
        super(context, layoutId, datas);
        this.presenter = presenter;
    }

    protected void bindItem(com.zhy.adapter.recyclerview.base.ViewHolder holder, CityThemeBean item, int position) {
        // A null item leaves the holder's views showing whatever they showed before, which may be
        // a recycled row.
        if (item != null) {
            holder.getTextView(R.id.tv_special_name).setText(item.getTitle() == null ? "" : item.getTitle());
            holder.getTextView(R.id.tv_special_describe).setText(item.getDesc() == null ? "" : item.getDesc());
            holder.getTextView(R.id.tv_special_text).setText(item.getTag_name() == null ? "" : item.getTag_name());
            // For a theme_img of 42, the URL is APP_DOMAIN followed by api/v2/files/42.
            String bgUrl = String.format(Locale.getDefault(), ApiConfig.APP_DOMAIN + "api/v2/files/%s", item.getTheme_img());
            // The radius is 10dp converted to pixels for the current screen density, and a new
            // transform is made on every bind.
            CornerTransform cornerTransform = new CornerTransform(mContext, ToolsUtils.dpToPixel(mContext, 10));
            Glide.with(mContext)
                    .load(bgUrl)
                    .bitmapTransform(cornerTransform)
                    .error(R.mipmap.ico_chance_special_bg)
                    .placeholder(R.drawable.bg_find_radius10_30write)
                    .into(holder.getImageViwe(R.id.iv_subscription_bg));
            // When tags exist, they replace the tag_name text set above and are joined by slashes:
            // tags A, B and C give A/B/C.
            if (item.getTags() != null && !item.getTags().isEmpty()) {
                String contend = item.getTags().get(0).getName();
                for (int i = 1; i < item.getTags().size(); i++) {
                    contend += "/" + item.getTags().get(i).getName();
                }
                holder.getTextView(R.id.tv_special_text).setText(contend);
            }
        }
    }

    public void setPresenter(HandpickSpecialContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
