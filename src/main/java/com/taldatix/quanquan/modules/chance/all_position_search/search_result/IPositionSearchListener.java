/*
 * Callback for search-box edits, passing two strings: entered text and search type.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.search_result;

/**
 * @Describe 搜索框监听
 */
public interface IPositionSearchListener {
    void onEditChanged(String companyName, String searchType);
}
