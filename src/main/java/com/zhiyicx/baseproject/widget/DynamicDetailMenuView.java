/*
 * Inflates a bar of four items and reports taps to one listener by position. The position
 * constants also index the item array. setLike restyles only the like item, changing its text,
 * selected state and colour together.
 */
package com.zhiyicx.baseproject.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;

/**
 * The tool bar under a detail screen: like, comment, share and more, left to right. The like
 * item shows its count and whether it is chosen.
 */
public class DynamicDetailMenuView extends LinearLayout {
    /**
     * These are indexes into mItems and the values given to onItemClick, so they must stay 0 to 3.
     */
    public static final int ITEM_POSITION_LIKE = 0;
    public static final int ITEM_POSITION_COMMENT = 1;
    public static final int ITEM_POSITION_SHARE = 2;
    public static final int ITEM_POSITION_MORE = 3;

    private final TextView[] mItems = new TextView[4];
    private OnItemClickListener mOnItemClickListener;

    public DynamicDetailMenuView(Context context) {
        this(context, null);
    }

    public DynamicDetailMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_dynamic_detail_menu, this, true);
        mItems[ITEM_POSITION_LIKE] = findViewById(R.id.tv_dynamic_detail_like);
        mItems[ITEM_POSITION_COMMENT] = findViewById(R.id.tv_dynamic_detail_comment);
        mItems[ITEM_POSITION_SHARE] = findViewById(R.id.tv_dynamic_detail_share);
        mItems[ITEM_POSITION_MORE] = findViewById(R.id.tv_dynamic_detail_more);
        for (int i = 0; i < mItems.length; i++) {
            final int position = i;
            // Each lambda keeps its own position and reads the listener at tap time. A listener
            // set later is still used, and taps before then are dropped.
            mItems[i].setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            });
        }
    }

    public void setItemOnClick(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Shows the like count ("点赞" for none) in the theme colour while liked.
     */
    public void setLike(boolean liked, int count) {
        TextView like = mItems[ITEM_POSITION_LIKE];
        // A count of 0 or below shows the label resource instead of a number: 0 shows the label,
        // 12 shows "12".
        like.setText(count > 0 ? String.valueOf(count) : getContext().getString(R.string.dynamic_detail_like));
        // The selected state lets state-list drawables in the item follow the liked flag, while
        // the text colour is set directly below.
        like.setSelected(liked);
        like.setTextColor(ContextCompat.getColor(getContext(), liked ? R.color.themeColor : R.color.normal_for_disable_button_text));
    }

    /**
     * A tap on one of the items, by its position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
