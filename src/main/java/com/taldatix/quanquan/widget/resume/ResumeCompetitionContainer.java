/*
 * Shows a resume's project-experience section: a list built by ResumeCompetitionInfoView, or an
 * add prompt when the list is null or empty. setData fills the list and then switches visibility.
 * Adding, through the text or the image control, and editing, through a row tap, share
 * editOrAddProItem. That method stores the chosen item in the ResumeEditor singleton, null when
 * adding, and then asks the inherited editResumeInfoInterface, if present, to open the editor.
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
 * 竞赛经历的容器类
 */
public class ResumeCompetitionContainer extends ResumeBaseContainer implements View.OnClickListener,ResumeCompetitionInfoView.OnItemClickListener {
    private ResumeCompetitionInfoView competitionInfoView;
    private View showInfoView;
    private TextView addCompetitionText;

    public ResumeCompetitionContainer(Context context) {
        super(context);
    }

    public ResumeCompetitionContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ResumeCompetitionContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * showInfoView wraps the list and addCompetitionText is the empty-state prompt; both add
     * controls are routed to onClick.
     */
    @Override
    protected void init() {
        inflate(getContext(), R.layout.view_resume_competition_container, this);
        competitionInfoView = (ResumeCompetitionInfoView) findViewById(R.id.ll_pro_background_container);
        showInfoView = findViewById(R.id.layout_contest);

        addCompetitionText = (TextView) findViewById(R.id.add_new_info_project);
        addCompetitionText.setOnClickListener(this);

        findViewById(R.id.image_view_add_contest).setOnClickListener(this);

        competitionInfoView.setOnItemClickListener(this);

    }

    @Override
    public void setData(ResumeListBean.DataBean data) {
        if (null != competitionInfoView){
            competitionInfoView.setItems(data.getProjectExperience());
        }

        updateView(data);
    }

    /**
     * A null list and an empty list both count as empty. A list of one item, for example, shows
     * the wrapper and hides the prompt.
     */
    private void updateView(ResumeListBean.DataBean data) {

        // 竞赛经历的渲染逻辑
        if (data.getProjectExperience() != null && data.getProjectExperience().size() > 0) {
            showInfoView.setVisibility(View.VISIBLE);
            addCompetitionText.setVisibility(View.GONE);
        } else {
            showInfoView.setVisibility(View.GONE);
            addCompetitionText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_new_info_project:
            case R.id.image_view_add_contest:
                editOrAddProItem(null);
                break;
            default:
                break;
        }
    }

    /**
     * The item is stored before the callback runs, and passing null overwrites whatever item was
     * stored earlier. The item itself is not among the editResume arguments here.
     */
    private void editOrAddProItem(ResumeListBean.DataBean.ProjectExperienceBean projectExperience){

        ResumeEditor.getInstance().setProjectExperience(projectExperience);

        if (editResumeInfoInterface != null) {
            editResumeInfoInterface.editResume(4, null, 12);
        }
    }

    @Override
    public void onItemClick(View view, ResumeListBean.DataBean.ProjectExperienceBean projectExperienceBean) {
        editOrAddProItem(projectExperienceBean);
    }
}
