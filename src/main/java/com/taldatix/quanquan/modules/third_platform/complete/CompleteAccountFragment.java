/*
 * Collects a user name for an account created through third-party sign-in. RxBinding streams tied
 * to the fragment's lifecycle keep a filled-name flag and the agreement checkbox in step with the
 * submit button. The button sends the trimmed name and the ThridInfoBean to the presenter's
 * checkName, and the view's checkNameSuccess then calls thridRegister. registerSuccess replaces
 * the whole task with the home screen.
 */
package com.taldatix.quanquan.modules.third_platform.complete;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.ThridInfoBean;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.zhiyicx.baseproject.base.TSFragment;
import com.zhiyicx.baseproject.widget.button.LoadingButton;
import com.zhiyicx.common.utils.ActivityHandler;

import java.util.concurrent.TimeUnit;

import butterknife.BindView;

/**
 * 完善信息: after a third-party sign-in the new account gets a user name; the button is enabled once a
 * name is typed and the agreement ticked. Arguments: the ThridInfoBean under BUNDLE_THIRD_INFO.
 */
public class CompleteAccountFragment extends TSFragment<CompleteAccountContract.Presenter>
        implements CompleteAccountContract.View {

    /**
     * Key for the parcelable ThridInfoBean in the fragment arguments.
     */
    public static final String BUNDLE_THIRD_INFO = "bundle_third_info";

    @BindView(R.id.et_login_phone)
    EditText mEtLoginPhone;
    @BindView(R.id.tv_error_tip)
    TextView mTvErrorTip;
    @BindView(R.id.tv_app_rule)
    TextView mAppRule;
    @BindView(R.id.bt_login_login)
    LoadingButton mBtLoginLogin;
    @BindView(R.id.iv_check)
    ImageView mIvCheck;

    /**
     * Null when no arguments were set; it is passed to the presenter unchanged.
     */
    private ThridInfoBean mThridInfoBean;
    /**
     * True while the trimmed name field is non-empty.
     */
    private boolean mNameFilled;

    /**
     * Returns this so a new instance can be created and given arguments in one expression.
     */
    public CompleteAccountFragment withArguments(Bundle bundle) {
        setArguments(bundle);
        return this;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_complete_account;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.complete_account);
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        mThridInfoBean = getArguments() == null ? null : getArguments().getParcelable(BUNDLE_THIRD_INFO);
        // textChanges emits the current text on subscribe, so the button state is set once at
        // start.
        RxTextView.textChanges(mEtLoginPhone)
                .compose(bindToLifecycle())
                .subscribe(name -> {
                    mNameFilled = !TextUtils.isEmpty(name.toString().trim());
                    updateButton();
                });
        RxView.clicks(mIvCheck)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    // The image's selected state is the agreement flag itself; nothing else stores
                    // it.
                    mIvCheck.setSelected(!mIvCheck.isSelected());
                    updateButton();
                });
        // Clicks within one second of the first are dropped, so a double tap sends one check.
        RxView.clicks(mBtLoginLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    // Hides the previous error before a new check.
                    showErrorTips("");
                    mPresenter.checkName(mThridInfoBean, mEtLoginPhone.getText().toString().trim());
                });
    }

    @Override
    protected void initData() {

    }

    private void updateButton() {
        // Both conditions are needed; a name made only of spaces keeps the button disabled even
        // with the box ticked.
        mBtLoginLogin.setEnabled(mNameFilled && mIvCheck.isSelected());
    }

    @Override
    public void checkNameSuccess(ThridInfoBean thridInfoBean, String nick) {
        mPresenter.thridRegister(thridInfoBean, nick);
    }

    @Override
    public void showErrorTips(String message) {
        if (TextUtils.isEmpty(message)) {
            // INVISIBLE keeps the tip's space, so the layout does not shift.
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(message);
        }
    }

    @Override
    public void registerSuccess() {
        // Every other activity is closed first, so back from home does not lead to the sign-in
        // screens.
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
        startActivity(new Intent(mActivity, HomeActivity.class));
        mActivity.finish();
    }
}
