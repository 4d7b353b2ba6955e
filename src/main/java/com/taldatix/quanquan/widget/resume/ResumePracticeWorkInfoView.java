/*
 * Builds one inflated row per practice entry in this LinearLayout and reports row taps. setItems
 * clears all rows, then inflates a row for each entry. Each row shows a formatted time range, the
 * practice name and its detail, and is tagged with its bean. A shared click listener reads that
 * tag and hands the bean to the registered OnItemClickListener. A null list leaves the view empty.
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

public class ResumePracticeWorkInfoView extends LinearLayout
{
    private List<ResumeListBean.DataBean.PracticeBean> items;
    private TextView tvDuringTime, tvComapny, tvDetail;
    private OnItemClickListener mOnItemClickListener;

    public ResumePracticeWorkInfoView(Context context)
    {
        this(context, null);
    }

    public ResumePracticeWorkInfoView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ResumePracticeWorkInfoView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.mOnItemClickListener = listener;
    }

    public void setItems(List<ResumeListBean.DataBean.PracticeBean> items)
    {
        this.items = items;
        // Cleared before the null check, so setItems(null) removes old rows.
        removeAllViews();
        if (items == null)
        {
            return;
        }

        for (ResumeListBean.DataBean.PracticeBean item : items)
        {
            View view = create(item);
            // The click listener recovers the entry from this tag, so each row must carry its own
            // bean.
            view.setTag(item);
            addView(view);
        }
    }

    private View create(ResumeListBean.DataBean.PracticeBean page)
    {
        LayoutParams rllp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // No parent is given, so the explicit layout params set at the end decide the row size.
        View rl = inflater.inflate(R.layout.my_resume_content_practice, null);

        tvDuringTime = (TextView) rl.findViewById(R.id.tv_duringTime_practice);
        tvComapny = (TextView) rl.findViewById(R.id.tv_comapny_practice);
        tvDetail = (TextView) rl.findViewById(R.id.tv_detail_prac);

        rl.setOnClickListener(ocl);

        // The range is the formatted start, a hyphen, then the formatted end. Both ends pass
        // through ToolsUtils.converTimeFormat, so the text reads "<start>-<end>" in whatever form
        // that helper returns.
        tvDuringTime.setText(ToolsUtils.converTimeFormat(page.getStart_time()) + "-" + ToolsUtils.converTimeFormat(page.getEnd_time()));
        tvComapny.setText(page.getPractice_name());
        tvDetail.setText(page.getDetail());
        rl.setLayoutParams(rllp);

        return rl;
    }

    OnClickListener ocl = new OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Taps made before a listener is set are ignored.
            if (mOnItemClickListener != null)
            {
                mOnItemClickListener.onItemClick(view, (ResumeListBean.DataBean.PracticeBean) view.getTag());
            }
        }
    };

    public interface OnItemClickListener
    {
        void onItemClick(View view, ResumeListBean.DataBean.PracticeBean page);
    }
}
