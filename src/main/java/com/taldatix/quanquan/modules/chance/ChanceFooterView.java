/*
 * Builds the footer of the chance list from its layout and opens the position result screen when
 * its button is tapped. Taps are throttled to the first one per second, so a quick double tap
 * starts the screen only once.
 */
package com.taldatix.quanquan.modules.chance;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.chance.all_position_search.search_result.PositionResultActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

public class ChanceFooterView {
    private Context context;
    private View rootView;
    private TextView allButton;

    public ChanceFooterView(Context context) {
        this.context = context;
        // The layout is inflated without a parent, so layout params are set explicitly below to
        // span the full width with wrap-content height.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_chance_footer, null);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        allButton = (TextView) rootView.findViewById(R.id.bt_all_interpolate);
        RxView.clicks(allButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(context, PositionResultActivity.class);
                    // The screen is started from the context given at construction.
                    context.startActivity(intent);
                });
    }

    public View getView() {
        return rootView;
    }
}
