/*
 * Shows filter entries as a RecyclerView list of section titles and selectable option rows, read
 * from the items list it inherits. Each item's key picks the row kind through the inherited
 * getItemViewType: 0 gives an option row, any other key a title. Only option rows get a click
 * handler, and it reports the clicked adapter position to the registered OnItemClickListener.
 * Selection state lives on each FiltraItemBean and is only read here when a row is bound.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldatix.quanquan.R;

import java.util.List;

public class ChoiceAdapter extends FiltrateAdapter {

    @Override
    public void setItems(List<FiltraItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(ChoiceAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = View.inflate(parent.getContext(), R.layout.item_filtrate_list, null);
            holder = new ChoiceTextHolder(view);
            RecyclerView.ViewHolder textHolder = holder;
            view.setOnClickListener(v -> {
                // The position is read when the click happens, not when the holder is created, so
                // a recycled holder reports the row it currently shows.
                int position = textHolder.getAdapterPosition();
                listener.onItemClick(position);
            });
        } else {
            holder = new ChoiceTitleHolder(View.inflate(parent.getContext(), R.layout.item_filtrate, null));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            ((ChoiceTextHolder) holder).bind(position);
        } else {
            ((ChoiceTitleHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ChoiceTextHolder extends RecyclerView.ViewHolder {

        public ChoiceTextHolder(View itemView) {
            super(itemView);
        }

        @SuppressLint("ResourceAsColor")
        public void bind(int position) {
            FiltraItemBean bean = items.get(position);
            TextView tvText = (TextView) itemView.findViewById(R.id.tv_text);

            tvText.setText(bean.getText());
            // A selected option gets the selection background and white text, and any other option
            // gets the rounded background and the textColor_number color. Both branches set both
            // properties, so a recycled view keeps no leftover style.
            if (bean.isSelected()) {
                tvText.setBackgroundResource(R.drawable.bg_city_select);
                tvText.setTextColor(0xffffffff);
            } else {
                tvText.setBackgroundResource(R.drawable.bg_city_radius);
                tvText.setTextColor(itemView.getResources().getColor(R.color.textColor_number));
            }
        }
    }

    public class ChoiceTitleHolder extends RecyclerView.ViewHolder {
        public ChoiceTitleHolder(View itemView) {
            super(itemView);
        }

        public void bind(int position) {
            TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            // Title rows show the item's label, which the two-argument (key, label) constructor
            // sets, not its text.
            tvTitle.setText(items.get(position).getLabel());
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
