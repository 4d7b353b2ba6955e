/*
 * Pairs a view that receives the category list with a presenter that fetches it. Both the details
 * and the category fragments implement the view, but the details fragment ignores the list.
 */
package com.taldatix.quanquan.modules.information.publish.addinfo;

import com.taldatix.quanquan.data.beans.InfoTypeCatesBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

import java.util.List;

/**
 * 投稿：the article's details (AddInfoActivity) and the choice of its category (AddInfoCategoryActivity).
 */
public interface AddInfoContract {
    interface View extends IBaseView<Presenter> {
        /**
         * The categories an article can go under: my channels first, then the others.
         */
        void setCategories(List<InfoTypeCatesBean> categories);
    }

    interface Presenter extends IBasePresenter {
        void getCategories();
    }
}
