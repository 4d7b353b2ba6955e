/*
 * Contract of the circle discovery page and the create form's pickers. Each presenter call is
 * answered by the view setter for the same data: getCircleTypes by setCircleTypes,
 * getTagCategories by setTagCategories.
 */
package com.taldatix.quanquan.modules.circle.all_circle.container;

import com.taldatix.quanquan.data.beans.CircleTypeBean;
import com.taldatix.quanquan.data.beans.TagCategoryBean;
import com.zhiyicx.baseproject.base.IBaseTouristPresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

import java.util.List;

/**
 * 圈子发现主页 and the type and tag pickers of the create form: the circle types and the tag
 * categories.
 */
public interface AllCircleContainerContract {

    interface View extends IBaseView<Presenter> {
        void setCircleTypes(List<CircleTypeBean> types);

        void setTagCategories(List<TagCategoryBean> categories);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getCircleTypes();

        void getTagCategories();
    }
}
