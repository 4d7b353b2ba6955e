/*
 * A text view that turns markdown into plain text with three regex passes and shows the result.
 */
package com.taldatix.quanquan.widget;

import android.content.Context;
import android.text.TextUtils;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the markdown body of a question, an answer or a long post as its plain text: pictures
 * ("@![title](file id)" and "![title](url)") become "[图片]", links show their words, and the
 * emphasis and heading marks are dropped.
 */
public class QuestionDetailContent extends AppCompatTextView {
    /**
     * The optional leading "@" lets one pattern cover both picture forms.
     */
    private static final Pattern IMAGE = Pattern.compile("@?!\\[[^\\]]*\\]\\([^)]*\\)");
    private static final Pattern LINK = Pattern.compile("\\[([^\\]]*)\\]\\([^)]*\\)");
    private static final Pattern MARKS = Pattern.compile("(?m)^#{1,6}\\s*|\\*\\*|__|`");

    public QuestionDetailContent(Context context) {
        super(context);
    }

    public QuestionDetailContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionDetailContent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setQuestionDetail(String markdown) {
        setText(TextUtils.isEmpty(markdown) ? "" : toPlainText(markdown));
    }

    static String toPlainText(String markdown) {
        // Pictures go first: "![p](u)" also fits LINK, which would leave "!p" instead of the
        // picture label.
        String text = IMAGE.matcher(markdown).replaceAll("[图片]");
        Matcher link = LINK.matcher(text);
        text = link.replaceAll("$1");
        // Drops one to six "#" at line starts, plus "**", "__" and backticks anywhere; a single
        // "*" or "_" stays.
        return MARKS.matcher(text).replaceAll("").trim();
    }
}
