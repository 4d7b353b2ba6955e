/*
 * Builds one inflated row per college-job bean inside this LinearLayout and reports taps on a row
 * to a registered listener. setItems clears the old rows, builds each new one through create, and
 * tags it with its bean. A single shared click listener reads that tag back and hands the bean to
 * OnItemClickListener. Every setItems call recreates all rows instead of updating existing ones.
 */
package com.taldatix.quanquan.widget.resume;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.resume.ResumeListBean;
import com.taldatix.quanquan.utils.ToolsUtils;

import java.util.List;

public class ResumeStudentWorkInfoView extends LinearLayout {

    /**
     * Holds the last list given to setItems, which may be null.
     */
    private List<ResumeListBean.DataBean.CollegeJobBean> items;

    private OnItemClickListener mOnItemClickListener;

    public ResumeStudentWorkInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ResumeStudentWorkInfoView(Context context) {
        this(context, null);
    }

    public ResumeStudentWorkInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setItems(List<ResumeListBean.DataBean.CollegeJobBean> items) {
        this.items = items;
        // Clearing first keeps repeated calls from stacking duplicate rows, and a null list leaves
        // the view with no children.
        removeAllViews();
        if (items != null) {
            for (ResumeListBean.DataBean.CollegeJobBean item : items) {
                // 添加子布局
                View view = create(item);
                // The tag carries the bean so the shared click listener can recover it from the
                // tapped row without any index lookup.
                view.setTag(item);
                addView(view);
            }
        }
    }

    /**
     * These fields are reassigned for every row built, so after setItems they point at the last
     * row's views.
     */
    private TextView tvDuringTime, tvComapny, tvPosition, tvDetail;


    private View create(ResumeListBean.DataBean.CollegeJobBean collegeJobBean) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflating with no parent drops the root layout params from the XML, which is why
        // match_parent width and wrap_content height are set below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.my_resume_content_collegejob, null);

        tvDuringTime = (TextView) view.findViewById(R.id.tv_duringTime_practice);
        tvComapny = (TextView) view.findViewById(R.id.tv_comapny_practice);
        tvPosition = (TextView) view.findViewById(R.id.tv_position_practice);
        tvDetail = (TextView) view.findViewById(R.id.tv_detail_collegejob);


        // The range is the formatted start, a hyphen, then the formatted end; for example,
        // formatted values A and B show as A-B.
        tvDuringTime.setText(ToolsUtils.converTimeFormat(collegeJobBean.getStart_time()) + "-" + ToolsUtils.converTimeFormat(collegeJobBean.getEnd_time()));
        tvComapny.setText(collegeJobBean.getDepartment());
        tvPosition.setText(collegeJobBean.getPosition());
        tvDetail.setText(collegeJobBean.getPerformance());

        view.setOnClickListener(ocl);
        view.setLayoutParams(lp);

        return view;
    }

    /**
     * One instance is shared by every row, and a tap while no listener is registered is ignored.
     */
    OnClickListener ocl = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, (ResumeListBean.DataBean.CollegeJobBean) v.getTag());
            }
        }
    };

    /**
     * ResumeStudentWorkContainer implements this to open the editor for the tapped entry.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, ResumeListBean.DataBean.CollegeJobBean object);
    }

}
