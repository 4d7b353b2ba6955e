/*
 * Shows a resume's job-experience section: a list of rows from ResumeInternshipInfoView, or an add
 * prompt when data.getJobExperience() is null or empty. setData rebuilds the rows and then calls
 * updateView to switch visibility. The text prompt and the add image both start an edit with null,
 * and a row tap starts one with that row's bean. editOrAddJobItem writes the item to the
 * ResumeEditor singleton before calling the inherited editResumeInfoInterface, if one is set.
 */
package com.taldatix.quanquan.widget.resume;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.resume.ResumeListBean;
import com.taldatix.quanquan.modules.resume.tools.ResumeEditor;

/**
 * 实习经历的容器类
 */
public class ResumeInternshipContainer extends ResumeBaseContainer implements View.OnClickListener,ResumeInternshipInfoView.OnItemClickListener {

    private ResumeInternshipInfoView internshipInfoView;
    private View showInfoView;
    private TextView addInternshipText;

    public ResumeInternshipContainer(Context context) {
        super(context);
    }

    public ResumeInternshipContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ResumeInternshipContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The views found here are used by setData and updateView, so this setup must run first; both
     * add controls share onClick.
     */
    @Override
    protected void init() {
        inflate(getContext(), R.layout.view_resume_internship_container, this);
        addInternshipText = (TextView) findViewById(R.id.add_new_info_jobexperience);
        internshipInfoView = (ResumeInternshipInfoView) findViewById(R.id.view_resume_internship_info);
        showInfoView = findViewById(R.id.layout_job_exp_info);


        findViewById(R.id.image_view_add_job_exp).setOnClickListener(this);
        addInternshipText.setOnClickListener(this);

        internshipInfoView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_new_info_jobexperience:
            case R.id.image_view_add_job_exp:
                editOrAddJobItem(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(ResumeListBean.DataBean data) {
        if (null != internshipInfoView){
            internshipInfoView.setItems(data.getJobExperience());
        }

        updateView(data);
    }

    /**
     * A null list and an empty list are treated alike, showing only the prompt. Any entry shows
     * only the list wrapper.
     */
    private void updateView(ResumeListBean.DataBean data) {
        // 实习经历的渲染逻辑
        if (data.getJobExperience() != null && data.getJobExperience().size() > 0) {
            addInternshipText.setVisibility(View.GONE);
            showInfoView.setVisibility(View.VISIBLE);
        } else {
            addInternshipText.setVisibility(View.VISIBLE);
            showInfoView.setVisibility(View.GONE);
        }
    }


    /**
     * The item, or null for a new entry, is stored in ResumeEditor first and then passed unchanged
     * to editResume along with the two fixed numbers.
     */
    private void editOrAddJobItem(ResumeListBean.DataBean.JobExperienceBean jobExperience){

        ResumeEditor.getInstance().setJobExperience(jobExperience);

        if (editResumeInfoInterface != null) {
            editResumeInfoInterface.editResume(3, jobExperience, 11);
        }
    }


    @Override
    public void onItemClick(View view, ResumeListBean.DataBean.JobExperienceBean jobExperienceBean) {
        editOrAddJobItem(jobExperienceBean);
    }
}
