/*
 * Renders one basic-info bean as a single clickable row inside this LinearLayout. setItem clears
 * the layout, inflates a row, stores the bean as the row's tag and fills it through updateData.
 * The shared ocl listener reads that tag back and hands it to the registered OnItemClickListener.
 * The three text fields point at the most recently created row, so updateData changes only that
 * row.
 */
package com.taldatix.quanquan.widget.resume;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.resume.ResumeListBean;
import com.taldatix.quanquan.modules.resume.tools.DataTransTools;

public class ResumeBasicInfoView extends LinearLayout{



    private TextView originText;
    private TextView politicsText;
    private TextView birthDateText;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Reads the bean back from the clicked row's tag, which setItem sets; with no listener
     * registered, the tap is ignored.
     */
    View.OnClickListener ocl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v,(ResumeListBean.DataBean.BasicInfoBean)v.getTag());
            }
        }
    };

    public ResumeBasicInfoView(Context context) {
        super(context);
    }

    public ResumeBasicInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    /**
     * removeAllViews runs first, so a null bean leaves the layout empty and repeated calls never
     * stack rows.
     */
    public void setItem(ResumeListBean.DataBean.BasicInfoBean i) {
        removeAllViews();
        if (i!= null) {
            View view = create(i);
            view.setTag(i);
            addView(view);
        }
    }

    /**
     * Rebinds the text fields to the new row before filling it, so later updateData calls write to
     * this row.
     */
    private View create(ResumeListBean.DataBean.BasicInfoBean i) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        View view = inflate(getContext(), R.layout.view_basic_info_in_resume, null);
        view.setOnClickListener(ocl);
        view.setLayoutParams(layoutParams);
        originText = (TextView) view.findViewById(R.id.text_origin);
        politicsText = (TextView) view.findViewById(R.id.text_politics);
        birthDateText = (TextView) view.findViewById(R.id.text_birth_date);
        updateData(i);
        return view;
    }



    /**
     * Requires create to have run at least once, because the text fields are only looked up there.
     * Each line is hidden when its value is empty or null; otherwise it is shown with a fixed
     * label in front.
     */
    public void updateData(ResumeListBean.DataBean.BasicInfoBean i) {
        if (TextUtils.isEmpty(i.getOrigin())){
            originText.setVisibility(GONE);
        }else {
            originText.setVisibility(VISIBLE);
            originText.setText("籍贯：" + i.getOrigin());
        }

        if (TextUtils.isEmpty(i.getBirth_date())){
            birthDateText.setVisibility(GONE);

        }else {
            birthDateText.setVisibility(VISIBLE);
            birthDateText.setText("出生年月：" + i.getBirth_date());
        }


        // Status 0 hides the line. A value n of 1 or more picks PolStatus constants by position,
        // e.g. 2 gives values()[1], and shows that constant's name, so n must not exceed the
        // number of constants.
        if (i.getPolitics_status() == 0){
            politicsText.setVisibility(GONE);

        }else {
            politicsText.setVisibility(VISIBLE);
            politicsText.setText("政治面貌：" + DataTransTools.PolStatus.values()[i.getPolitics_status()-1].name());
        }




    }

    public interface OnItemClickListener {
        void onItemClick(View v, ResumeListBean.DataBean.BasicInfoBean i);
    }
}
