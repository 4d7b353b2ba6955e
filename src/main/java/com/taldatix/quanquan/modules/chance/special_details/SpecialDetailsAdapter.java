/*
 * Binds each position of a special (HomeFirstBean) into a list row. A row shows the title with the
 * company short name, the daily salary range, the collect state, the first getNts() entry's
 * profile and quota progress, the city, the company logo and tag chips. Taps on the help checkbox
 * and on the collect area are throttled to one per second. They are forwarded with the row
 * position and holder to listeners the host sets. A tap on the avatar opens the
 * InterpolateDetailsActivity of the first getNts() entry. A static helper compares a timestamp
 * string with the current time.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.NTSBean;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.modules.circle.category.adapter.MyLayoutManager;
import com.taldatix.quanquan.modules.home_page.home_page_position_list.adapter.PositionTagAdapter;
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ImageUtils;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.taldatix.quanquan.widget.seekbar.RectangleRadioSeekBar;
import com.jakewharton.rxbinding.view.RxView;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description 专场详情适配器
 */
public class SpecialDetailsAdapter extends CommonAdapter<HomeFirstBean> {
    private int position;


    public SpecialDetailsAdapter(Context context, int layoutId, List<HomeFirstBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeFirstBean homeFirstBean, int position) {
        // Delegates to bindSpecialItem, which is protected so a subclass can change the row
        // binding.
        bindSpecialItem(holder, homeFirstBean, position);
    }


