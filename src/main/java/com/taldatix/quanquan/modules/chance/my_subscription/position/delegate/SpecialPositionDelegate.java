/*
 * Renders each non-advertising list item as a position card: title, daily salary, city, details of
 * the first NTS entry with a quota seek bar, a help button styled by expiry, a collect icon, a
 * company logo and tags. Clicks are handed to outside listeners with the adapter position captured
 * at bind time. The help button calls toChatListener, the collect area calls collectListener, and
 * the avatar opens the first NTS entry's details. toChatListener is called without a null check,
 * so setToChatListener must run before a help button can be tapped. collectListener may stay
 * unset, and collect taps are then ignored.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.position.delegate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.modules.chance.special_details.SpecialDetailsAdapter;
import com.taldatix.quanquan.modules.circle.category.adapter.MyLayoutManager;
import com.taldatix.quanquan.modules.home_page.home_page_position_list.adapter.PositionTagAdapter;
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity;
import com.taldatix.quanquan.modules.home_page.jobdetail.adapter.JobAdapter;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ImageUtils;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.taldatix.quanquan.widget.seekbar.RectangleRadioSeekBar;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <pre>
 @Describe 特殊岗位的代理 订阅消息
 </pre>
 */

public class SpecialPositionDelegate implements ItemViewDelegate<HomeFirstBean> {
    private Context context;
    private JobAdapter.OnToChatClick toChatListener;//点击跳转到聊天

