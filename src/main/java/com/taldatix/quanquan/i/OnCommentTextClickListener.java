/*
 * Lets a comment list pass short and long text taps to its host, which finds the comment from the
 * position.
 */
package com.taldatix.quanquan.i;

/**
 * Taps on a comment's text in a list, by the comment's position.
 */
public interface OnCommentTextClickListener {

    void onCommentTextClick(int position);

    void onCommentTextLongClick(int position);
}
