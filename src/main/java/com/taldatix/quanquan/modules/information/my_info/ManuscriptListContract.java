/*
 * Pairs the presenter and view interfaces for a list of InfoListDataBean items, adding item
 * deletion on the presenter and a type string on the view.
 */
package com.taldatix.quanquan.modules.information.my_info;

import com.taldatix.quanquan.data.beans.InfoListDataBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public abstract interface ManuscriptListContract
{
  public static abstract interface Presenter
    extends ITSListPresenter<InfoListDataBean>
  {
    public abstract void deleteInfo(InfoListDataBean paramInfoListDataBean);
  }
  
  public static abstract interface View
    extends ITSListView<InfoListDataBean, ManuscriptListContract.Presenter>
  {
    public abstract String getMyInfoType();
  }
}
