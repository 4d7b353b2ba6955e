/*
 * Builds a coloured copy of a text in which each occurrence of a keyword carries a foreground
 * colour span. The constructor only stores its inputs. fillColor does the work and keeps the
 * result, which getResult hands out, so fillColor has to run before getResult for any colour to
 * show.
 */
package com.taldatix.quanquan.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Colours every occurrence of a keyword in a text, as search results show what matched.
 */
public class StringFormatUtil {

    private final Context mContext;
    private final String mText;
    private final String mKeyword;
    private final int mColorRes;
    private SpannableStringBuilder mResult;

    public StringFormatUtil(Context context, String text, String keyword, int colorRes) {
        mContext = context;
        mText = text == null ? "" : text;
        mKeyword = keyword;
        mColorRes = colorRes;
    }

    /**
     * Colours the matches; the coloured text is then {@link #getResult()}.
     */
    public StringFormatUtil fillColor() {
        // A fresh builder on every call, so calling fillColor twice doesn't stack spans; with a
        // null or empty keyword the text comes back uncoloured.
        mResult = new SpannableStringBuilder(mText);
        if (TextUtils.isEmpty(mKeyword)) {
            return this;
        }
        int color = ContextCompat.getColor(mContext, mColorRes);
        // The search resumes at the end of each match, so matches never overlap: "aaa" with
        // keyword "aa" colours only the first two letters. Each match gets its own span object
        // because one span covers one range.
        int start = mText.indexOf(mKeyword);
        while (start >= 0) {
            int end = start + mKeyword.length();
            mResult.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = mText.indexOf(mKeyword, end);
        }
        return this;
    }

    public SpannableStringBuilder getResult() {
        // Before fillColor has run, this is an uncoloured copy of the text.
        return mResult == null ? new SpannableStringBuilder(mText) : mResult;
    }
}
