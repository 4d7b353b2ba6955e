/*
 * Binds a list of strings to tag rows, writing each string into tv_tag at a configurable size in
 * sp. Two display options exist: an address icon on the first row, and a bottom divider on every
 * row. The constructors choose the text size or the icon flag. The divider is switched through
 * setShowBottomLine and read each time a row is bound.
 */
package com.taldatix.quanquan.modules.home_page.home_page_position_list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import com.taldatix.quanquan.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PositionTagAdapter extends CommonAdapter<String> {

    private boolean showBottomLine = false;
    private boolean showLocationIcon = false;
    /**
     * Default text size in sp, used when the constructor that takes a size is not chosen.
     */
    private float textSize = 11f;


    public PositionTagAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    public PositionTagAdapter(Context context, int layoutId, List<String> datas,
                              float textSize) {
        super(context, layoutId, datas);
        this.textSize = textSize;
    }

    public PositionTagAdapter(Context context, int layoutId, List<String> datas,
                              boolean showLocatio) {
        super(context, layoutId, datas);
        this.showLocationIcon = showLocatio;
    }

    @Override
    protected void convert(ViewHolder holder, String str, int position) {
        convertItem(holder, str, position);
    }

    protected void convertItem(ViewHolder holder, String str, int position) {
        // Only the row at position 0 gets the icon. It is sized to the drawable's minimum width
        // and height and drawn left of the text with 10 px padding.
        if (showLocationIcon && position == 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ico_address);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                    .getMinimumHeight());
            holder.getTextView(R.id.tv_tag).setCompoundDrawables(drawable, null, null, null);
            holder.getTextView(R.id.tv_tag).setCompoundDrawablePadding(10);
        }
        holder.setText(R.id.tv_tag, str);
        // Both branches set visibility, so a recycled row always reflects the current flag.
        if (showBottomLine) {
            // 显示底部分割线
            holder.getView(R.id.v_bottom).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.v_bottom).setVisibility(View.GONE);
        }
        // Using COMPLEX_UNIT_SP makes the size follow the user's font scale; the default gives 11
        // sp.
        holder.getTextView(R.id.tv_tag).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * The flag is read during binding, so rows already on screen change only when they are
     * rebound.
     */
    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }
}
