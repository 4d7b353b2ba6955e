/*
 * Callback through which a page receives the request filter bean together with keyword, type and
 * city strings whenever filtering changes.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.search_result;

import com.taldatix.quanquan.data.beans.special.SearchBean;

/**
 * @Describe 筛选发生变化监听
 */
public interface IFiltrateListener {
    void onFiltrateChanged(SearchBean filtrates,String companyName, String searchType, String searchCity);
}
