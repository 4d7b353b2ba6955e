/*
 * Builds the description header for the detail screen from two views. One is a short ellipsized
 * text with a look-more link, and the other is a full-text section with a pack-up link. Clicking
 * look-more hides the short text and shows the full section, and pack-up reverses this.
 * setDescription fills both text views with the same string, or hides the whole header when the
 * string is null or empty.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.widget.textview.SpanTextViewWithEllipsize;

public class SpecialHeaderView implements SpanTextViewWithEllipsize.OnLookMoreClick {

    private Context context;
    private View rootView;
    private SpanTextViewWithEllipsize contentText;
    private TextView contentAllText;
    private LinearLayout lookAllLayout;
    private TextView packUpText;
    private String description;

    public SpecialHeaderView(Context context) {
        this.context = context;
        // Inflating with a null parent drops the layout root's params, so match-parent by
        // wrap-content FrameLayout params are set explicitly.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_special_header, null);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentText = (SpanTextViewWithEllipsize) rootView.findViewById(R.id.tv_content);
        contentText.setNeedMoreLook(true);
        // This object is the look-more listener, so onLookMoreClickListener below handles the
        // expand.
        contentText.setmOnLookMoreClick(this);
        contentText.setLookMore("查看全文");
        contentText.setNeedCount(12);
        contentAllText = (TextView) rootView.findViewById(R.id.tv_content_all);

        lookAllLayout = (LinearLayout) rootView.findViewById(R.id.ll_look_all);
        packUpText = (TextView) rootView.findViewById(R.id.tv_pack_up);

        // Collapsing only swaps visibility; both text views keep the full description set by
        // setDescription.
        packUpText.setOnClickListener(view -> {
            lookAllLayout.setVisibility(View.GONE);
            contentText.setVisibility(View.VISIBLE);
        });
    }

    public View getView() {
        return rootView;
    }

    public void setDescription(String description) {
        this.description = description;
        // Once hidden, the header is not made visible again by a later non-empty description,
        // which only sets the texts.
        if (description == null || description.equals("")) {
            rootView.setVisibility(View.GONE);
        } else {
            contentText.setText(description);
            contentAllText.setText(description);
        }
    }

    @Override
    public void onLookMoreClickListener() {
        contentText.setVisibility(View.GONE);
        lookAllLayout.setVisibility(View.VISIBLE);
    }
}
