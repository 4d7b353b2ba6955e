// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager): gives each item its gravity
// inside its row.
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    /**
     * The android.view.Gravity of the item at that adapter position.
     */
    int getItemGravity(int position);
}