    public SpecialPositionDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_special_position;
    }

    /**
     * 是否是岗位item
     */
    public boolean isPositionItem(HomeFirstBean homeFirstBean, int position) {
        // Any item with no advertising bean, or with a bean but the advertising flag off, is shown
        // here as a position.
        return homeFirstBean != null && (homeFirstBean.getAdvertisingBean() == null || !homeFirstBean.isAdvertising());
    }

    @Override
    public boolean isForViewType(HomeFirstBean item, int position) {
        return isPositionItem(item, position);
    }

    @Override
    public void convert(ViewHolder holder, HomeFirstBean hot_chat, HomeFirstBean position, int position1, int listSize) {
        convertPosition(holder, hot_chat, position, position1, listSize);
    }

    /**
     * 岗位bean
     */
    public void convertPosition(ViewHolder holder, final HomeFirstBean bean, HomeFirstBean position, final int position1, int listSize) {
        //暂提供岗位名，岗位城市，岗位标签，岗位工资，公司名和logo，NTS名和头像,NTS点评
        holder.setText(R.id.tv_position_name, (bean.getCompany() != null ? bean.getCompany().getShortname() + "-" : "") + bean.getName());
        // A missing maximum shows only the lower bound: a minimum of 200 gives "≥200元/天", and 200
        // with 300 gives "200-300元/天".
        if (bean.getMax_salary() == null)
            holder.getTextView(R.id.tv_position_salary).setText("≥" + bean.getMin_salary() + "元/天");
        else
            holder.getTextView(R.id.tv_position_salary).setText(bean.getMin_salary() + "-" + bean.getMax_salary() + "元/天");
        holder.setText(R.id.tvCity, bean.getCity());

        // Only the first NTS entry is shown. getNts() must not be null, and the views are cleared
        // when the list is empty.
        if (bean.getNts().size() > 0) {
            // The nickname written two lines below replaces this name in the same view.
            holder.setText(R.id.tv_interpolate_officer_name, bean.getNts().get(0).getUser().getName());
            holder.setText(R.id.tv_introduce, "“" + bean.getNts().get(0).getNt_bio() + "”");
            holder.setText(R.id.tv_interpolate_officer_name, bean.getNts().get(0).getUser().getNickname());
            holder.setText(R.id.tv_seekbar_max, "/" + bean.getNts().get(0).getPivot().getNumber());
            holder.setText(R.id.tv_seekBar_now_value, bean.getNts().get(0).getPivot().getUse_number() + "");
            RectangleRadioSeekBar seekBar = holder.getView(R.id.pro_seekBar);
            seekBar.setProgressMax(bean.getNts().get(0).getPivot().getNumber());
            seekBar.setProgressNow(bean.getNts().get(0).getPivot().getUse_number());
            // The remaining quota is number minus use_number. For example, 10 and 3 display
            // "本职位还剩7个内推名额".
            holder.setText(R.id.tv_residue_interpolate_number, "本职位还剩" + ((bean.getNts().get(0).getPivot().getNumber()) - (bean.getNts().get(0).getPivot().getUse_number())) + "个内推名额");
            ImageUtils.loadCircleUserHeadPic(bean.getNts().get(0).getUser(), holder.getView(R.id.iv_head));

            // Only the first education entry's college is shown. A null or empty list writes an
            // empty text so a recycled view keeps no earlier value.
            if (bean.getNts().get(0).getEducation() != null && bean.getNts().get(0).getEducation().size() > 0) {
                holder.setText(R.id.tv_interpolate_officer_school, bean.getNts().get(0).getEducation().get(0).getCollegeName() + "校友");
            } else {
                holder.setText(R.id.tv_interpolate_officer_school, "");
            }
            if (bean.getNts().get(0).getIntention() != null) {
                holder.setText(R.id.tv_interpolate_officer_special, bean.getNts().get(0).getIntention().getIntention() + "内推官");
            } else {
                holder.setText(R.id.tv_interpolate_officer_special, "");
            }
        } else {
            // Every NTS field is reset because the holder is recycled and would otherwise show the
            // previous item's values. The seek bar's maximum is left as it was, and only its
            // progress goes to 0.
            holder.setText(R.id.tv_interpolate_officer_name, "");
            holder.setText(R.id.tv_introduce, "");
            holder.setText(R.id.tv_seekbar_max, "");
            holder.setText(R.id.tv_seekBar_now_value, "");
            holder.setText(R.id.tv_residue_interpolate_number, "");
            holder.setText(R.id.tv_interpolate_officer_school, "");
            holder.setText(R.id.tv_interpolate_officer_special, "");
            ((RectangleRadioSeekBar) holder.getView(R.id.pro_seekBar)).setProgressNow(0);
            ImageUtils.loadCircleUserHeadPic(null, holder.getView(R.id.iv_head));
        }

        // Once expired, the button is disabled and shows the "interpolated" text; the layout's
        // original background is kept in a tag and restored for a live position.
        boolean isNotAfterNow = SpecialDetailsAdapter.isNotAfterNow(bean.getExpired_at());
        // This is the same view that is cast to CheckBox below.
        View helpView = holder.getView(R.id.cb_help_interpolate);
        // On the first bind only, the layout's own background is saved in a tag keyed by the
        // view's id, before any expired styling replaces it. Later binds of a recycled view
        // restore from that tag.
        if (helpView.getTag(R.id.cb_help_interpolate) == null) helpView.setTag(R.id.cb_help_interpolate, helpView.getBackground());
        if (isNotAfterNow) {
            ((CheckBox) holder.getView(R.id.cb_help_interpolate)).setBackground(context.getResources().getDrawable(R.drawable.bg_interpolate_radius));
        } else {
            helpView.setBackground((Drawable) helpView.getTag(R.id.cb_help_interpolate));
        }


        //按钮状态
        holder.getView(R.id.cb_help_interpolate).setEnabled(!isNotAfterNow);
        //加载CheckBox的文字
        ((CheckBox) holder.getView(R.id.cb_help_interpolate)).setText(isNotAfterNow ? context.getString(R.string.interpolated) : context.getString(R.string.help_interpolate));

        //   收藏岗位 切换状态
        holder.getImageViwe(R.id.iv_collect).setImageResource(bean.isHas_collect() ? R.mipmap.ico_btn_collected : R.mipmap.ico_btn_collect);
        //收藏
        bindCollectClick(holder, holder.getView(R.id.rl_collect), position1);
        // Throttled to one click per second. Tapping the avatar opens the first NTS entry and is
        // ignored when there is none.
        RxView.clicks(holder.getView(R.id.iv_head))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The size is checked when the click happens, not when the item is bound.
                    if (bean.getNts().size() > 0) {
                        InterpolateDetailsActivity.start(context, bean.getNts().get(0).getId());
                    }
                });

        // The logo is only loaded when a company is present.
        if (bean.getCompany() != null) {
            // The same 5 dp corner radius as the advertising row, on a white placeholder.
            CornerTransform transformation = new CornerTransform(context, ToolsUtils.dpToPixel(context, 5));
            Glide.with(context)
                    .load(bean.getCompany().getLogo())
                    .bitmapTransform(transformation)
                    .error(R.color.white)
                    .placeholder(R.color.white)
                    .into(holder.getImageViwe(R.id.iv_company_logo));
        }
        //跳转
        holder.getView(R.id.cb_help_interpolate).setOnClickListener(view -> toChatListener.onToChatClick(position1));

        //公司标签
        if (bean.getCompany() != null && bean.getCompany().getTags() != null) {
            // Tags are comma separated: "a,b" gives two tags, and an empty string gives a single
            // empty tag. A new layout manager and adapter are created on each bind.
            String[] tags = bean.getCompany().getTags().split(",");
            List<String> tagList = Arrays.asList(tags);
            MyLayoutManager tagLayoutManager = new MyLayoutManager();
            RecyclerView rvTag = holder.getView(R.id.rv_tags_list);
            rvTag.setLayoutManager(tagLayoutManager);
            rvTag.setAdapter(new PositionTagAdapter(context, R.layout.item_tags_list, tagList));
        }
    }

    public void setToChatListener(JobAdapter.OnToChatClick toChatListener) {
        this.toChatListener = toChatListener;
    }

    /**
     * 收藏的点击事件
     */
    private void bindCollectClick(final ViewHolder holder, View viewById, final int pos) {
        // throttleFirst passes the first click and drops any others within the following second.
        RxView.clicks(viewById)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Without a listener, taps on the collect area do nothing.
                    if (collectListener != null) {
                        collectListener.onCollectClick(pos, holder);
                    }
                });
    }

    private JobAdapter.OnCollectActionListener collectListener;

    public void setCollectListener(JobAdapter.OnCollectActionListener collectListener) {
        this.collectListener = collectListener;
    }

}
