/*
 * The screen's state comes from text streams: phone length gates the code button, and the three
 * filled fields gate the sure button. Clicks go to the presenter, throttled to one per second. The
 * presenter calls back through the View methods for the countdown, loading and messages.
 * mCountingDown is the state shared between the presenter's callbacks and the phone-text listener,
 * so typing can't re-enable the button mid-countdown. Every subscription is tied to the fragment's
 * lifecycle with bindToLifecycle.
 */
package com.taldatix.quanquan.modules.password.findpassword;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.settings.aboutus.AboutUsActivity;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.widget.edittext.DeleteEditText;
import com.zhiyicx.baseproject.widget.edittext.PasswordDelEditText;

import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import rx.Observable;

/**
 * 找回密码 by phone: the phone, a code sent to it and the new password. The code button is enabled at
 * 11 digits, sure when all three are filled in.
 */
public class FindPasswordFragment extends TSFragment<FindPasswordContract.Presenter>
        implements FindPasswordContract.View {

    @BindView(R.id.tv_error_tip)
    TextView mTvErrorTip;
    @BindView(R.id.et_phone)
    DeleteEditText mEtPhone;
    @BindView(R.id.bt_send_vertify_code)
    TextView mBtSendVertifyCode;
    @BindView(R.id.iv_vertify_loading)
    ImageView mIvVertifyLoading;
    @BindView(R.id.et_vertify_code)
    DeleteEditText mEtVertifyCode;
    @BindView(R.id.et_password)
    PasswordDelEditText mEtPassword;
    @BindView(R.id.bt_sure)
    Button mBtSure;
    @BindView(R.id.ll_find_by_phone)
    LinearLayout mLlFindByPhone;
    @BindView(R.id.et_emial)
    DeleteEditText mEtEmial;
    @BindView(R.id.ll_find_by_email)
    LinearLayout mLlFindByEmail;
    @BindView(R.id.tvAboutUs)
    TextView tvAboutUs;

    /**
     * Set only by setVerifyCodeBtEnabled; true from a send request until the countdown ends or the
     * request fails.
     */
    private boolean mCountingDown;

    public static FindPasswordFragment newInstance() {
        return new FindPasswordFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_find_password;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.find_password);
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        // For example, a phone of 11 characters enables the button only while no countdown runs; a
        // tenth or twelfth character disables it. The check counts characters, not digits, and the
        // presenter does the real validation.
        RxTextView.textChanges(mEtPhone)
                .compose(bindToLifecycle())
                .subscribe(phone -> mBtSendVertifyCode.setEnabled(!mCountingDown && phone.length() == 11));
        // RxBinding's text streams emit the current text when subscribed, so combineLatest gives a
        // value straight away and the sure button starts disabled on empty fields.
        Observable.combineLatest(RxTextView.textChanges(mEtPhone), RxTextView.textChanges(mEtVertifyCode),
                RxTextView.textChanges(mEtPassword),
                (phone, code, password) -> !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(password))
                .compose(bindToLifecycle())
                .subscribe(filled -> mBtSure.setEnabled(filled));
        // throttleFirst lets through only the first click in each second, so a double tap sends
        // one code request.
        RxView.clicks(mBtSendVertifyCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> mPresenter.getVertifyCode(mEtPhone.getText().toString().trim()));
        // The phone and code are trimmed but the password is sent as typed, so spaces count as
        // password characters.
        RxView.clicks(mBtSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> mPresenter.findPassword(mEtPhone.getText().toString().trim(),
                        mEtVertifyCode.getText().toString().trim(), mEtPassword.getText().toString()));
        RxView.clicks(tvAboutUs)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> startActivity(new Intent(mActivity, AboutUsActivity.class)));
    }

    @Override
    protected void initData() {

    }

    /**
     * Keeps mCountingDown and the button in step: while the button is disabled here, phone edits
     * can't re-enable it.
     */
    @Override
    public void setVerifyCodeBtEnabled(boolean isEnabled) {
        mCountingDown = !isEnabled;
        mBtSendVertifyCode.setEnabled(isEnabled);
    }

    @Override
    public void setVerifyCodeBtText(String text) {
        mBtSendVertifyCode.setText(text);
    }

    @Override
    public void setVerifyCodeLoading(boolean isLoading) {
        mIvVertifyLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * INVISIBLE rather than GONE keeps the tip's space, so the form doesn't move when a message
     * comes or goes.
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
     * Closing the host activity ends the flow.
     */
    @Override
    public void findPasswordSuccess() {
        mActivity.finish();
    }
}
