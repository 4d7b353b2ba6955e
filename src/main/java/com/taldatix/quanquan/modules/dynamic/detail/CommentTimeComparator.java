/*
 * Orders comment beans by their creation timestamps, newest first unless the constructor is given
 * false; compare casts both raw arguments to DynamicCommentBean and delegates to compareComments.
 */
package com.taldatix.quanquan.modules.dynamic.detail;

import com.taldatix.quanquan.data.beans.DynamicCommentBean;

import java.util.Comparator;

/**
 * @Describe 评论时间比较
 */
public class CommentTimeComparator implements Comparator {
    /* true: newest comments first */
    private boolean newestFirst = true;

    public CommentTimeComparator() {
    }

    public CommentTimeComparator(boolean newestFirst) {
        this.newestFirst = newestFirst;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareComments((DynamicCommentBean) o1, (DynamicCommentBean) o2);
    }

    public int compareComments(DynamicCommentBean a, DynamicCommentBean b) {
        if (newestFirst) {
            // Swapping the operands reverses the order: if a was created before b, this returns a
            // positive value, so a sorts after b.
            return b.getCreated_at().compareTo(a.getCreated_at());
        }
        return a.getCreated_at().compareTo(b.getCreated_at());
    }
}
