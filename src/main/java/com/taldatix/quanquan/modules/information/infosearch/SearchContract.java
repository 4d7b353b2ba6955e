/*
 * Pairs a list view, which supplies the typed keyword through getKeyWords, with a list presenter
 * that pages InfoListDataBean results.
 */
package com.taldatix.quanquan.modules.information.infosearch;

import com.taldatix.quanquan.data.beans.InfoListDataBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

/**
 * 资讯搜索：the news whose title has the keyword.
 */
public interface SearchContract {
    interface View extends ITSListView<InfoListDataBean, Presenter> {
        String getKeyWords();
    }

    interface Presenter extends ITSListPresenter<InfoListDataBean> {
    }
}
