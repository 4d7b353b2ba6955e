/*
 * Holds the single text cell of a city grid item, looked up once when the holder is created.
 */
package com.taldatix.quanquan.modules.home.mine.city;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.taldatix.quanquan.R;

public class CityViewHolder extends RecyclerView.ViewHolder {

    TextView textView;

    public CityViewHolder(View itemView) {
        super(itemView);

        textView = (TextView) itemView.findViewById(R.id.tv_city_nos);
    }
}
