/*
 * Wallet screen view: on a throttled button tap it hands the amount and account fields to the
 * presenter, shows the balance the presenter reports in fen as yuan, and clears the amount once a
 * withdrawal is accepted. The balance is fetched once in initData, and the presenter fetches it
 * again after each accepted withdrawal.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.wallet.withdrawals.list_detail.WithdrawalsDetailActivity;
import com.zhiyicx.baseproject.base.TSFragment;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 钱包：the balance, a withdrawal of an amount to an Alipay account, and the way to the
 * withdrawal records (the title bar's right action).
 */
public class WithdrawalsFragment extends TSFragment<WithDrawalsConstract.Presenter> implements WithDrawalsConstract.View {

    private TextView mTvBalance;
    private EditText mEtValue;
    private EditText mEtAccount;

    public static WithdrawalsFragment newInstance() {
        return new WithdrawalsFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_withdrawals;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.wallet);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.withdrawals_detail);
    }

    @Override
    protected void setRightClick() {
        startActivity(new Intent(mActivity, WithdrawalsDetailActivity.class));
    }

    @Override
    protected void initView(View rootView) {
        mTvBalance = rootView.findViewById(R.id.tv_wallet_balance);
        mEtValue = rootView.findViewById(R.id.et_withdraw_value);
        mEtAccount = rootView.findViewById(R.id.et_withdraw_account);
        Button btWithdraw = rootView.findViewById(R.id.bt_withdraw);
        // throttleFirst drops any further taps within one second of a tap, so a quick double tap
        // sends one request. bindToLifecycle ends the subscription with the fragment's lifecycle.
        // The account is trimmed here, and the amount is trimmed later by the presenter.
        RxView.clicks(btWithdraw)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> mPresenter.withdraw(mEtValue.getText().toString(), mEtAccount.getText().toString().trim()));
    }

    @Override
    protected void initData() {
        mPresenter.getWalletInfo();
    }

    @Override
    public void setBalance(long balance) {
        // Fen to yuan with two decimals: 12345 becomes "123.45". Locale.CHINA keeps a dot as the
        // decimal mark whatever the device locale.
        mTvBalance.setText(String.format(Locale.CHINA, "%.2f", balance / 100.0));
    }

    @Override
    public void withdrawSuccess() {
        // Only the amount is cleared, so the account stays filled in for the next withdrawal.
        mEtValue.setText("");
    }
}
