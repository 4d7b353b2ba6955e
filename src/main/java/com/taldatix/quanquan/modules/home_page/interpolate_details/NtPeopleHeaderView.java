/*
 * Builds the header shown above an NT person's details. The constructor inflates the layout and
 * looks up the avatar and text views once. getView returns the root for a caller to attach, and
 * bindData fills those views from an NtPeopleDetailBean. Each text is set only when its source is
 * present, so a missing value leaves whatever the view showed before.
 */
package com.taldatix.quanquan.modules.home_page.interpolate_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.JobNtInfoBean;
import com.taldatix.quanquan.data.beans.nt.NtPeopleDetailBean;
import com.taldatix.quanquan.utils.ImageUtils;
import com.zhiyicx.baseproject.widget.UserAvatarView;

public class NtPeopleHeaderView {

    private View rootView;
    private Context context;

    private UserAvatarView avatarView;
    private TextView nameView, specialView, friendNumberView, dealView, schoolView;

    public NtPeopleHeaderView(Context context) {
        this.context = context;
        // Inflated with no parent, so no container supplies layout params; the next lines set
        // match-parent width and wrap-content height explicitly.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_nt_people_header, null);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(frameParams);
        avatarView = rootView.findViewById(R.id.iv_head);
        nameView = rootView.findViewById(R.id.tv_interpolate_officer_name);
        schoolView = rootView.findViewById(R.id.tv_interpolate_officer_school);
        specialView = rootView.findViewById(R.id.tv_interpolate_officer_special);
        friendNumberView = rootView.findViewById(R.id.tv_friend_number);
        dealView = rootView.findViewById(R.id.tv_deal);
    }

    public View getView() {
        return rootView;
    }

    public void bindData(NtPeopleDetailBean bean) {
        // Both the user object and its nickname must be non-null before the name changes.
        if (bean.getUser() != null && bean.getUser().getNickname() != null) {
            nameView.setText(bean.getUser().getNickname());
        }
        if (bean.getIntention() != null && bean.getIntention().getIntention() != null) {
            specialView.setText(bean.getIntention().getIntention() + "内推官");
        }
        // Concatenating with an empty string turns the count into text, so it is never handed to
        // setText as a number.
        friendNumberView.setText(bean.getNt_num() + "");
        if (bean.getNt_bio() != null) {
            // The bio is shown between quote marks only when present.
            dealView.setText("“" + bean.getNt_bio() + "“");
        }
        // Only the first education entry is used. The element is cast, so the list must hold
        // EducationBean items or this throws ClassCastException.
        if (bean.getEducation() != null && bean.getEducation().size() > 0 && ((JobNtInfoBean.UserNtBean.EducationBean) bean.getEducation().get(0)).getCollegeName() != null) {
            schoolView.setText(((JobNtInfoBean.UserNtBean.EducationBean) bean.getEducation().get(0)).getCollegeName() + "校友");
        }
        // The avatar depends only on the user object, so a user without a nickname still gets an
        // avatar.
        if (bean.getUser() != null) {
            ImageUtils.loadCircleUserHeadPic(bean.getUser(), avatarView);
        }
    }
}
