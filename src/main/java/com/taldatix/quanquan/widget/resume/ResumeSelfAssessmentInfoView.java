/*
 * Renders a single self-assessment text as one inflated child, or shows nothing. setItem always
 * clears first, so calling it with null or "" leaves the view empty. Otherwise create inflates the
 * layout, sizes it to full width and content height, and sets the text.
 */
package com.taldatix.quanquan.widget.resume;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;

public class ResumeSelfAssessmentInfoView extends LinearLayout
{
	public ResumeSelfAssessmentInfoView(Context context)
	{
		super(context);
	}

	public ResumeSelfAssessmentInfoView(Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ResumeSelfAssessmentInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public void setItem(String selfAssessment)
	{
		removeAllViews();
		if(!TextUtils.isEmpty(selfAssessment))
		{
			addView(create(selfAssessment));
		}
	}

	private View create(String selfAssessment)
	{
		LayoutParams llp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Inflated without a parent, so the params set next are what size the child in this
		// layout.
		View view = inflate(getContext(), R.layout.view_resume_self_assessment, null);
		view.setLayoutParams(llp);
		TextView tvSelfAssessment = (TextView) view.findViewById(R.id.tv_content);
		tvSelfAssessment.setText(selfAssessment);
		return view;
	}
}
