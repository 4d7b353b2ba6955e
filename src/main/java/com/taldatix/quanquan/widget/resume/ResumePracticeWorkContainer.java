/*
 * Shows a resume's practice entries and sends taps to an editor. setData passes the practice list
 * to a ResumePracticeWorkInfoView child. It then shows the list wrapper when the list has entries,
 * or the add text when the list is null or empty. The add text, the add icon and row taps all go
 * through one method. That method stores the entry in the ResumeEditor singleton, with null for a
 * new one, and then calls the inherited editResumeInfoInterface if it is set.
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

public class ResumePracticeWorkContainer extends ResumeBaseContainer implements View.OnClickListener, ResumePracticeWorkInfoView.OnItemClickListener
{
	private ResumePracticeWorkInfoView practiceWorkInfoView;
	private TextView addPractice;
	private View showInfoView;

	public ResumePracticeWorkContainer(Context context)
	{
		super(context);
	}

	public ResumePracticeWorkContainer(Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ResumePracticeWorkContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init()
	{
		// Inflates into this container; listeners are attached once here, so repeated setData
		// calls do not add duplicates.
		inflate(getContext(), R.layout.view_resume_practice_work_container, this);
		addPractice=(TextView)findViewById(R.id.add_new_info_practice);
		practiceWorkInfoView = (ResumePracticeWorkInfoView) findViewById(R.id.ll_prac_background_container);
		showInfoView = findViewById(R.id.layout_practice_info);
		addPractice.setOnClickListener(this);
		findViewById(R.id.image_view_add_practice).setOnClickListener(this);
		practiceWorkInfoView.setOnItemClickListener(this);
	}

	@Override
	public void setData(ResumeListBean.DataBean dataBean)
	{
		if (practiceWorkInfoView != null)
		{
			practiceWorkInfoView.setItems(dataBean.getPractice());
		}
		updateView(dataBean);
	}

	private void updateView(ResumeListBean.DataBean dataBean)
	{
		// Null and empty lists both count as no entries.
		if (dataBean.getPractice() != null && dataBean.getPractice().size() > 0)
		{
			showInfoView.setVisibility(VISIBLE);
			addPractice.setVisibility(GONE);
		}
		else
		{
			showInfoView.setVisibility(GONE);
			addPractice.setVisibility(VISIBLE);
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.add_new_info_practice:
			case R.id.image_view_add_practice:
				// Null marks adding a new practice entry, as opposed to a row tap, which passes
				// its bean.
				editOrAddPracticeItem(null);
				break;
			default:
				break;
		}
	}

	private void editOrAddPracticeItem(ResumeListBean.DataBean.PracticeBean bean)
	{
		// Stored first and regardless of whether an interface is attached, so the singleton holds
		// the current entry, or null, before editResume runs.
		ResumeEditor.getInstance().setPractice(bean);
		if (editResumeInfoInterface != null)
		{
			editResumeInfoInterface.editResume(14, bean, 14);
		}
	}

	@Override
	public void onItemClick(View view, ResumeListBean.DataBean.PracticeBean bean)
	{
		editOrAddPracticeItem(bean);
	}
}
