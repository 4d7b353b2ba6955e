/*
 * Shows the code screen and relays its events to the presenter. initData asks for the user, and
 * the presenter calls back setUserInfo and setUserCode. The right button sends the last bitmap
 * back for sharing. mUserCode is the only state, shared between the draw callback and the share
 * click.
 */
package com.taldatix.quanquan.modules.home.mine.mycode;

import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.utils.ImageUtils;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.widget.EmptyView;
import com.zhiyicx.baseproject.widget.UserAvatarView;

/**
 * 我的二维码：the signed-in user's avatar, name and introduction above the QR code of their page;
 * the title bar's right button shares the code. The empty view covers the code until it is drawn.
 */
public class MyCodeFragment extends TSFragment<MyCodeContract.Presenter> implements MyCodeContract.View {

    @BindView(R.id.iv_user_code)
    AppCompatImageView mIvUserCode;
    @BindView(R.id.user_avatar)
    UserAvatarView mUserAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView mTvUserName;
    @BindView(R.id.tv_user_intro)
    AppCompatTextView mTvUserIntro;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    /**
     * Last bitmap passed to setUserCode. It is null until the first draw and after any failure,
     * and the presenter skips sharing while it is null.
     */
    private Bitmap mUserCode;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_code;
    }

    @Override
    protected String setCenterTitle() {
        return "我的二维码";
    }

    @Override
    protected String setRightTitle() {
        return "分享";
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected void setRightClick() {
        mPresenter.shareUserCode(mUserCode);
    }

    @Override
    protected void initView(View rootView) {
        // Shown from the start so the blank image area stays covered while the code is drawn on
        // another thread.
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        mPresenter.getUserInfo();
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        ImageUtils.loadCircleUserHeadPic(userInfoBean, mUserAvatar);
        mTvUserName.setText(userInfoBean.getName());
        // A null or empty intro falls back to a fixed placeholder line, so the field never shows
        // blank.
        mTvUserIntro.setText(TextUtils.isEmpty(userInfoBean.getIntro()) ? "这家伙很懒，什么也没留下" : userInfoBean.getIntro());
    }

    @Override
    public void setUserCode(Bitmap code) {
        mUserCode = code;
        mIvUserCode.setImageBitmap(code);
        // A null code clears the image and brings the empty view back; any bitmap hides it.
        mEmptyView.setVisibility(code == null ? View.VISIBLE : View.GONE);
    }
}
