/*
 * Shows a resume's "other info" entries and sends taps to an editor. setData passes the list to a
 * ResumeOtherInfoView child. It then switches between the list wrapper and an add prompt,
 * depending on whether the list has entries. Tapping the add text, the add icon or a row all leads
 * to one method. That method records the entry in the ResumeEditor singleton, with null meaning a
 * new entry, and then notifies the inherited editResumeInfoInterface if one is set.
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

public class ResumeOtherInfoContainer extends ResumeBaseContainer implements View.OnClickListener, ResumeOtherInfoView.OnItemClickListener
{
	private ResumeOtherInfoView llOtherInfoContainer;
	private TextView addOtherInfo;
	private View showInfoView;

	public ResumeOtherInfoContainer(Context context)
	{
		super(context);
	}

	public ResumeOtherInfoContainer(Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ResumeOtherInfoContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init()
	{
		// Inflates into this container, so the ids below are found among its own children. The
		// listeners are attached once here and stay in place across later setData calls.
		inflate(getContext(), R.layout.view_resume_other_info_container, this);
		addOtherInfo = (TextView) findViewById(R.id.add_new_info_otherinfo);
		llOtherInfoContainer = (ResumeOtherInfoView) findViewById(R.id.otherinfo_container_id);
		showInfoView = findViewById(R.id.layout_other_info);
		addOtherInfo.setOnClickListener(this);
		findViewById(R.id.image_view_add_other_info).setOnClickListener(this);
		llOtherInfoContainer.setOnItemClickListener(this);
	}

	@Override
	public void setData(ResumeListBean.DataBean dataBean)
	{
		if (llOtherInfoContainer != null)
		{
			llOtherInfoContainer.setItems(dataBean.getOtherInfo());
		}
		updateView(dataBean);
	}

	private void updateView(ResumeListBean.DataBean dataBean)
	{
		// A null list and an empty list are handled the same way: only the add prompt is shown and
		// the list wrapper is hidden.
		if(dataBean.getOtherInfo()!=null && dataBean.getOtherInfo().size()>0)
		{
			addOtherInfo.setVisibility(GONE);
			showInfoView.setVisibility(VISIBLE);
		}
		else
		{
			addOtherInfo.setVisibility(VISIBLE);
			showInfoView.setVisibility(GONE);
		}
	}

	/**
	 * 编辑用户的其他信息
	 * If the user click item, the value of 'bean' is not null
	 */
	private void editOrAddOtherInfoItem(ResumeListBean.DataBean.OtherInfoBean bean)
	{
		// The entry is stored before the callback fires, and it is stored even when no interface
		// is attached. A null here marks a new entry rather than an edit of an existing one.
		ResumeEditor.getInstance().setOtherInfo(bean);
		if (editResumeInfoInterface != null)
		{
			editResumeInfoInterface.editResume(11, bean, 15);
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			// Both add controls share one case and pass null, unlike row taps, which pass the
			// tapped bean.
			case R.id.add_new_info_otherinfo:
			case R.id.image_view_add_other_info:
				//添加其他信息
				editOrAddOtherInfoItem(null);
				break;
			default:break;
		}
	}

	@Override
	public void onItemClick(View view, ResumeListBean.DataBean.OtherInfoBean info)
	{
		editOrAddOtherInfoItem(info);
	}
}
