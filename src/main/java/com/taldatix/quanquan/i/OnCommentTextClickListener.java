package com.taldatix.quanquan.i;

/**
 * Taps on the text of a comment in a list, by the row's adapter position.
 */
public interface OnCommentTextClickListener {

    void onCommentTextClick(int position);

    void onCommentTextLongClick(int position);
}
