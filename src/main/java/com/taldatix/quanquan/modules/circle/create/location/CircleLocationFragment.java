/*
 * Location picker: on load it shows a placeholder and asks the presenter for the device's place.
 * It offers three ways out, each ending in answer(): tap the found place, tap the no-location row
 * to send an empty string, or type a place and press the right title. Nothing is sent when the
 * screen is left any other way, so the form keeps its old place.
 */
package com.taldatix.quanquan.modules.circle.create.location;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.base.TSFragment;

/**
 * The place the device is at, to take with a tap, or a place typed in; "不显示位置" answers none.
 */
public class CircleLocationFragment extends TSFragment<CircleLocationContract.Presenter>
        implements CircleLocationContract.View {

    private TextView mTvCurrent;
    private EditText mEtPlace;
    /**
     * Null until the presenter answers, and again when the place is unknown; a tap on the place
     * row does nothing while it is null.
     */
    private String mCurrent;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_circle_location;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.circle_location);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.circle_location_done);
    }

    @Override
    protected void initView(View rootView) {
        mTvCurrent = rootView.findViewById(R.id.tv_current_location);
        mEtPlace = rootView.findViewById(R.id.et_location);
        mTvCurrent.setOnClickListener(v -> {
            if (mCurrent != null) {
                answer(mCurrent);
            }
        });
        rootView.findViewById(R.id.tv_no_location).setOnClickListener(v -> answer(""));
    }

    @Override
    protected void setRightClick() {
        // Typed text is trimmed, and blank input is refused with a message instead of being sent.
        String place = mEtPlace.getText().toString().trim();
        if (TextUtils.isEmpty(place)) {
            showMessage(getString(R.string.circle_location_empty));
            return;
        }
        answer(place);
    }

    @Override
    protected void initData() {
        mTvCurrent.setText(R.string.circle_location_finding);
        mPresenter.getCurrentLocation();
    }

    @Override
    public void setCurrentLocation(String place) {
        mCurrent = place;
        mTvCurrent.setText(place == null ? getString(R.string.circle_location_unknown) : place);
    }

    private void answer(String place) {
        Intent intent = new Intent();
        intent.putExtra(CircleLocationActivity.RESULT_LOCATION, place);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }
}
