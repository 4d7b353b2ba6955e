/*
 * Shows the award section of a resume: an add row when the resume has no award, and otherwise the
 * single award rendered by a ResumeAwardInfoView. The layout is inflated in init, which the base
 * class constructors call. setData pushes the award into the child view and toggles the add row.
 * Tapping the add row or the award makes the same request to the edit interface.
 */
package com.taldatix.quanquan.widget.resume;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.resume.ResumeListBean;

public class ResumeAwardContainer extends ResumeBaseContainer implements View.OnClickListener, ResumeAwardInfoView.OnItemClickListener {

    private RelativeLayout addAwardInfo;
    private ResumeAwardInfoView llAwardContainer;

    public ResumeAwardContainer(Context context) {
        super(context);
    }

    public ResumeAwardContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ResumeAwardContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the ResumeBaseContainer constructor, so both fields are set before any setter or
     * setData call.
     */
    @Override
    protected void init() {
        inflate(getContext(), R.layout.view_resume_award_container, this);
        addAwardInfo = (RelativeLayout) findViewById(R.id.new_add_award);
        llAwardContainer = (ResumeAwardInfoView) findViewById(R.id.ll_award_background_container);
        addAwardInfo.setOnClickListener(this);
        llAwardContainer.setOnItemClickListener(this);
    }

    @Override
    public void setData(ResumeListBean.DataBean resumeMine) {
        // resumeMine must be non-null; a null award clears the child view.
        if (llAwardContainer != null) {
            llAwardContainer.setItem(resumeMine.getAward());
        }
        updateView(resumeMine);
    }

    private void updateView(ResumeListBean.DataBean resumeMine) {
        //如果证书奖励信息为空，显示添加证书奖励信息的组件
        if (resumeMine.getAward() == null) {
            addAwardInfo.setVisibility(VISIBLE);
        } else {
            addAwardInfo.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_add_award:
            editOrAddAward();
                break;

        }
    }

    @Override
    public void onItemClick(View view, ResumeListBean.DataBean.AwardBean item) {
        editOrAddAward();
    }

    /**
     * Both entry points pass identical arguments, and nothing happens until
     * setEditResumeInfoInterface has supplied an interface.
     */
    private void editOrAddAward() {
        if (editResumeInfoInterface != null) {
            editResumeInfoInterface.editResume(7, null, 0x10);
        }
    }

}
