/*
 * Base for adapters over a flat list of filter items, where each title item (non-zero key) starts
 * a section of options that runs until the next title. selectItem keeps one choice per section,
 * and resetSelection returns every section to the item right after its title. The selection is
 * read back as a list, as a count, or through buildSearchBean as the SearchBean a search request
 * takes. Subclasses supply setItems and the view holders, and the items list is public and shared
 * by reference.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.adapter;

import android.support.v7.widget.RecyclerView;

import com.taldatix.quanquan.data.beans.special.SearchBean;
import com.taldatix.quanquan.data.beans.special.SearchKeyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 父筛选适配器
 */

public abstract class FiltrateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public List<FiltraItemBean> items = new ArrayList<>();

    public abstract void setItems(List<FiltraItemBean> items);


    @Override
    public int getItemViewType(int position) {
        // The key doubles as the view type, so 0 means an option row and each distinct non-zero
        // key is a separate title type.
        return items.get(position).getKey();
    }

    /**
     * 选择一项item
     * @param pos 被选中的位置
     */
    public void selectItem(int pos) {
        // Example with [title, a, b, title, c] and pos 2: the backward scan stops at index 0 and
        // the forward scan at index 3, so a previous choice in indices 0 to 2 is cleared and index
        // 2 is selected. If pos is itself a title, both scans stop at pos, start equals end, and
        // nothing changes.
        int changed = 0;
        int start = 0;
        int end = items.size();
        //向前找到本层级的标题
        for(int i = pos; i >= 0; i--) {
            if( items.get(i).getKey() != 0) {
                start = i;
                break;
            }
        }

        //向后找到下一层级的标题
        for(int i = pos; i < items.size(); i++) {
            if( items.get(i).getKey() != 0) {
                end = i;
                break;
            }
        }

        // The scan stops before end, which is the next title or items.size(). Only the first
        // selected item found is cleared, so the rule assumes at most one selection per section.
        if(end > start) {
            //如果该层级已有选择，清空原来的选择
            for(int i = start; i < end; i++) {
                if(items.get(i).isSelected()) {
                    items.get(i).setSelected(false);
                    changed = i;
                    break;
                }
            }
            notifyItemChanged(changed);

            items.get(pos).setSelected(true);
            notifyItemChanged(pos);
        }
    }

    /**
     * 获取选中的items
     */
    public List<FiltraItemBean> getSelectedItems() {
        List<FiltraItemBean> list = new ArrayList<>();
        // Results come back in list order, one entry per selected item.
        for(int i = 0; i < items.size(); i++) {
            if(items.get(i).isSelected()) {
                list.add(items.get(i));
            }
        }
        return list;
    }

    public int getSelectedCount() {
        int result = 0;
        List<FiltraItemBean> items = getSelectedItems();
        for(int i = 0; i < items.size(); i++) {
            // Exclude options are not counted, so a selected range option plus a selected exclude
            // option gives 1.
            if(items.get(i).isSelected() && !items.get(i).isExclude())
                result++;
        }
        return result;
    }

    public void resetSelection() {
        for(int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(false);
            notifyDataSetChanged();
        }
        // The item right after every title is selected, so each section restarts on its first
        // option.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getKey() != 0) {
                items.get(i+1).setSelected(true);
            }
            notifyDataSetChanged();
        }
    }

    public SearchBean buildSearchBean() {
        SearchBean result = new SearchBean();
        // Each selected item sets the field named by its type, and a later selected item of the
        // same type overwrites an earlier one. A selected exclude item sets its field to null.
        for (int i = 0; i < items.size(); i++) {//遍历所有item
            if (items.get(i).getType() == 1 && items.get(i).isSelected()){//每周工作天数
                if (items.get(i).isExclude()) {//不限
                    result.setDays_a_week(null);
                }else {
                    // Range bounds are parsed from the stored Strings, and a null bound stays
                    // null. For minValue "2" and maxValue null this yields SearchKeyBean(2, null).
                    // A non-numeric bound makes Integer.parseInt throw NumberFormatException.
                    result.setDays_a_week(new SearchKeyBean(items.get(i).getMinValue() == null ? null :Integer.parseInt(items.get(i).getMinValue()),items.get(i).getMaxValue() == null ? null :Integer.parseInt(items.get(i).getMaxValue())));
                }
            }
            if (items.get(i).getType() == 2 && items.get(i).isSelected()){//薪资待遇
                if (items.get(i).isExclude()) {
                    result.setSalary(null);
                }else {
                    result.setSalary(new SearchKeyBean(items.get(i).getMinValue() == null ? null :Integer.parseInt(items.get(i).getMinValue()),items.get(i).getMaxValue() == null ? null :Integer.parseInt(items.get(i).getMaxValue())));
                }
            }
            if (items.get(i).getType() == 3 && items.get(i).isSelected()){//学历要求
                if (items.get(i).isExclude()) {
                    result.setDegree(null);
                }else {
                    // Types 3 to 8 pass the item's integer value straight to their field.
                    result.setDegree(items.get(i).getValue());
                }
            }
            if (items.get(i).getType() == 4 && items.get(i).isSelected()){
                if (items.get(i).isExclude()) {
                    result.setCan_regular(null);
                }else {
                    result.setCan_regular(items.get(i).getValue());
                }
            }
            if (items.get(i).getType() == 5 && items.get(i).isSelected()){
                if (items.get(i).isExclude()) {
                    result.setResume_demand(null);
                }else {
                    result.setResume_demand(items.get(i).getValue());
                }
            }
            if (items.get(i).getType() == 6 && items.get(i).isSelected()){//公司性质
                if (items.get(i).isExclude()) {
                    result.setCompany_types(null);
                }else {
                    result.setCompany_types(items.get(i).getValue());
                }
            }
            if (items.get(i).getType() == 7 && items.get(i).isSelected()){//公司规模
                if (items.get(i).isExclude()) {
                    result.setWorker_number(null);
                }else {
                    result.setWorker_number(items.get(i).getValue());
                }
            }
            if (items.get(i).getType() == 8 && items.get(i).isSelected()){//所属行业
                if (items.get(i).isExclude()) {
                    result.setTrade(null);
                }else {
                    result.setTrade(items.get(i).getValue());
                }
            }
        }
        return result;
    }
    public List<FiltraItemBean> getItems() {
        // Returns the adapter's own list, so changes made to it alter the adapter's data directly,
        // and the caller must notify the adapter itself.
        return items;
    }

}
