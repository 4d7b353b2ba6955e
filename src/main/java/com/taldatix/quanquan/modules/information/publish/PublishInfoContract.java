/*
 * Defines both sides of publishing: the presenter uploads pictures and publishes an
 * InfoPublishBean, and reports results through the view's upload-success, upload-failed and
 * publish-success callbacks.
 */
package com.taldatix.quanquan.modules.information.publish;

import com.taldatix.quanquan.data.beans.InfoPublishBean;
import com.zhiyicx.baseproject.base.IBaseTouristPresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

public interface PublishInfoContract {
    interface View extends IBaseView<Presenter> {
        boolean showUplaoding();

        void uploadPicSuccess( int type);

        void uploadPicFailed();

        void publishSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {

        void uploadPic( String oldPath,String pathname, boolean neeCompress, int maxSize, int position);

        void publishInfo(InfoPublishBean infoPublishBean);
    }
}
