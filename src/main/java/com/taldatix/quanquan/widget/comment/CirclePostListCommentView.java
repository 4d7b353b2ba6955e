/*
 * A vertical list built by hand: setData replaces the child rows with one text view per comment.
 */
package com.taldatix.quanquan.widget.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.data.beans.CirclePostCommentBean;

import java.util.List;

/**
 * The comments under a post in a list, one below the other.
 */
public class CirclePostListCommentView extends LinearLayout {

    public CirclePostListCommentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CirclePostListCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Shows the comments, "name：comment" each; with none the view is hidden.
     */
    public void setData(List<CirclePostCommentBean> comments) {
        // Clears the old rows so a reused view doesn't stack one comment list on another.
        removeAllViews();
        // comments must not be null; an empty list leaves no rows.
        for (CirclePostCommentBean comment : comments) {
            TextView text = new TextView(getContext());
            // The name and the body are joined by a full-width colon.
            text.setText(comment.getUser_name() + "：" + comment.getBody());
            addView(text);
        }
        setVisibility(comments.isEmpty() ? GONE : VISIBLE);
    }
}
