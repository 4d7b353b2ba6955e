/*
 * Shows a resume's education section: a list of rows from ResumeEduInfoView, or an add prompt when
 * there are no entries. setData rebuilds the rows from data.getEducationInfo() and then calls
 * updateView to switch between the list wrapper and the prompt. The text prompt and the add image
 * both call editOrAddEduItem with null, and a row tap calls it with that row's bean. The item is
 * stored in the ResumeEditor singleton and handed to the inherited editResumeInfoInterface when
 * one is set.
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
 * 教育经历的容器类
 */
public class ResumeEducationContainer extends ResumeBaseContainer implements View.OnClickListener,ResumeEduInfoView.OnItemClickListener {

    private ResumeEduInfoView eduInfoView;
    private View showEduView;
    private TextView addEdu;

    public ResumeEducationContainer(Context context) {
        super(context);
    }

    public ResumeEducationContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ResumeEducationContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Wires both add controls to onClick and the list's row taps to onItemClick; setData depends
     * on eduInfoView, showEduView and addEdu being looked up here.
     */
    @Override
    protected void init() {
        inflate(getContext(), R.layout.view_resume_education_container, this);

        eduInfoView = (ResumeEduInfoView) findViewById(R.id.ll_edu_background_container);

        showEduView = findViewById(R.id.layout_education_info);
        addEdu = (TextView) findViewById(R.id.add_new_info_edu);

        addEdu.setOnClickListener(this);

        eduInfoView.setOnItemClickListener(this);
        findViewById(R.id.image_view_add_edu).setOnClickListener(this);
    }

    @Override
    public void setData(ResumeListBean.DataBean data) {
        if (null != eduInfoView){
            eduInfoView.setItems(data.getEducationInfo());
        }

        updateView(data);
    }

    /**
     * Public, unlike the other sections' versions; it only toggles visibility and does not rebuild
     * rows. A null or empty list shows the prompt, and one or more entries show the list.
     */
    public void updateView(ResumeListBean.DataBean data){
        // 教育经历的渲染逻辑
        if (data.getEducationInfo() != null && data.getEducationInfo().size() > 0) {
            addEdu.setVisibility(View.GONE);
            showEduView.setVisibility(View.VISIBLE);
        } else {
            addEdu.setVisibility(View.VISIBLE);
            showEduView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_new_info_edu:
            case R.id.image_view_add_edu:
                editOrAddEduItem(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, ResumeListBean.DataBean.EducationInfoBean educationInfoBean) {
        editOrAddEduItem(educationInfoBean);
    }

    /**
     * Stores the item in the ResumeEditor singleton, null when it comes from an add control, then
     * passes the same item to the callback if one is set.
     */
    private void editOrAddEduItem(ResumeListBean.DataBean.EducationInfoBean educationInfo){

        ResumeEditor.getInstance().setEducationInfo(educationInfo);

        if (editResumeInfoInterface != null) {
            editResumeInfoInterface.editResume(2, educationInfo, 10);
        }
    }

}
