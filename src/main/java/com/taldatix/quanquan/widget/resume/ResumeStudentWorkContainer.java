/*
 * Shows the college-job section of a resume. It inflates its layout, passes the resume's
 * college-job list to a child row view, and shows either the filled info area or an add prompt
 * depending on whether that list has entries. The two add controls and a tap on a listed entry all
 * go through one helper. That helper stores the entry in the shared ResumeEditor singleton (null
 * for the add controls) and then asks the inherited editResumeInfoInterface to open the editor.
 * setData relies on the views looked up in init, so init must have run first.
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
 * @Description: 高校任职简历容器视图
 */
public class ResumeStudentWorkContainer extends ResumeBaseContainer implements View.OnClickListener, ResumeStudentWorkInfoView.OnItemClickListener {

    // 添加新的高校任职
    private TextView addStudentWorkText;
    // 高校任职信息
    private ResumeStudentWorkInfoView studentWorkInfoView;
    // 显示的内容
    private View showInfoView;

    public ResumeStudentWorkContainer(Context context) {
        super(context);
    }

    public ResumeStudentWorkContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ResumeStudentWorkContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        // Inflating with this as the root attaches the layout as children of this container, so
        // the findViewById calls below search inside it.
        inflate(getContext(), R.layout.view_resume_student_work_container, this);
        addStudentWorkText = (TextView) findViewById(R.id.add_new_info_collegejob);
        studentWorkInfoView = (ResumeStudentWorkInfoView) findViewById(R.id.ll_collogejob_background_container);
        showInfoView = findViewById(R.id.layout_college_job_info);
        //添加点击事件
        addStudentWorkText.setOnClickListener(this);
        // The image view gets the same listener but is not kept in a field, so onClick tells it
        // apart from the text only by its id.
        findViewById(R.id.image_view_add_college_job).setOnClickListener(this);
        studentWorkInfoView.setOnItemClickListener(this);
    }

    @Override
    public void setData(ResumeListBean.DataBean data) {
        if (studentWorkInfoView != null) {
            // The child view rebuilds all its rows from this list, and a null list just leaves it
            // empty.
            studentWorkInfoView.setItems(data.getCollegeJob());
        }
        updateView(data);
    }

    private void updateView(ResumeListBean.DataBean data) {
        // A null list and an empty list are treated alike. For example, zero entries hide the info
        // area and show the add text, while one entry does the reverse.
        if (data.getCollegeJob() != null && data.getCollegeJob().size() > 0) {
            showInfoView.setVisibility(View.VISIBLE);
            addStudentWorkText.setVisibility(View.GONE);
        } else {
            showInfoView.setVisibility(View.GONE);
            addStudentWorkText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Both add controls pass null instead of an existing entry.
        if (v.getId() == R.id.add_new_info_collegejob || v.getId() == R.id.image_view_add_college_job) {
            // 编辑校园任职信息
            editOrAddCollegeJobItem(null);
        }
    }

    @Override
    public void onItemClick(View v, ResumeListBean.DataBean.CollegeJobBean data) {
        // 编辑校园任职信息
        editOrAddCollegeJobItem(data);
    }

    /**
     * The bean is stored in the singleton even when no callback is registered, so in that case
     * only the singleton changes.
     */
    private void editOrAddCollegeJobItem(ResumeListBean.DataBean.CollegeJobBean collegeJobBean) {
        // 保存校园任职对象到全局编辑器关联对象
        ResumeEditor.getInstance().setCollegeJob(collegeJobBean);
        if (editResumeInfoInterface != null) {
            // 跳转到编辑校园信息
            editResumeInfoInterface.editResume(5, collegeJobBean, 13);
        }
    }
}
