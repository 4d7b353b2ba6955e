/*
 * Builds a header view from the view_intentions_header layout and shows how many intention
 * children are selected out of three. It also switches between a hint text and the RecyclerView
 * depending on whether the list has entries. The constructor inflates and binds the views, and
 * setChildren replaces the list and refreshes the display. Callers add the view returned by
 * getView to their own hierarchy.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.nt.PositionIntentionBean;

import java.util.ArrayList;
import java.util.List;

public class IntentionHeaderView {

    /**
     * Its size drives the counter text. It starts as an empty ArrayList and setChildren may
     * replace it with any list, including null.
     */
    private List<PositionIntentionBean.ChildrenBean> children;
    private Context context;
    private View view;
    private TextView noSelectHint;
    private RecyclerView intentionsList;
    private TextView selectedNumber;

    public IntentionHeaderView(Context context) {
        this.context = context;

        children = new ArrayList<>();

        // The layout is inflated with a null parent, so the XML root's layout params are dropped.
        // The next two lines set match-parent width and wrap-content height explicitly.
        view = LayoutInflater.from(context).inflate(R.layout.view_intentions_header, null);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        noSelectHint = (TextView) view.findViewById(R.id.tv_no_select_hint);
        intentionsList = (RecyclerView) view.findViewById(R.id.rl_intentions);
        selectedNumber = (TextView) view.findViewById(R.id.tv_selected_number);

        // This first call puts the new header in the empty state: "0/3", hint visible, list gone.
        updateViews();
    }

    public View getView() {
        return view;
    }

    public void setChildren(List<PositionIntentionBean.ChildrenBean> children) {
        // The caller's list reference is stored as given, so later addChild calls append to that
        // same list.
        this.children = children;

        updateViews();

    }

    public void addChild(PositionIntentionBean.ChildrenBean child) {
        // Appends without calling updateViews, so the counter and visibility stay as they were
        // until setChildren runs again.
        this.children.add(child);
    }

    public void removeChild(PositionIntentionBean.ChildrenBean child) {
    }

    private void updateViews() {
        // Null and empty are handled alike. With two children the text becomes "2/3", the hint is
        // hidden and the RecyclerView is shown.
        if (null == children || children.size() == 0) {
            selectedNumber.setText("0/3");

            noSelectHint.setVisibility(View.VISIBLE);
            intentionsList.setVisibility(View.GONE);
        } else {
            selectedNumber.setText(children.size() + "/3");

            noSelectHint.setVisibility(View.GONE);
            intentionsList.setVisibility(View.VISIBLE);
        }
    }
}
