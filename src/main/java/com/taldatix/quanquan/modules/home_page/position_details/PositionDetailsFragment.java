/*
 * Shows a fixed position details layout under a titled toolbar with a divider, and turns taps on
 * three views into navigation. The company row opens the company page, and the two text buttons
 * open the chat screen and the chat helper screen. The view, data and presenter hooks are empty,
 * so the screen loads nothing itself. The click wiring comes from
 * PositionDetailsFragment_ViewBinding, which forwards each tap to onClick.
 */
package com.taldatix.quanquan.modules.home_page.position_details;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.home_page.chat.ChatActivity;
import com.taldatix.quanquan.modules.home_page.chat_helper.ChatHelperActivity;
import com.taldatix.quanquan.modules.home_page.company_particulars.CompanyParticularsActivity;
import com.zhiyicx.baseproject.base.TSFragment;

public class PositionDetailsFragment extends TSFragment {

    @Override
    protected String setCenterTitle() {
        return "职位详情";
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.activity_position_details;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @OnClick({R.id.tv_communicate, R.id.rl_company, R.id.tv_consultation})
    public void onClick(View view) {
        // Each branch starts its screen with a bare intent that carries no extras about the
        // position shown here; an unlisted id does nothing.
        switch (view.getId()) {
            case R.id.rl_company:
                startActivity(new Intent(mActivity, CompanyParticularsActivity.class));
                break;
            case R.id.tv_communicate:
                startActivity(new Intent(mActivity, ChatActivity.class));
                break;
            case R.id.tv_consultation:
                startActivity(new Intent(mActivity, ChatHelperActivity.class));
                break;
            default:
                break;
        }
    }
}
