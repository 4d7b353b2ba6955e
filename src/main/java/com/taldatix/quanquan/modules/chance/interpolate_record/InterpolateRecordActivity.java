/*
 * Hosts InterpolateRecordFragment and hands it the launch extras, so a caller can open the record
 * screen on a chosen tab through start.
 */
package com.taldatix.quanquan.modules.chance.interpolate_record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zhiyicx.baseproject.base.TSActivity;

public class InterpolateRecordActivity extends TSActivity {
    public static final String EXTRA_SELECT_FRAGMENT_INDEX = "select_fragment_index";

    /**
     * Stores the tab index under EXTRA_SELECT_FRAGMENT_INDEX, and the fragment reads it back;
     * start(context, 2) opens the third tab.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, InterpolateRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_SELECT_FRAGMENT_INDEX, index);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        // If the activity was launched without extras, this passes null, and the fragment then
        // stays on index 0.
        return InterpolateRecordFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // do nothing
    }
}
