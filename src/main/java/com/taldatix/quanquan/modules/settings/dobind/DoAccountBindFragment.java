/*
 * Screen for entering a new phone number and a verify code and submitting them. Text watchers
 * enable the get-code button only for an 11-character number. They enable the confirm button only
 * when both fields hold text. Clicks call the presenter, which reports back through the View
 * methods. On success, a non-cancelable dialog leads, after logout, to a fresh login screen.
 */
package com.taldatix.quanquan.modules.settings.dobind;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.modules.login.LoginActivity;
import com.taldatix.quanquan.modules.login.LoginFragment;
import com.taldatix.quanquan.utils.NotificationUtil;
import com.taldatix.quanquan.widget.dialog.DialogCenterHint;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.common.utils.ActivityHandler;

import java.util.concurrent.TimeUnit;

/**
 * @Describe 绑定新的手机号码
 */
public class DoAccountBindFragment extends TSFragment<DoAccountBindContract.Presenter> implements DoAccountBindContract.View{


    @BindView(R.id.et_phone)
    AppCompatAutoCompleteTextView mEtPhone;
    @BindView(R.id.et_verify_code)
    AppCompatAutoCompleteTextView mEtVerifyCode;
    @BindView(R.id.btGetCode)
    Button mBtGetCode;
    @BindView(R.id.bt_sure)
    Button mBtSure;
    @BindView(R.id.tv_error_tip)
    TextView mTvErrorTip;
    /**
     * Read from the fragment arguments in initView. Its phone is sent with each code request.
     */
    private UserInfoBean userInfo;

    /**
     * Builds a separate fragment with the given bundle as its arguments; the instance this is
     * called on is not used. initView expects the bundle to hold a Parcelable under
     * bundle_bind_data.
     */
    public DoAccountBindFragment newInstance(Bundle data) {
        DoAccountBindFragment phoneBindFragment = new DoAccountBindFragment();
        phoneBindFragment.setArguments(data);
        return phoneBindFragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_new_account_bind;
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected int setToolBarBackgroud() {
        return R.color.white;
    }

    @Override
    protected String setCenterTitle() {
        return "修改手机号";
    }

    @Override
    protected void initView(View rootView) {
        userInfo = getArguments().getParcelable("bundle_bind_data");
        bindListeners();
        updateSureButton();
    }

    /**
     * Both flags feed updateSureButton. They record only whether the untrimmed text is non-empty.
     */
    private boolean phoneFilled;
    private boolean codeFilled;

    private void bindListeners() {
        RxTextView.textChanges(mEtPhone)
                .compose(bindToLifecycle())
                .subscribe(tm -> {
                    LoginFragment.setEditTextSelectionToEnd(mEtPhone);
                    // Exactly 11 characters enables code requests. A 10- or 12-character entry
                    // leaves the button disabled.
                    mBtGetCode.setEnabled(tm.length() == 11);
                    phoneFilled = !TextUtils.isEmpty(tm.toString());
                    updateSureButton();
                });
        RxTextView.textChanges(mEtVerifyCode)
                .compose(bindToLifecycle())
                .subscribe(tm -> {
                    codeFilled = !TextUtils.isEmpty(tm.toString());
                    updateSureButton();
                });
        // throttleFirst lets only the first click in each one-second window through. The stored
        // account phone is passed first and the trimmed typed number second.
        RxView.clicks(mBtGetCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> mPresenter.getVertifyCode(userInfo.getPhone(), mEtPhone.getText().toString().trim()));

        // Trims both values here, whereas the enable flags use the untrimmed text, so a field
        // holding only spaces counts as filled.
        RxView.clicks(mBtSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> mPresenter.bindPhone(mEtPhone.getText().toString().trim(),mEtVerifyCode.getText().toString().trim()));
    }

    @Override
    protected void initData() {
        mBtGetCode.setEnabled(false);
    }

    @Override
    public void setVerifyCodeBtEnabled(boolean isEnabled) {
        mBtGetCode.setEnabled(isEnabled);
    }

    @Override
    public void setVerifyCodeBtText(String mtext) {
        mBtGetCode.setText(mtext);
    }

    private DialogCenterHint centerHintDialog;

    /**
     * The dialog cannot be cancelled. Only when outLogin returns true does its button cancel
     * notifications, finish every other activity, open LoginActivity and finish this one.
     * Otherwise the listener does nothing further.
     */
    @Override
    public void BindPhoneSuccess() {

        centerHintDialog = DialogCenterHint.newInstance("您的手机号码已修改成功\n可以使用新号码进行登录！", "重新登录");
        centerHintDialog.setDialogListener(() -> {
            if (mPresenter.outLogin()) {
                // 取消通知
                NotificationUtil.cancelAllNotification(mActivity);
                ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
                startActivity(new Intent(mActivity, LoginActivity.class));
                mActivity.finish();
            }
        });
        centerHintDialog.setCancelable(false);
        centerHintDialog.show(getFragmentManager(), "dialog");
    }

    /**
     * A null or empty message hides the tip with INVISIBLE, which keeps its space in the layout.
     */
    @Override
    public void showMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(message);
        }
    }
    /**
     * 更新按钮的状态
     */
    private void updateSureButton() {
        if (codeFilled && phoneFilled) {
            mBtSure.setEnabled(true);
        } else {
            mBtSure.setEnabled(false);
        }
    }
}
