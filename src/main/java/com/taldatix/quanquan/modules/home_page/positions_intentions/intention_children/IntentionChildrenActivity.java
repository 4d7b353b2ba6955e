/*
 * Hosts IntentionChildrenFragment. start packs a PositionIntentionBean and a SelectPositionBean
 * into a Bundle under positionListKey and positionNumberKey, and getFragment hands that same
 * extras Bundle to the fragment, which reads both beans back by those keys.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions.intention_children;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.data.beans.nt.PositionIntentionBean;
import com.taldatix.quanquan.data.beans.nt.SelectPositionBean;
import com.zhiyicx.baseproject.base.TSActivity;

public class IntentionChildrenActivity extends TSActivity {

    /**
     * The fragment reads its arguments with these same two keys, so changing a value here changes
     * both the writer and the reader.
     */
    public static String positionListKey = "position_list";
    public static String positionNumberKey = "position_number";

    @Override
    protected Fragment getFragment() {
        return IntentionChildrenFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {

    }

    public static void start(Context context,PositionIntentionBean positionIntent, SelectPositionBean SelectPositionBean) {
        Intent intent = new Intent(context, IntentionChildrenActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(positionListKey,positionIntent);
        bundle.putParcelable(positionNumberKey,SelectPositionBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
