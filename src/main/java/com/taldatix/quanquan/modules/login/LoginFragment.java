package com.taldatix.quanquan.modules.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.imsdk.utils.common.DeviceUtils;

import java.util.concurrent.TimeUnit;

/**
 * 登录: the account (phone, email or user name) and the password. The button is on only when both
 * are filled, so an empty field sends nothing.
 */
public class LoginFragment extends TSFragment<LoginContract.Presenter> implements LoginContract.View {

    private EditText mEtLoginAccount;
    private EditText mEtLoginPassword;
    private Button mBtLoginLogin;
    private TextView mTvErrorTip;

    private boolean mAccountFilled;
    private boolean mPasswordFilled;
    private boolean mLogining;

    /**
     * Keeps the cursor of a phone field at the end of what was typed.
     */
    public static void setEditTextSelectionToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mEtLoginAccount = rootView.findViewById(R.id.et_login_account);
        mEtLoginPassword = rootView.findViewById(R.id.et_login_password);
        mBtLoginLogin = rootView.findViewById(R.id.bt_login_login);
        mTvErrorTip = rootView.findViewById(R.id.tv_error_tip);
        RxTextView.textChanges(mEtLoginAccount)
                .compose(bindToLifecycle())
                .subscribe(text -> {
                    mAccountFilled = !TextUtils.isEmpty(text.toString().trim());
                    updateLoginButton();
                });
        RxTextView.textChanges(mEtLoginPassword)
                .compose(bindToLifecycle())
                .subscribe(text -> {
                    mPasswordFilled = !TextUtils.isEmpty(text.toString());
                    updateLoginButton();
                });
        RxView.clicks(mBtLoginLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    DeviceUtils.hideSoftKeyboard(getContext(), mBtLoginLogin);
                    mTvErrorTip.setVisibility(View.INVISIBLE);
                    mPresenter.login(mEtLoginAccount.getText().toString().trim(), mEtLoginPassword.getText().toString());
                });
    }

    @Override
    protected void initData() {
    }

    private void updateLoginButton() {
        mBtLoginLogin.setEnabled(mAccountFilled && mPasswordFilled && !mLogining);
    }

    @Override
    public void loginSuccess() {
        startActivity(new Intent(mActivity, HomeActivity.class));
        mActivity.finish();
    }

    @Override
    public void showErrorTips(String error) {
        mTvErrorTip.setText(error);
        mTvErrorTip.setVisibility(TextUtils.isEmpty(error) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setLogining(boolean logining) {
        mLogining = logining;
        mBtLoginLogin.setText(logining ? R.string.login_ing : R.string.login);
        updateLoginButton();
    }
}
