/*
 * Builds one clickable row per job-experience bean inside this LinearLayout. setItems removes the
 * previous rows, inflates a fresh row for each bean with create and tags it with that bean. The
 * shared ocl listener reads the tag back and reports it to the registered OnItemClickListener.
 * Each row shows the company, the converted start-end period, the position and the detail.
 */
package com.taldatix.quanquan.widget.resume;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.resume.ResumeListBean;
import com.taldatix.quanquan.utils.ToolsUtils;

import java.util.List;

public class ResumeInternshipInfoView extends LinearLayout {

    private ImageView arr;
    private TextView tvPosition;
    private TextView tvDetail;
    private TextView tvDuringTime;
    private TextView tvCompany;
    private List<ResumeListBean.DataBean.JobExperienceBean> items;
    private OnItemClickListener mOnItemClickListener;
    // 渲染过程中为每个item添加的点击事件
    View.OnClickListener ocl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v,
                        (ResumeListBean.DataBean.JobExperienceBean) v.getTag());
            }
        }
    };

    public ResumeInternshipInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ResumeInternshipInfoView(Context context) {
        this(context, null);
    }

    public ResumeInternshipInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    /**
     * Rows are added in list order, and a null list leaves the layout empty. The given list
     * reference is kept in items.
     */
    public void setItems(List<ResumeListBean.DataBean.JobExperienceBean> items) {
        this.items = items;
        removeAllViews();// 每次调用此方法消除其子View
        if (items != null)
            for (ResumeListBean.DataBean.JobExperienceBean item : items) {
                View view = create(item);
                view.setTag(item);
                addView(view);// 给容器View添加子View
            }
    }

    /**
     * The row is inflated with a null parent, so the layout params set just before returning
     * decide its width and height inside this layout. The view fields are overwritten for every
     * row and end up referring to the last one.
     */
    private View create(ResumeListBean.DataBean.JobExperienceBean item) {
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.my_resume_content_jobexp,
                null);

        tvDuringTime = (TextView) view.findViewById(R.id.tv_duringTime_job);
        tvCompany = (TextView) view.findViewById(R.id.tv_comapny_job);
        tvPosition = (TextView) view.findViewById(R.id.tv_position_job);
        tvDetail = (TextView) view.findViewById(R.id.tv_detail_job);
        arr = (ImageView)view.findViewById(R.id.iv_job);

        // 把数据渲染到view中
        tvCompany.setText(item.getCompany_name());
        // Both ends go through ToolsUtils.converTimeFormat and are joined by a hyphen.
        tvDuringTime.setText(ToolsUtils.converTimeFormat(item.getStart_time()) + "-" + ToolsUtils.converTimeFormat(item.getEnd_time()));
        tvDetail.setText(item.getDetail());
        tvPosition.setText(item.getPosition_name());

        // The listener is attached to the row's outer view, so a tap anywhere on the row reports
        // the bean that setItems stored as its tag.
        view.setOnClickListener(ocl);// 为每个项的最外层设置点击事件

        view.setLayoutParams(layoutParams);
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, ResumeListBean.DataBean.JobExperienceBean item);
    }
}
