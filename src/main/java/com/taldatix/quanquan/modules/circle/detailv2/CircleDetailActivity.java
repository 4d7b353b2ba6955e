/*
 * Hosts the circle detail screen. start puts the circle id into an Intent extra. When the base
 * activity asks for its fragment, createCircleDetailFragment reads that id back and builds a
 * CircleDetailFragment with it. Activity results go to the base class first, then to the share
 * policy, then to the hosted fragment.
 */
package com.taldatix.quanquan.modules.circle.detailv2;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;

public class CircleDetailActivity extends TSActivity {


  @Override
  protected Fragment getFragment() {
    return createCircleDetailFragment();
  }

  protected CircleDetailFragment createCircleDetailFragment() {
    Intent intent = getIntent();
    // With no "circle_id" extra, the id falls back to 1.
    long mCircleId = intent.getLongExtra("circle_id", 1);

    return CircleDetailFragment.newInstance(mCircleId);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data,this);
    ((CircleDetailFragment) mContanierFragment).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void componentInject() {

  }

  public static void start(Context context, Long groupId) {
    Intent intent = new Intent(context, CircleDetailActivity.class);
    intent.putExtra("circle_id", groupId);
    context.startActivity(intent);
  }
}
