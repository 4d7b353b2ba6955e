/*
 * Builds one inflated row per "other info" entry in this LinearLayout and reports row taps.
 * setItems clears all rows. For each entry it then inflates a row, fills its title and detail
 * text, tags the row with the entry and attaches one shared click listener. That listener reads
 * the tag back and passes it to the registered OnItemClickListener. Rows are rebuilt from scratch
 * on every call, so nothing from an earlier list remains.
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

import java.util.List;

public class ResumeOtherInfoView extends LinearLayout
{
    private List<ResumeListBean.DataBean.OtherInfoBean> items;
    private TextView tvTtitle;
    private TextView tvDuringTime;
    private TextView tvDesription;
    private OnItemClickListener mOnItemClickListener;

    public ResumeOtherInfoView(Context context)
    {
        this(context, null);
    }

    public ResumeOtherInfoView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ResumeOtherInfoView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.mOnItemClickListener = listener;
    }

    public void setItems(List<ResumeListBean.DataBean.OtherInfoBean> items)
    {
        this.items = items;
        // Clearing happens before the null check, so passing null empties the view instead of
        // leaving the old rows.
        removeAllViews();
        if (items == null)
        {
            return;
        }

        for (ResumeListBean.DataBean.OtherInfoBean item : items)
        {
            View view = create(item);
            // The tag is the only link from a row back to its entry; the shared click listener
            // casts it back to OtherInfoBean.
            view.setTag(item);
            addView(view);
        }
    }

    private View create(ResumeListBean.DataBean.OtherInfoBean page)
    {
        LayoutParams rllp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflated with no parent, so the MATCH_PARENT by WRAP_CONTENT params set below decide the
        // row's size here.
        View rl = inflater.inflate(R.layout.my_resume_content_otherinfo, null);
        tvTtitle = (TextView) rl.findViewById(R.id.tv_title_famousremark);
        tvDesription = (TextView) rl.findViewById(R.id.tv_famousremark_description);
        rl.setOnClickListener(ocl);

        tvTtitle.setText(page.getTitle());
        tvDesription.setText(page.getDetail());

        rl.setLayoutParams(rllp);

        return rl;
    }

    OnClickListener ocl = new OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Taps made before a listener is registered are ignored.
            if (mOnItemClickListener != null)
            {
                mOnItemClickListener.onItemClick(view, (ResumeListBean.DataBean.OtherInfoBean) view.getTag());
            }
        }
    };

    public interface OnItemClickListener
    {
        void onItemClick(View view, ResumeListBean.DataBean.OtherInfoBean page);
    }
}
