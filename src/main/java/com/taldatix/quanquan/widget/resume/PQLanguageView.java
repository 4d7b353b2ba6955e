/*
 * Renders a read-only list of language-ability rows, each showing the language, the
 * listening/speaking and reading/writing levels, and extra notes. setItems replaces all children
 * with one inflated row per entry and tags each row with its entry. No click handling is attached.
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

import java.util.List;

/**
 * 生成简历主view中的语言能力板块
 */

public class PQLanguageView extends LinearLayout {
    private List<ResumeListBean.DataBean.PersonalQualityBean.LanguageAbilityBean> items;

    public PQLanguageView(Context context) {
        this(context,null);
    }

    public PQLanguageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PQLanguageView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
    }

    /**
     * A null list clears the view and adds nothing; the entries themselves must be non-null,
     * because create reads their fields directly.
     */
    public void setItems(List<ResumeListBean.DataBean.PersonalQualityBean.LanguageAbilityBean> items) {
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

    private View create(ResumeListBean.DataBean.PersonalQualityBean.LanguageAbilityBean item) {
        LayoutParams layoutParams =

                new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);

        // Inflated with a null parent, so the width and height below are applied explicitly.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.add_language_item,null);
        TextView language = (TextView) view.findViewById(R.id.tv_language);
        TextView tvListening = (TextView)view.findViewById(R.id.tv_listening);
        TextView tvWriting = (TextView)view.findViewById(R.id.tv_writing);
        TextView tvOtherInfo = (TextView) view.findViewById(R.id.tv_otherInfo);

        if (item.getLanguage()==null){
            language.setText("");
        }
        if (item.getLanguage()==null){
            tvListening.setText("");
        }
        if (item.getLanguage()==null){
            tvWriting.setText("");
        }
        if (item.getLanguage()==null){
            tvOtherInfo.setText("");
        }

        // The prefixed texts set from here on are what the row finally shows.
        language.setText("语言:" + item.getLanguage());
        // getVerbal is used as a 1-based position in DataTransTools.Ablity, so 1 selects the first
        // constant and 2 the second; 0, a negative value or a value past the constant count throws
        // ArrayIndexOutOfBoundsException.
        tvListening.setText("听说:" + DataTransTools.Ablity.values()[item.getVerbal()-1]);
        // Reading/writing uses the same 1-based lookup, on getWriting.
        tvWriting.setText("读写:" + DataTransTools.Ablity.values()[item.getWriting()-1]);
        tvOtherInfo.setText("其他说明:" + item.getDetail());

        view.setLayoutParams(layoutParams);
        return view;
    }
}
