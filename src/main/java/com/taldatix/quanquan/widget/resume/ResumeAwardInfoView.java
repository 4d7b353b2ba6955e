/*
 * Turns award data into rows that show only the prize levels that are filled in, and reports taps
 * on a row. setItems builds one row per award and setItem builds a single row; both first clear
 * the old children and tag each row with its award. The click listener reads that tag back for
 * OnItemClickListener.
 */
package com.taldatix.quanquan.widget.resume;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.resume.ResumeListBean;

import java.util.List;

/**
 * 证书奖励信息
 */

public class ResumeAwardInfoView extends LinearLayout {
    private List<ResumeListBean.DataBean.AwardBean> items;
     private OnItemClickListener mOnItemClickListener;

    /**
     * Shared by every row; the award is recovered from the row's tag, and taps are ignored while
     * no listener is registered.
     */
    View.OnClickListener ocl = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, (ResumeListBean.DataBean.AwardBean) view.getTag());
            }
        }
    };

    public ResumeAwardInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


    }

    public ResumeAwardInfoView(Context context) {
        this(context, null);
    }

    public ResumeAwardInfoView(Context context, AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }


    /**
     * 设置点击事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 设置Items的数据
     *
     * @param items
     */
    public void setItems(List<ResumeListBean.DataBean.AwardBean> items) {
        // A null list leaves the view empty.
        this.items = items;
        removeAllViews();
        if (items != null) {
            for (ResumeListBean.DataBean.AwardBean item : items) {
                View view = create(item);
                view.setTag(item);
                addView(view);
            }
        }
    }

    /**
     * 设置Item的数据
     *
     * @param item
     */
    public void setItem(ResumeListBean.DataBean.AwardBean item) {
        // This is the path ResumeAwardContainer uses; a null award clears the view without adding
        // a row.
        removeAllViews();
        if (item != null) {
            View view = create(item);
            view.setTag(item);
            addView(view);
        }
    }



    /**
     * 根据Item生成对应的View
     */
    private View create(ResumeListBean.DataBean.AwardBean item) {
        // Rows are inflated without a parent, so full width and content height are set here.
        LayoutParams layoutParams =
                new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.my_resume_content_award, null);

        View worldLayout = view.findViewById(R.id.ll_world);
        View countryLayout = view.findViewById(R.id.ll_country);
        View provinceLayout = view.findViewById(R.id.ll_province);
        View schoolLayout = view.findViewById(R.id.ll_school);
        View otherLayout = view.findViewById(R.id.ll_other);
        view.setOnClickListener(ocl);
        TextView worldDescription = (TextView) view.findViewById(R.id.tv_award_world_description);
        TextView countryDescription = (TextView) view.findViewById(R.id.tv_award_country_description);
        TextView provinceDescription = (TextView) view.findViewById(R.id.tv_award_province_description);
        TextView schoolDescription = (TextView) view.findViewById(R.id.tv_award_school_description);
        TextView otherDescription = (TextView) view.findViewById(R.id.tv_award_other_description);

        // TextUtils.isEmpty treats both null and an empty string as missing, and hides that
        // level's whole block; for example, an award with only a national prize shows just the
        // country block.
        if (TextUtils.isEmpty(item.getWorld_prize())){
            worldLayout.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(item.getNational_prize())){
            countryLayout.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(item.getProvince_prize())){
            provinceLayout.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(item.getCollege_prize())){
            schoolLayout.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(item.getOther_prize())){
            otherLayout.setVisibility(GONE);
        }
        // Text is set for hidden blocks too; visibility alone decides what the user sees.
        worldDescription.setText(item.getWorld_prize());
        countryDescription.setText(item.getNational_prize());
        provinceDescription.setText(item.getProvince_prize());
        schoolDescription.setText(item.getCollege_prize());
        otherDescription.setText(item.getOther_prize());

        view.setOnClickListener(ocl);
        view.setLayoutParams(layoutParams);
        return view;

    }

    /**
     * ClickListener
     *
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ResumeListBean.DataBean.AwardBean item);
    }

}