    /**
     * 绑定专场职位信息
     */
    protected void bindSpecialItem(ViewHolder holder, HomeFirstBean homeFirstBean, int position) {
        // The company may be null here, as the logo and tag code below also checks.
        holder.getTextView(R.id.tv_position_name).setText((homeFirstBean.getCompany() != null
                ? homeFirstBean.getCompany().getShortname() + "-" : "") + homeFirstBean.getName());
        ((CheckBox) holder.getView(R.id.cb_help_interpolate)).setText(mContext.getString(R.string.help_interpolate));
        // The listener receives the position captured at this bind, not one looked up when the
        // click happens.
        bindNtClick(holder, holder.getView(R.id.cb_help_interpolate), position);
        // A null maximum means an open-ended salary. A min of 200 shows "≥200元/天", while a min of
        // 200 with a max of 300 shows "200-300元/天".
        if (homeFirstBean.getMax_salary() == null) {
            holder.getTextView(R.id.tv_position_salary).setText("≥" + homeFirstBean.getMin_salary() + "元/天");
        } else {
            holder.getTextView(R.id.tv_position_salary).setText(homeFirstBean.getMin_salary() + "-" + homeFirstBean.getMax_salary() + "元/天");
        }
        // 收藏
        holder.getImageViwe(R.id.iv_collect).setImageResource(homeFirstBean.isHas_collect() ? R.mipmap.ico_btn_collected : R.mipmap.ico_btn_collect);
        // The whole rl_collect area is the click target, while only iv_collect changes its icon
        // with has_collect.
        bindCollectClick(holder, holder.getView(R.id.rl_collect), position);
        // 绑定内推员
        if (homeFirstBean.getNts() != null && homeFirstBean.getNts().size() > 0) {
            // Only the first getNts() entry is shown. Its user and pivot are read without null
            // checks, so both must be present.
            holder.getTextView(R.id.tv_interpolate_officer_name).setText(homeFirstBean.getNts().get(0).getUser().getNickname());
            holder.setText(R.id.tv_introduce, homeFirstBean.getNts().get(0).getUser().getIntro());
            holder.setText(R.id.tv_seekbar_max, "/" + homeFirstBean.getNts().get(0).getPivot().getNumber());
            // Appending "" turns the numeric used count into text for setText.
            holder.setText(R.id.tv_seekBar_now_value, homeFirstBean.getNts().get(0).getPivot().getUse_number() + "");
            RectangleRadioSeekBar seekBar = (RectangleRadioSeekBar) holder.getView(R.id.pro_seekBar);
            // The seek bar's maximum is the pivot number and its progress is use_number, matching
            // the "now/max" text above.
            seekBar.setProgressMax(homeFirstBean.getNts().get(0).getPivot().getNumber());
            seekBar.setProgressNow(homeFirstBean.getNts().get(0).getPivot().getUse_number());
            // The remaining quota is number minus use_number. For example, 10 and 3 give
            // "本职位还剩7个内推名额".
            holder.setText(R.id.tv_residue_interpolate_number, "本职位还剩" + (homeFirstBean.getNts().get(0).getPivot().getNumber() -
                    homeFirstBean.getNts().get(0).getPivot().getUse_number()) + "个内推名额");
            ImageUtils.loadCircleUserHeadPic(homeFirstBean.getNts().get(0).getUser(), (UserAvatarView) holder.getView(R.id.iv_head));
            // Only the first education entry's college name is shown; a null or empty list clears
            // the field.
            if (homeFirstBean.getNts().get(0).getEducation() != null && homeFirstBean.getNts().get(0).getEducation().size() > 0) {
                holder.setText(R.id.tv_interpolate_officer_school, homeFirstBean.getNts().get(0).getEducation().get(0).getCollegeName());
            } else {
                holder.setText(R.id.tv_interpolate_officer_school, "");
            }
            if (homeFirstBean.getNts().get(0).getIntention() != null) {
                // Appends 内推官 to the intention text. For example, an intention of "Java" shows
                // "Java内推官"; a null intention clears the field.
                holder.setText(R.id.tv_interpolate_officer_special, homeFirstBean.getNts().get(0).getIntention().getIntention() + "内推官");
            } else {
                holder.setText(R.id.tv_interpolate_officer_special, "");
            }
        } else {
            // With no getNts() entries, every text field is cleared so a recycled row does not
            // keep text from an earlier item.
            holder.setText(R.id.tv_interpolate_officer_name, "");
            holder.setText(R.id.tv_introduce, "");
            holder.setText(R.id.tv_seekbar_max, "");
            holder.setText(R.id.tv_seekBar_now_value, "");
            holder.setText(R.id.tv_residue_interpolate_number, "");
            holder.setText(R.id.tv_interpolate_officer_school, "");
            holder.setText(R.id.tv_interpolate_officer_special, "");
        }
        holder.setText(R.id.tvCity, homeFirstBean.getCity());
        // 进入内推员内页
        RxView.clicks(holder.getView(R.id.iv_head))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The list is checked again at click time; a row without entries ignores
                    // avatar taps.
                    if (homeFirstBean.getNts() != null && homeFirstBean.getNts().size() > 0) {
                        InterpolateDetailsActivity.start(mContext, homeFirstBean.getNts().get(0).getId());
                    }
                });

        // The logo gets 5dp rounded corners, with white shown while loading and on error. Without
        // a company, no logo request is made.
        if (homeFirstBean.getCompany() != null) {
            CornerTransform transformation = new CornerTransform(mContext, ToolsUtils.dpToPixel(mContext, 5));
            Glide.with(mContext)
                    .load(homeFirstBean.getCompany().getLogo())
                    .bitmapTransform(transformation)
                    .error(R.color.white)
                    .placeholder(R.color.white)
                    .into(holder.getImageViwe(R.id.iv_company_logo)
                    );
        }
        if (homeFirstBean.getCompany() != null && homeFirstBean.getCompany().getTags() != null) {
            // Tags arrive as one comma-separated string. For example, "remote,bonus" gives two
            // chips.
            List<String> tags = Arrays.asList(homeFirstBean.getCompany().getTags().split(","));
            // A new layout manager and tag adapter are created on every bind of this row.
            MyLayoutManager manager = new MyLayoutManager();
            RecyclerView rv = holder.getView(R.id.rv_tags);
            rv.setLayoutManager(manager);
            PositionTagAdapter adapter = new PositionTagAdapter(mContext, R.layout.item_tags_list, tags);
            rv.setAdapter(adapter);
        }
    }

    /**
     * Keeps only the first click in each one-second window. The listener field is read at click
     * time, so it may be set after the rows are bound.
     */
    private void bindNtClick(ViewHolder holder, View view, int position) {
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (ntActionListener != null) {
                        ntActionListener.onNtClick(position, holder);
                    }
                });
    }

    /**
     * 绑定收藏点击事件
     */
    private void bindCollectClick(ViewHolder holder, View view, int position) {
        // Same throttling as bindNtClick; while no collect listener is set, clicks do nothing.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (collectActionListener != null) {
                        collectActionListener.onCollectClick(position, holder);
                    }
                });
    }

    public void setPosition(int position) {
        this.position = position;
    }


    /**
     * 判断日期是否不晚于当前时间
     */
    public static boolean isNotAfterNow(String date) {
        // Parses date with the pattern "yyyy-MM-dd HH:mm:ss" in the default time zone. A past or
        // current timestamp gives true and a future one gives false.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nowTime = new Date();
        df.format(nowTime);
        Date agoTime;
        try {
            agoTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .parse(date);
            // Date.equals compares milliseconds, so only an identical instant counts as equal; the
            // before check covers every earlier one.
            if (agoTime.equals(nowTime) || agoTime.before(nowTime)) {
                return true;
            } else if (agoTime.after(nowTime)) {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only reached after a ParseException, so unparsable text counts as not before now.
        return false;
    }

    /**
     * Callback for taps on a row's collect area, given the position and holder captured when the
     * row was bound.
     */
    public interface OnCollectActionListener {
        void onCollectClick(int position, ViewHolder holder);
    }

    /**
     * Stays null until setCollectActionListener is called; collect taps are ignored until then.
     */
    private OnCollectActionListener collectActionListener;

    public void setCollectActionListener(OnCollectActionListener collectActionListener) {
        this.collectActionListener = collectActionListener;
    }

    /**
     * Callback for taps on a row's help checkbox, with the same position and holder as the collect
     * callback.
     */
    public interface OnNtActionListener {
        void onNtClick(int position, ViewHolder holder);
    }

    /**
     * Stays null until setNtActionListener is called; checkbox taps are ignored until then.
     */
    private OnNtActionListener ntActionListener;

    public void setNtActionListener(OnNtActionListener ntActionListener) {
        this.ntActionListener = ntActionListener;
    }
}
