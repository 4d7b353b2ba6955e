/*
 * Builds one clickable row per education bean in this LinearLayout. setItems clears the old rows,
 * creates a row for each bean with createViewForEachItem and tags it with that bean. On a tap, the
 * shared ocl listener passes the bean to the OnItemClickListener. Each row shows the period,
 * diploma, college and major, plus a combined summary line.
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
import com.taldatix.quanquan.modules.resume.tools.DataTransTools;
import com.taldatix.quanquan.utils.ToolsUtils;

import java.util.List;

public class ResumeEduInfoView extends LinearLayout {

    private OnItemClickListener mOnItemClickListener;

    // 渲染过程中为每个item添加的点击事件
    View.OnClickListener ocl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, (ResumeListBean.DataBean.EducationInfoBean) v.getTag());
            }
        }
    };

    public ResumeEduInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ResumeEduInfoView(Context context) {
        this(context, null);
    }

    public ResumeEduInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    /**
     * A null list leaves the layout empty, and a null entry in the list still gets a blank row.
     */
    public void setItems(List<ResumeListBean.DataBean.EducationInfoBean> items) {

        removeAllViews();// 每次调用此方法消除其子View
        if (items != null)
            for (ResumeListBean.DataBean.EducationInfoBean item : items) {
                View view = createViewForEachItem(item);
                view.setTag(item);
                addView(view);// 给容器View添加子View
            }
    }

    /**
     * The views are looked up and the click listener is set before the null check, so even a null
     * bean yields a sized, clickable row with no text.
     */
    private View createViewForEachItem(ResumeListBean.DataBean.EducationInfoBean item) {

        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.my_resume_content_education_undergraduate, null);

        view.setOnClickListener(ocl);// 为每个项的最外层设置点击事件

        TextView duringTime = (TextView) view.findViewById(R.id.tv_during_time_undergraduate);

        TextView education = (TextView) view.findViewById(R.id.tv_edu_background_undergraduate);
        TextView university = (TextView) view.findViewById(R.id.tv_university_undergraduate);
        TextView major = (TextView) view.findViewById(R.id.tv_major_undergraduate);
        TextView tvUniInfo = (TextView) view.findViewById(R.id.tv_uni_info);

        if (item == null){
            view.setLayoutParams(layoutParams);
            return view;
        }

        StringBuilder sb = new StringBuilder();

        duringTime.setText(ToolsUtils.converTimeFormat(item.getStart_time()) + "-" + ToolsUtils.converTimeFormat(item.getEnd_time()));
        // A degree of 0 or less means no diploma: the education field keeps its inflated text and
        // the summary skips that part. A degree n of 1 or more selects Diploma.values()[n - 1], so
        // it must not exceed the number of constants.
        int degree = item.getDegree();

        if (degree > 0) {
            education.setText(DataTransTools.Diploma.values()[item.getDegree() - 1].name());
        }

        university.setText(item.getCollege_name());
        major.setText(item.getMajor_name());

        // The summary reads college / diploma / major. With degree 2 it is the college, the second
        // Diploma name and the major, joined by " / "; with no degree it is just college / major.
        sb.append(item.getCollege_name());
        sb.append(" / ");

        if (degree > 0) {
            sb.append(DataTransTools.Diploma.values()[item.getDegree() - 1].name());
            sb.append(" / ");
        }

        sb.append(item.getMajor_name());

        tvUniInfo.setText(sb.toString());



        view.setLayoutParams(layoutParams);
        return view;
    }


    public interface OnItemClickListener {
        void onItemClick(View v, ResumeListBean.DataBean.EducationInfoBean item);
    }
}
