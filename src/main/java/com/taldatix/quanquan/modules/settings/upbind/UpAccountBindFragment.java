/*
 * Screen for unbinding the current phone number with a verification code. initView reads the bind
 * state and user data from the arguments and wires the inputs. Text in the code field enables
 * confirm, the get-code and confirm buttons call the presenter, and the contact link opens
 * AboutUsActivity. unBindPhoneSuccess passes the user data on to DoAccountBindActivity.
 */
package com.taldatix.quanquan.modules.settings.upbind;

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
import com.taldatix.quanquan.modules.settings.aboutus.AboutUsActivity;
import com.taldatix.quanquan.modules.settings.dobind.DoAccountBindActivity;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.view.RxView;
import com.zhiyicx.baseproject.base.TSFragment;

import java.util.concurrent.TimeUnit;

public class UpAccountBindFragment extends TSFragment<UpAccountBindContract.Presenter>
        implements UpAccountBindContract.View {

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
    @BindView(R.id.tv_relation_us)
    TextView mTvRelationUs;
    /**
     * Read in initView. It controls whether initData shows the masked phone and whether confirm
     * sends an unbind request. It is also passed as findPassword when a code is requested.
     */
    private boolean bindState = false;
    private UserInfoBean userInfo; // 传过来的用户数据
    private boolean sureButtonDisabled;
    private boolean verifyCodeFilled;

    /**
     * Sets bundle as the arguments. initView expects the keys bundle_bind_state and
     * bundle_bind_data in it.
     */
    public UpAccountBindFragment newInstance(Bundle bundle) {
        UpAccountBindFragment fragment = new UpAccountBindFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_old_account_unbind;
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
        // getArguments() must not be null here. A missing bundle_bind_state reads as false, and a
        // missing bundle_bind_data leaves userInfo null.
        Bundle bundle = getArguments();
        bindState = bundle.getBoolean("bundle_bind_state");
        userInfo = bundle.getParcelable("bundle_bind_data");

        bindListeners();
    }

    private void bindListeners() {
        // textChanges also emits the current text when subscribed, so the confirm button starts
        // out disabled while the field is empty.
        RxTextView.textChanges(mEtVerifyCode)
                .compose(this.<CharSequence>bindToLifecycle())
                .subscribe(charSequence -> {
                    verifyCodeFilled = !TextUtils.isEmpty(charSequence.toString());
                    updateSureButton();
                });

        // throttleFirst passes the first click and drops later ones within one second: clicks at
        // 0, 400 and 1200 ms send requests at 0 and 1200 ms. This handler requires userInfo to be
        // non-null.
        RxView.clicks(mBtGetCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> mPresenter.getVertifyCode(userInfo.getPhone(), bindState));

        RxView.clicks(mBtSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> {
                    // 解绑逻辑
                    if (bindState) {
                        // Without bind state the click does nothing. The code is trimmed, so "
                        // 1234 " is sent as "1234".
                        mPresenter.unBindPhone(userInfo.getPhone(), mEtVerifyCode.getText().toString().trim());
                    }
                });

        RxView.clicks(mTvRelationUs)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> startActivity(new Intent(mActivity, AboutUsActivity.class)));

    }

    @Override
    protected void initData() {
        // Relies on initView having already read the arguments. If either value is missing, the
        // phone field stays editable and the get-code button is left unchanged.
        if (null != userInfo && bindState) {
            mEtPhone.setText(maskPhone(userInfo.getPhone()));
            mEtPhone.setEnabled(false);
            setVerifyCodeBtEnabled(true);
        }
    }

    @Override
    public void setSureBtEnabled(boolean enabled) {
        sureButtonDisabled = !enabled;
    }

    @Override
    public void setVerifyCodeBtEnabled(boolean enabled) {
        mBtGetCode.setEnabled(enabled);

    }

    @Override
    public void setVerifyCodeLoading(boolean isLoading) {

    }

    @Override
    public void setVerifyCodeBtText(String text) {
        mBtGetCode.setText(text);
    }

    @Override
    public void unBindPhoneSuccess() {

        // Forwards userInfo under the same key this fragment reads, then finishes the host
        // activity so Back does not return here.
        Intent intent = new Intent(getActivity(), DoAccountBindActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_bind_data", userInfo);
        intent.putExtras(bundle);
        startActivity(intent);
        mActivity.finish();
    }

    @Override
    public void showMessage(String content) {
        // TextUtils.isEmpty also treats null as empty. INVISIBLE keeps the tip's space in the
        // layout.
        if (TextUtils.isEmpty(content)) {
            mTvErrorTip.setVisibility(View.INVISIBLE);
        }else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(content);
        }
    }

    private void updateSureButton() {
        // The check uses the untrimmed text, so any character, including a space, enables confirm.
        if (!verifyCodeFilled) {
            mBtSure.setEnabled(false);
        }else {
            mBtSure.setEnabled(true);
        }
    }

    private String maskPhone(String phone) {
        // Replaces characters 4 to 7 with asterisks, so 12345678901 becomes 1234****901. With six
        // characters the end index is clamped, so 123456 becomes 1234****. null is returned
        // unchanged.
        return phone == null ? phone : new StringBuilder(phone).replace(4, 8, "****").toString();
    }
}
