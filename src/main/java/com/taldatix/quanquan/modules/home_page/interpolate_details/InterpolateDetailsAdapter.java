/*
 * Binds each NtPosition to a card row. A card shows name, city, a daily salary range, referral
 * quota progress, company tags and logo, and a referral button whose state comes from the expiry
 * time. Most optional fields have an else branch that blanks the view, so a recycled holder does
 * not keep the previous row's values. Button taps go to the OnToChatClick listener with the bind
 * index, while whole-row taps go through the base adapter's item click listener.
 */
package com.taldatix.quanquan.modules.home_page.interpolate_details;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.NtPeopleDetailBean;
import com.taldatix.quanquan.modules.chance.special_details.SpecialDetailsAdapter;
import com.taldatix.quanquan.modules.circle.category.adapter.MyLayoutManager;
import com.taldatix.quanquan.modules.home_page.home_page_position_list.adapter.PositionTagAdapter;
import com.taldatix.quanquan.utils.CornerTransform;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.taldatix.quanquan.widget.seekbar.RectangleRadioSeekBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;
import java.util.List;

public class InterpolateDetailsAdapter extends CommonAdapter<NtPeopleDetailBean.NtPosition> {

    /**
     * Stays null until setOnToChatClickListener is called; the button's click lambda calls it
     * without a check, so it must be set before any tap.
     */
    private InterpolateDetailsAdapter.OnToChatClick chatClickListener;

    interface OnToChatClick {
        /**
         * Receives the index that convert was given for the tapped row.
         */
        void onToChatClick(int position);
    }

    @Override
    protected void convert(ViewHolder holder, NtPeopleDetailBean.NtPosition position, int i) {
        convertPosition(holder, position, i);
    }

    void setOnToChatClickListener(InterpolateDetailsAdapter.OnToChatClick clickListener) {
        this.chatClickListener = clickListener;
    }

    public InterpolateDetailsAdapter(Context context, int layoutId, List<NtPeopleDetailBean.NtPosition>
            datas) {
        super(context, layoutId, datas);
    }

    protected void convertPosition(ViewHolder holder,
                                  NtPeopleDetailBean.NtPosition position, int i) {
        // Every row hides the collect area and shows the referral button, whatever state the
        // previous binding left.
        holder.getView(R.id.rl_collect).setVisibility(View.GONE);
        holder.getView(R.id.cb_head_help_interpolate).setVisibility(View.VISIBLE);
        // needHide comes from SpecialDetailsAdapter.isNotAfterNow on the expiry value; when true,
        // the button is disabled, given the closed background and labelled with the interpolated
        // string.
        boolean needHide = SpecialDetailsAdapter.isNotAfterNow(position.getExpired_at());
        holder.getView(R.id.cb_head_help_interpolate).setEnabled(!needHide);
        // The closed background is set when needHide is true. The original background is kept in
        // a tag and restored for open rows, so a recycled holder does not keep the closed style.
        View helpView = holder.getView(R.id.cb_head_help_interpolate);
        if (needHide) {
            // The original is saved only while the tag is empty, so a second closed binding cannot
            // overwrite it with the closed drawable.
            if (helpView.getTag(R.id.cb_head_help_interpolate) == null)
                helpView.setTag(R.id.cb_head_help_interpolate, new Drawable[]{helpView.getBackground()});
            ((CheckBox) holder.getView(R.id.cb_head_help_interpolate)).setBackground(getContext().getResources()
                    .getDrawable(R.drawable.bg_interpolate_radius));
        } else if (helpView.getTag(R.id.cb_head_help_interpolate) != null) {
            helpView.setBackground(((Drawable[]) helpView.getTag(R.id.cb_head_help_interpolate))[0]);
        }
        ((CheckBox) holder.getView(R.id.cb_head_help_interpolate)).setText(needHide ? mContext.getString(R.string.interpolated) : mContext.getString(R.string.help_interpolate));

        // Null fields clear the view, so a recycled holder does not keep the previous row's text.
        if (position.getName() != null)
            holder.setText(R.id.tv_position_name, position.getName() );
        else
            holder.setText(R.id.tv_position_name, "");
        if (position.getCity() != null)
            holder.setText(R.id.tvCity, position.getCity());
        else
            holder.setText(R.id.tvCity, "");
        // Salary text, for example: min 200 with no max gives "≥200元/天"; min 200 and max 300 gives
        // "200-300元/天"; no min gives an empty string even when a max exists.
        if (position.getMin_salary() != null) {
            if (position.getMax_salary() == null)
                holder.getTextView(R.id.tv_position_salary).setText("≥" + position.getMin_salary()
                         + "元/天");
            else
                holder.getTextView(R.id.tv_position_salary).setText(position.getMin_salary()  + "-" +
                        position.getMax_salary() + "元/天");
        } else {
            holder.getTextView(R.id.tv_position_salary).setText("");
        }
        //已内推人数和可内推人数
        if (position.getPivot() != null) {
            // With number 10 and use_number 3, this shows "/10" and "3", sets the bar to 3 of 10,
            // and reports 10 - 3 = 7 places left.
            holder.setText(R.id.tv_seekbar_max, "/" + position.getPivot().getNumber());
            holder.setText(R.id.tv_seekBar_now_value, position.getPivot().getUse_number() + "");
            RectangleRadioSeekBar seekBar = holder.getView(R.id.pro_seekBar);
            seekBar.setVisibility(View.VISIBLE);
            seekBar.setProgressNow(position.getPivot().getUse_number());
            seekBar.setProgressMax(position.getPivot().getNumber());
            holder.setText(R.id.tv_residue_interpolate_number, "本职位还剩"
                    + (position.getPivot().getNumber() -
                    position.getPivot().getUse_number()) + "个内推名额");
        } else {
            holder.setText(R.id.tv_seekbar_max, "");
            holder.setText(R.id.tv_seekBar_now_value, "");
            holder.setText(R.id.tv_residue_interpolate_number, "");
            // INVISIBLE rather than GONE keeps the bar's space, so the row layout does not shift
            // between rows with and without quota data.
            holder.getView(R.id.pro_seekBar).setVisibility(View.INVISIBLE);
        }
        // The listener is set again on every bind so the lambda captures this binding's index i,
        // not one from a recycled holder's earlier row.
        holder.getView(R.id.cb_head_help_interpolate).setOnClickListener((v) -> {
            chatClickListener.onToChatClick(i);
        });
        if (position.getCompany() != null) {
            if (position.getCompany().getTags() != null) {
                // Tags are split on commas, so "a,b,c" becomes three chips; each bind creates a
                // new layout manager and tag adapter for the nested list.
                List<String> tags = Arrays.asList(position.getCompany().getTags().split(","));
                MyLayoutManager layoutManager = new MyLayoutManager();
                RecyclerView view = holder.getView(R.id.rv_position_labels);
                view.setLayoutManager(layoutManager);
                PositionTagAdapter adapter = new PositionTagAdapter(mContext, R.layout.item_tags_list, tags);
                view.setAdapter(adapter);
            }
            // The 5 dp corner radius is converted to pixels; white fills the logo view while
            // loading and when loading fails.
            CornerTransform transform = new CornerTransform(mContext, ToolsUtils.dpToPixel(mContext, 5f));
            Glide.with(mContext).load(position.getCompany().getLogo()).
                    bitmapTransform(transform).error(R.color.white).placeholder(R.color.white).into(holder.getImageViwe(R.id.iv_company_logo));
        }
    }
}
