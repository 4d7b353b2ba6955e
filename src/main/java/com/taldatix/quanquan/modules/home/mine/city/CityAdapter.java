/*
 * Shows city names as text cells in a RecyclerView, and each bound cell forwards taps with its
 * position to the registered listener. The adapter keeps the list reference it was given, so items
 * the caller adds later are what binding and getItemCount see. Every bound holder is recorded by
 * position, which lets setItemSelected restyle a cell later without a rebind.
 */
package com.taldatix.quanquan.modules.home.mine.city;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldatix.quanquan.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityAdapter extends RecyclerView.Adapter {

    private List items;
    private Context context;

    /**
     * Holds the last holder bound at each position; a later bind at the same position replaces the
     * entry.
     */
    private Map<Integer, CityViewHolder> viewHolders;

    private OnRecyclerViewClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a CityViewHolder.
        bindViewHolder((CityViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCityViewHolder(parent, viewType);
    }

    public CityAdapter(Context context, List items){
        this.items = items;
        this.context = context;
        viewHolders = new HashMap<>();
    }

    public void setOnItemClickListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }

    public CityViewHolder createCityViewHolder(ViewGroup parent, int viewType){
        return new CityViewHolder(LayoutInflater.from(context).inflate(R.layout.item_city_no, parent,false));
    }

    /**
     * Uses the item's toString as the label. The click handler captures the position from bind
     * time and calls whatever listener is set when the tap happens.
     */
    public void bindViewHolder(CityViewHolder  holder, final int position){
        holder.textView.setText(items.get(position).toString());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
        // Records the holder so that setItemSelected can find this cell by its position.
        viewHolders.put(position, holder);
    }

    /**
     * Passing the current selection state flips the look: false shows the selected style, true the normal one.
     */
    public void setItemSelected(int position, Boolean selected){
        // Scans every recorded holder and restyles only the one keyed by position. A position that
        // was never bound has no entry, so nothing changes.
        for (Map.Entry<Integer, CityViewHolder> entry : viewHolders.entrySet()) {
            CityViewHolder holder = entry.getValue();
            if (entry.getKey() != position) {
                continue;
            }
            if (!selected){
                holder.textView.setBackgroundResource(R.drawable.bg_city_select);
                holder.textView.setTextColor(Color.WHITE);
            } else {
                holder.textView.setBackgroundResource(R.drawable.bg_city_radius);
                holder.textView.setTextColor(Color.parseColor("#6C7582"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
