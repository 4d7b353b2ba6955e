/*
 * Shows the resume's self-assessment text or an add prompt, and opens the editor from either one.
 * setData passes the text to ResumeSelfAssessmentInfoView. It then shows that view when the text
 * is non-empty, or the add view when the text is null or empty. A tap on either view calls
 * editResume with a null bean.
 */
package com.taldatix.quanquan.widget.resume;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.resume.ResumeListBean;

public class ResumeSelfAssessmentContainer extends ResumeBaseContainer implements View.OnClickListener
{
	private ResumeSelfAssessmentInfoView selfAssessmentInfoView;
	private View addAssessmentView;

	public ResumeSelfAssessmentContainer(Context context)
	{
		super(context);
	}

	public ResumeSelfAssessmentContainer(Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ResumeSelfAssessmentContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init()
	{
		inflate(getContext(), R.layout.view_resume_self_assessment_container, this);
		selfAssessmentInfoView = (ResumeSelfAssessmentInfoView) findViewById(R.id.view_self_assessment_info);
		addAssessmentView = findViewById(R.id.new_add_self_assessment);
		selfAssessmentInfoView.setOnClickListener(this);
		addAssessmentView.setOnClickListener(this);
	}

	@Override
	public void setData(ResumeListBean.DataBean dataBean)
	{
		if (selfAssessmentInfoView != null)
		{
			// Assumes getEvaluation() returns an object; only the nested string may be null or
			// empty.
			selfAssessmentInfoView.setItem(dataBean.getEvaluation().getEvaluation());
		}
		updateView(dataBean);
	}

	private void updateView(ResumeListBean.DataBean dataBean)
	{
		if (TextUtils.isEmpty(dataBean.getEvaluation().getEvaluation()))
		{
			selfAssessmentInfoView.setVisibility(GONE);
			addAssessmentView.setVisibility(VISIBLE);
		}
		else
		{
			selfAssessmentInfoView.setVisibility(VISIBLE);
			addAssessmentView.setVisibility(GONE);
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.view_self_assessment_info:
			// No entry is stored in ResumeEditor and no bean is passed, so tapping the existing
			// text and tapping add lead to the same call.
			case R.id.new_add_self_assessment:
				editAssessment();
				break;
			default:break;
		}
	}

	private void editAssessment()
	{
		if (editResumeInfoInterface != null)
		{
			editResumeInfoInterface.editResume(9, null, 19);
		}
	}
}
