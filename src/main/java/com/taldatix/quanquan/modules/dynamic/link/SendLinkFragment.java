/*
 * Lets the user type a link and submit it. The right toolbar button is enabled only while the
 * field has text; tapping it sends the trimmed text to the presenter; setSendLinkState shows a
 * loading or result snackbar; and sendLinkSuccess puts the UrlBean into the SendDynamicDataBean
 * taken from the arguments, opens SendDynamicActivity with the saved text and closes this screen.
 * initView calls readArguments first, so sendDataBean and textContent are set before any presenter
 * callback.
 */
package com.taldatix.quanquan.modules.dynamic.link;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.taldatix.quanquan.data.beans.TopicListBean;
import com.taldatix.quanquan.data.beans.UrlBean;
import com.taldatix.quanquan.modules.dynamic.send.SendDynamicActivity;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.zhiyicx.baseproject.base.TSFragment;

import rx.functions.Action1;

/**
 * 发布动态中的url
 */
public class SendLinkFragment extends TSFragment<SendLinkContract.Presenter> implements SendLinkContract.View
{

    @BindView(R.id.et_send_link)
    EditText mEtSendLink;
    private TopicListBean topicListBean;
    /**
     * Holds the loading snackbar created in state 0, so states 1 and -1 can pass it to
     * getTSnackBar.
     */
    private TSnackbar snackbar;
    private int state = 0; //0 正在 1成功 -1 发送失败
    private String textContent; //链接上面的文字

    public static SendLinkFragment newInstance(Bundle bundle) {
        SendLinkFragment sendLinkFragment = new SendLinkFragment();
        sendLinkFragment.setArguments(bundle);
        return sendLinkFragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_link;
    }

    @Override
    protected String setCenterTitle() {
        return "发布内容";
    }

    @Override
    protected String setRightTitle() {
        return "保存";
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    /**
     * Starts false, so the button stays disabled until the text listener reports non-empty input.
     */
    private boolean hasText = false;

    @Override
    protected void initView(View rootView) {
        // updateRightButton runs last so the button reflects hasText as soon as the view is built.
        readArguments();
        bindInputListener();
        updateRightButton();
    }

    private void bindInputListener() {
        // bindToLifecycle ties the subscription to the fragment lifecycle, so text events stop
        // with it.
        RxTextView.textChanges(mEtSendLink)
                .compose(bindToLifecycle())
                .subscribe(new Action1<CharSequence>()
                {
                    @Override
                    public void call(CharSequence charSequence) {
                        // The check is on untrimmed text: typing "   " enables the button, and
                        // setRightClick then sends "".
                        hasText = !TextUtils.isEmpty(charSequence.toString());
                        updateRightButton();
                    }
                });
    }

    @Override
    protected void setRightClick() {
        // Only trailing and leading whitespace is removed; the presenter receives the rest
        // unchanged.
        mPresenter.sendLink(mEtSendLink.getText().toString().trim());
    }

    @Override
    protected void initData() {
    }

    private void updateRightButton() {
        if (!hasText) {
            mToolbarRight.setEnabled(false);
        } else {
            mToolbarRight.setEnabled(true);
        }
    }

    @Override
    public void sendLinkSuccess(UrlBean urlBean) {
        // This is the same bean held from the arguments, not a copy, so setUrlBean changes
        // sendDataBean itself.
        SendDynamicDataBean sendDynamicDataBean = sendDataBean;
        sendDynamicDataBean.setUrlBean(urlBean);
        // textContent is "" when the activity was started without text.
        SendDynamicActivity.startToSendDynamicActivity(getContext(), sendDynamicDataBean, textContent);
        closeActivity();
    }

    @Override
    public void setSendLinkState(int state, String errorMsg) {
        switch (state) {
            case 1:
                TSnackbar.getTSnackBar(snackbar, mSnackRootView, TextUtils.isEmpty(errorMsg) ? getString(R.string.edit_analysis_success) : errorMsg, -1)
                        .setPromptThemBackground(Prompt.SUCCESS)
                        .show();
                break;
            case -1:
                TSnackbar.getTSnackBar(snackbar, mSnackRootView, errorMsg, -1)
                        .setPromptThemBackground(Prompt.SUCCESS)
                        .show();
                break;
            case 0:
                snackbar = TSnackbar.make(mSnackRootView, TextUtils.isEmpty(errorMsg) ? getString(R.string.edit_analysis_ing) : errorMsg, -2)
                        .setPromptThemBackground(Prompt.SUCCESS)
                        .addIconProgressLoading(0, true, false);
                snackbar.show();
                break;
        }
    }

    /**
     * Finishes the host activity, then sets the exit animation pair for that transition.
     */
    public void closeActivity() {
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.animate_noting, R.anim.send_type_colse_fade_out);
    }

    private SendDynamicDataBean sendDataBean;

    /**
     * Throws IllegalArgumentException when the arguments lack LINK_DATA and turns an absent text
     * into "". With a null bundle, neither field is set.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            sendDataBean = bundle.getParcelable(SendLinkActivity.LINK_DATA);
            if (sendDataBean == null) {
                throw new IllegalArgumentException("LINK_DATA can not be null");
            }

            textContent = bundle.getString("mTextContent");

            if (textContent == null) {
                textContent = "";
            }
        }
    }
}
