/*
 * Shows a resume's personal-quality block and opens its editor. setData passes the single
 * PersonalQualityBean to ResumeSkillsInfoView.setItem. It then shows the add row only when the
 * bean is null or reports itself empty. Tapping the add row or the rendered block both call
 * editResume with a null bean; no entry is stored in ResumeEditor.
 */
package com.taldatix.quanquan.widget.resume;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.resume.ResumeListBean;

public class ResumeSkillsContainer extends ResumeBaseContainer implements View.OnClickListener, ResumeSkillsInfoView.OnItemClickListener
{
	private ResumeSkillsInfoView llPerQualContainer;
	private RelativeLayout addPerqualInfo;

	public ResumeSkillsContainer(Context context)
	{
		super(context);
	}

	public ResumeSkillsContainer(Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ResumeSkillsContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init()
	{
		inflate(getContext(), R.layout.view_resume_skills_container, this);
		llPerQualContainer = (ResumeSkillsInfoView) findViewById(R.id.ll_perqual_background_container);
		addPerqualInfo = (RelativeLayout) findViewById(R.id.add_new_perqual);
		addPerqualInfo.setOnClickListener(this);
		llPerQualContainer.setOnItemClickListener(this);
	}

	@Override
	public void setData(ResumeListBean.DataBean dataBean)
	{
		if (llPerQualContainer != null)
		{
			// Uses setItem, not setItems: one bean is rendered, and a null or empty bean leaves
			// the child with no rows.
			llPerQualContainer.setItem(dataBean.getPersonalQuality());
		}
		updateView(dataBean);
	}

	private void updateView(ResumeListBean.DataBean dataBean)
	{
		if (dataBean.getPersonalQuality() == null || dataBean.getPersonalQuality().isEmpty())
		{
			addPerqualInfo.setVisibility(VISIBLE);
		}
		else
		{
			// Only the add row is toggled; the info view stays visible but has no children when
			// the bean is empty.
			addPerqualInfo.setVisibility(GONE);
		}
	}


	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.add_new_perqual:
				editOrAddPerQual();
				break;
			default:break;
		}
	}

	private void editOrAddPerQual()
	{
		if (editResumeInfoInterface != null)
		{
			//注意传6并不是随便的，代表编辑的项目
			editResumeInfoInterface.editResume(6, null, 17);
		}
	}

	@Override
	public void onItemClick(View view, ResumeListBean.DataBean.PersonalQualityBean bean)
	{
		// The tapped bean is ignored, so editing and adding go through identical calls.
		editOrAddPerQual();
	}
}
