/*
 * Gives each screen an activity shell: a layout with one container, filled by a fragment that a
 * subclass supplies and injects.
 */
package com.zhiyicx.baseproject.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.taldatix.quanquan.R;
import com.zhiyicx.common.mvp.i.IBasePresenter;

/**
 * Base of the screens' activities: it holds one fragment, the screen's view. In onCreate the
 * fragment comes from {@link #getFragment()} (or, after a restart, from the fragment manager),
 * then {@link #componentInject()} builds the screen's Dagger component with it, then it is shown.
 */
public abstract class TSActivity<P extends IBasePresenter, F extends Fragment> extends AppCompatActivity {
    /**
     * Set by the activity's MembersInjector through ActivityPresenterInjector.
     */
    public P mPresenter;
    protected F mContanierFragment;

    protected abstract Fragment getFragment();

    public F getContanierFragment() {
        return mContanierFragment;
    }

    /**
     * Builds the screen's component with mContanierFragment as the view and injects this activity.
     */
    protected abstract void componentInject();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_ts must hold the container ts_fl_fragment_container that the fragment is found
        // in and added to.
        setContentView(R.layout.activity_ts);
        // After a restart the fragment manager has already restored the fragment, so making and
        // adding a new one would put two fragments in the container.
        if (savedInstanceState == null) {
            mContanierFragment = (F) getFragment();
        } else {
            mContanierFragment = (F) getSupportFragmentManager().findFragmentById(R.id.ts_fl_fragment_container);
        }
        // This runs after mContanierFragment is set, because the component takes it as the view,
        // and before the add, so injection is done by the time the fragment is added.
        componentInject();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ts_fl_fragment_container, mContanierFragment)
                    .commit();
        }
    }
}
