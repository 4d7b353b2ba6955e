/*
 * Pairs the list view and list presenter interfaces for this screen, both typed on MsgLikeListBean
 * so the fragment and the presenter agree on the item type.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_praise;

import com.taldatix.quanquan.data.beans.MsgLikeListBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface ReceivePraiseContract {
    interface View extends ITSListView<MsgLikeListBean,Presenter>{}
    interface  Presenter extends ITSListPresenter<MsgLikeListBean>{}
}
