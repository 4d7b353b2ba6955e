/*
 * Hosts the fragment from ManuscriptListFragment.newInstance(). componentInject is empty, so the
 * activity itself receives no injected members.
 */
package com.taldatix.quanquan.modules.information.my_info;

import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

public class ManuscriptsActivity extends TSActivity
{
  protected void componentInject() {}
  
  protected Fragment getFragment()
  {
    return ManuscriptListFragment.newInstance();
  }
}
