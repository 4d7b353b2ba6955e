/*
 * Builds one clickable row per project-experience bean inside this LinearLayout. setItems discards
 * the previous rows and inflates a fresh row for each bean. Each row is filled with the date
 * range, project name, position and detail, and is tagged with its bean. The shared ocl listener
 * turns a tap on a row into an OnItemClickListener call that carries that bean.
 */
package com.taldatix.quanquan.widget.resume;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.resume.ResumeListBean;
import com.taldatix.quanquan.utils.ToolsUtils;

import java.util.List;

public class ResumeCompetitionInfoView extends LinearLayout {

    private TextView tvPosition;
    private TextView tvDetail;
    private TextView tvDuringTime;
    private TextView tvCompany;
    private List<ResumeListBean.DataBean.ProjectExperienceBean> items;
    private OnItemClickListener mOnItemClickListener;
    // 渲染过程中为每个item添加的点击事件
    View.OnClickListener ocl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v,
                        (ResumeListBean.DataBean.ProjectExperienceBean) v.getTag());
            }
        }
    };

    /**
     * The two shorter constructors delegate here with null attributes and style 0.
     */
    public ResumeCompetitionInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ResumeCompetitionInfoView(Context context) {
        this(context, null);
    }

    public ResumeCompetitionInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    /**
     * Rows appear in list order, and a null list leaves the view empty. The list reference is kept
     * as passed in.
     */
    public void setItems(List<ResumeListBean.DataBean.ProjectExperienceBean> items) {
        this.items = items;
        removeAllViews();// 每次调用此方法消除其子View
        if (items != null)
            for (ResumeListBean.DataBean.ProjectExperienceBean item : items) {
                View view = create(item);
                view.setTag(item);
                addView(view);// 给容器View添加子View
            }
    }

    /**
     * Inflated with a null parent, so the MATCH_PARENT/WRAP_CONTENT params set before returning
     * are the ones addView uses. The tv fields are reassigned for every row and end up pointing at
     * the last one.
     */
    private View create(ResumeListBean.DataBean.ProjectExperienceBean item) {
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.my_resume_content_project,
                null);

        tvDuringTime = (TextView) view.findViewById(R.id.tv_duringTime_project);
        tvCompany = (TextView) view.findViewById(R.id.tv_company_project);//竞赛名称
        tvPosition = (TextView) view.findViewById(R.id.tv_position_project);
        tvDetail = (TextView) view.findViewById(R.id.tv_detail_pro);//详细信息

        view.setOnClickListener(ocl);// 为每个项的最外层设置点击事件

        // The period is the converted start time and the converted end time joined by a single
        // hyphen.
        tvDuringTime.setText(ToolsUtils.converTimeFormat(item.getStart_time()) + "-" + ToolsUtils.converTimeFormat(item.getEnd_time()));
        tvCompany.setText(item.getProject_name());
        tvPosition.setText(item.getPosition_name());
        tvDetail.setText(item.getDetail());

        view.setLayoutParams(layoutParams);
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, ResumeListBean.DataBean.ProjectExperienceBean item);
    }
}
