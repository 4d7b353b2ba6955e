/*
 * Receives a tap on a grid cell together with that cell's adapter position.
 */
package com.taldatix.quanquan.modules.home.mine.city;

import android.view.View;

public interface OnRecyclerViewClickListener {
    void onItemClick(View view, int position);
}
