/*
 * Lays out one tappable row per language-ability entry inside this LinearLayout and reports which
 * entry was tapped. setItems clears all children, inflates a row for each entry, tags the row with
 * that entry and adds it. The shared click listener reads the tag back and passes the row and
 * entry to the registered OnItemClickListener, doing nothing if none is set.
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

public class NewResumeLanguageView extends LinearLayout {
    private List<ResumeListBean.DataBean.PersonalQualityBean.LanguageAbilityBean> items;
    private OnItemClickListener mOnItemClickListener;
    private TextView tvLanguage;

    /**
     * Shared by every row; it identifies the entry by the tag that setItems stored on the row, not
     * by position.
     */
    View.OnClickListener ocl = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, (ResumeListBean.DataBean.PersonalQualityBean.LanguageAbilityBean) view.getTag());
            }
        }
    };

    public NewResumeLanguageView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);

    }

    public NewResumeLanguageView(Context context) {
        this(context, null);
    }

    public NewResumeLanguageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 设置点击事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(

            OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 设置Items的数据
     *
     * @param items
     */
    public void setItems(List<ResumeListBean.DataBean.PersonalQualityBean.LanguageAbilityBean> items) {
        // A null list leaves the view empty; duplicate entries each get their own row.
        this.items = items;
        removeAllViews();
        if (items != null) {
            for (ResumeListBean.DataBean.PersonalQualityBean.LanguageAbilityBean item : items) {
                View view = create(item);
                view.setTag(item);
                addView(view);
            }
        }
    }

    /**
     * 根据Item生成对应的View
     */
    private View create(ResumeListBean.DataBean.PersonalQualityBean.LanguageAbilityBean item) {
        // Rows are inflated with a null parent, so their size is set here: full width, and height
        // that wraps the content.
        LayoutParams layoutParams =

                new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.language_ablity_item,null);
        // This field is reassigned for each row, so after setItems it points at the last row's
        // label.
        tvLanguage = (TextView) view.findViewById(R.id.tv_language);
        // A null entry keeps the layout's default text but still gets a row and a click listener.
        if (item != null){
            tvLanguage.setText(item.getLanguage());
        }
        view.setOnClickListener(ocl);
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * ClickListener
     *
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ResumeListBean.DataBean.PersonalQualityBean.LanguageAbilityBean item);
    }
}
