/*
 * Search-screen adapter for circle items that adds nothing to CircleItemAdapter; both constructors
 * pass their arguments unchanged to the matching superclass constructor.
 */
package com.taldatix.quanquan.modules.circle.search;

import android.app.Activity;
import android.content.Context;

import com.taldatix.quanquan.modules.circle.main.adapter.BaseCircleItem;
import com.taldatix.quanquan.modules.circle.main.adapter.CircleItemAdapter;
import com.zhiyicx.baseproject.base.IBaseTouristPresenter;

/**
 * @描述 圈子信息适配器
 */

public class SearchCircleItemAdapter extends CircleItemAdapter {
  public SearchCircleItemAdapter(boolean isFastPrase, Context context, BaseCircleItem.CircleItemItemEvent internalItemClick) {
    super(isFastPrase, context, internalItemClick);
  }

  /**
   * Variant taking an Activity and a tourist presenter, both forwarded unchanged to the parent.
   */
  public SearchCircleItemAdapter(boolean isFastPrase, Activity activity, BaseCircleItem.CircleItemItemEvent internalItemClick, IBaseTouristPresenter presenter) {
    super(isFastPrase, activity, internalItemClick, presenter);
  }
}
