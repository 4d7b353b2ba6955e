/*
 * Shows a resume's basic-info section as either the filled-in ResumeBasicInfoView or, when the
 * info is empty, an add row. After init inflates the layout and wires the listeners, setData
 * rebuilds the info row from data.getBasicInfo(), while updateData only refreshes that row's
 * texts. Both then switch which of the two views is visible. A tap on the add row or on the info
 * row leads to the same editBasicInfo call, which forwards to the inherited
 * editResumeInfoInterface when one is set.
 */
package com.taldatix.quanquan.widget.resume;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.resume.ResumeListBean;

/**
 * 基本的填写信息的容器类
 */
public class ResumeBasicInfoContainer extends ResumeBaseContainer implements View.OnClickListener, ResumeBasicInfoView.OnItemClickListener {
    private ResumeBasicInfoView basicInfoContainer;
    private RelativeLayout addBasicInfo;

    public ResumeBasicInfoContainer(Context context) {
        super(context);
    }

    public ResumeBasicInfoContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ResumeBasicInfoContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Must run before setData or updateData, since both use the two views looked up here. The
     * layout is inflated straight into this container.
     */
    @Override
    protected void init() {
        inflate(getContext(), R.layout.view_resume_basic_info, this);
        addBasicInfo = (RelativeLayout) findViewById(R.id.new_add_basic);
        basicInfoContainer = (ResumeBasicInfoView) findViewById(R.id.ll_basic_background_container);
        addBasicInfo.setOnClickListener(this);
        basicInfoContainer.setOnItemClickListener(this);

    }

    @Override
    public void setData(ResumeListBean.DataBean data) {

        if (null != basicInfoContainer){
            basicInfoContainer.setItem(data.getBasicInfo());
        }

        updateView(data);
    }

    /**
     * Refreshes the existing row in place rather than recreating it, so setData must already have
     * built the row from a non-null basic info.
     */
    public void updateData(ResumeListBean.DataBean data) {
        if (null != basicInfoContainer){
            basicInfoContainer.updateData(data.getBasicInfo());
        }
        updateView(data);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_add_basic:
                editBasicInfo();
                break;

        }

    }

    @Override
    public void onItemClick(View view, ResumeListBean.DataBean.BasicInfoBean basicInfoBean) {
        editBasicInfo();
    }


    private void editBasicInfo() {

        // The callback is optional; with none set, a tap does nothing. The three arguments are
        // passed through unchanged.
        if (editResumeInfoInterface != null) {
            editResumeInfoInterface.editResume(1, null, 18);
        }
    }

    /**
     * data.getBasicInfo() must be non-null here. Afterward exactly one of the two views is
     * visible: empty info shows only the add row, and anything else shows only the info view.
     */
    private void updateView(ResumeListBean.DataBean data) {

        // 基本信息的渲染逻辑
        if (data.getBasicInfo().isBasicInfoEmpty()) {
            basicInfoContainer.setVisibility(View.GONE);
            addBasicInfo.setVisibility(View.VISIBLE);
        } else {
            basicInfoContainer.setVisibility(View.VISIBLE);
            addBasicInfo.setVisibility(View.GONE);
        }

    }
}
