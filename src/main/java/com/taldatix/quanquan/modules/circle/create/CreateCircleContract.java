/*
 * View and presenter contract shared by the create form and the rules page, with the three mode
 * strings that the form picks from and the presenter compares. The form hands raw field values to
 * createCircle, and the answers come back through createCircleSuccess, a shown message, or
 * setCircleRule.
 */
package com.taldatix.quanquan.modules.circle.create;

import com.taldatix.quanquan.data.beans.CircleInfo;
import com.zhiyicx.baseproject.base.IBaseTouristPresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * 创建圈子: the form and the rules for creating a circle.
 */
public interface CreateCircleContract {

    /** The circle is open to everyone. */
    String MODE_PUBLIC = "public";
    /** Joining needs the founder's approval. */
    String MODE_PRIVATE = "private";
    /** Joining is paid. */
    String MODE_PAID = "paid";

    interface View extends IBaseView<Presenter> {
        /**
         * Reached only after the server accepts the circle; the form then opens the circle's
         * detail page and closes.
         */
        void createCircleSuccess(CircleInfo circleInfo);

        /**
         * The rules for creating a circle, in markdown.
         */
        void setCircleRule(String rule);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * Checks the form and creates the circle; what it refuses is shown with its message.
         *
         * @param avatarPath the picked avatar on the device, null while none is picked
         * @param typeId     the chosen circle type, null while none is chosen
         * @param money      the entry fee of a paid circle, as typed
         */
        void createCircle(String avatarPath, String name, Long typeId, String summary, String notice, String tags, String location,
                          boolean allowFeed, String mode, String money);

        void getCircleRule();
    }
}
