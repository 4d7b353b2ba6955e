/*
 * Shows a screen without a toolbar that has one text field and a close button. The close button
 * finishes the host activity. initView starts watching the field once the views are bound, and the
 * watch is tied to the fragment's lifecycle so it ends with it.
 */
package com.taldatix.quanquan.modules.home_page.chat_helper;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatix.quanquan.R;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zhiyicx.baseproject.base.TSFragment;

public class ChatHelperFragment extends TSFragment {
    @BindView(R.id.et_import)
    EditText mEtImport;
    private boolean hasInput = false;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.activity_chat_with_helper;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        observeInput();
    }

    /**
     * Each text change sets hasInput to whether the field holds at least one character. RxTextView
     * also emits the current text on subscribe, so the flag is set right away. bindToLifecycle
     * unsubscribes when the fragment's lifecycle ends.
     */
    private void observeInput() {
        RxTextView
                .textChanges(mEtImport)
                .compose(bindToLifecycle())
                .subscribe(user -> hasInput = !TextUtils.isEmpty(user.toString()));
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_close)
    public void onClick(View view) {
        // Only btn_close is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btn_close:
                mActivity.finish();
                break;
        }
    }

    @Override
    public void setPresenter(Object presenter) {

    }
}
