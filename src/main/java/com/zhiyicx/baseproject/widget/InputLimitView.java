/*
 * Builds a comment bar from a layout and reads the hint and maxLength from the view's own XML
 * attributes. After every edit a text watcher recomputes the counter and whether send is enabled.
 * A send click trims the text, clears the field, then reports the text. Picking a picture is left
 * to a listener, and the caller shows the result through setIvCommentDetail, which loads it with
 * Glide.
 */
package com.zhiyicx.baseproject.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;

/**
 * The comment bar at the bottom of a screen: a text field with a count of what is left
 * ("count/max", max from android:maxLength, 255 without it), a button to pick a picture, the picked
 * picture, and a send button that is enabled while there is text. Send hands the text to the
 * {@link OnSendClickListener} and empties the field.
 */
public class InputLimitView extends LinearLayout {
    /**
     * Order matters: getText(0) reads the hint and getInt(1) reads maxLength, by their index in
     * this array.
     */
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.maxLength};
    private static final int DEFAULT_MAX_LENGTH = 255;

    private final EditText mEtContent;
    private final TextView mTvLimit;
    private final TextView mBtSend;
    private final ImageView mIvCommentDetail;
    private final int mMaxLength;
    private OnSendClickListener mOnSendClickListener;
    private OnSelectImageClickListener mOnSelectImageClickListener;

    public InputLimitView(Context context) {
        this(context, null);
    }

    public InputLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_input_limit, this);
        mEtContent = findViewById(R.id.ilv_et_content);
        mTvLimit = findViewById(R.id.ilv_tv_limit);
        mBtSend = findViewById(R.id.ilv_bt_send);
        mIvCommentDetail = findViewById(R.id.ilv_iv_comment_detail);
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        CharSequence hint = array.getText(0);
        // Without android:maxLength the field allows 255 characters.
        mMaxLength = array.getInt(1, DEFAULT_MAX_LENGTH);
        array.recycle();
        if (hint != null) {
            mEtContent.setHint(hint);
        }
        // The same maximum caps the input and appears in the counter, so the count cannot pass it.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLimit();
            }
        });
        mBtSend.setOnClickListener(v -> {
            // Whitespace-only text is ignored, and the listener receives the trimmed text.
            String text = mEtContent.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // Clearing first fires the watcher, so the counter resets and send is disabled before
            // the listener runs.
            mEtContent.setText("");
            if (mOnSendClickListener != null) {
                mOnSendClickListener.onSendClick(v, text);
            }
        });
        findViewById(R.id.ilv_iv_select_image).setOnClickListener(v -> {
            if (mOnSelectImageClickListener != null) {
                mOnSelectImageClickListener.onSelectImageClick();
            }
        });
        // Sets the starting state: a length of 0 against the maximum, with send disabled.
        updateLimit();
    }

    private void updateLimit() {
        // The counter counts raw characters including spaces, while send needs non-space text: "
        // " counts 2 but leaves send disabled.
        int length = mEtContent.getText().length();
        mTvLimit.setText(getContext().getString(R.string.ts_input_limit, length, mMaxLength));
        mBtSend.setEnabled(!TextUtils.isEmpty(mEtContent.getText().toString().trim()));
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    public void setEtContentHint(String hint) {
        mEtContent.setHint(hint);
    }

    public void setSendButtonVisiable(boolean visible) {
        mBtSend.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Puts the cursor into the text field.
     */
    public void getFocus() {
        mEtContent.requestFocus();
        // Moves the cursor to the end of any text already there.
        mEtContent.setSelection(mEtContent.getText().length());
    }

    /**
     * Shows the picture picked for the comment; null takes it away.
     */
    public void setIvCommentDetail(ImageBean imageBean) {
        if (imageBean == null || TextUtils.isEmpty(imageBean.getImgUrl())) {
            // Cancels any Glide load still running for this view before hiding it.
            Glide.clear(mIvCommentDetail);
            mIvCommentDetail.setVisibility(GONE);
            return;
        }
        mIvCommentDetail.setVisibility(VISIBLE);
        Glide.with(getContext())
                .load(imageBean.getImgUrl())
                .centerCrop()
                .placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_image)
                .into(mIvCommentDetail);
    }

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        mOnSendClickListener = onSendClickListener;
    }

    public void setOnSelectImageClickListener(OnSelectImageClickListener onSelectImageClickListener) {
        mOnSelectImageClickListener = onSelectImageClickListener;
    }

    public interface OnSendClickListener {
        void onSendClick(View v, String text);
    }

    public interface OnSelectImageClickListener {
        void onSelectImageClick();
    }
}
