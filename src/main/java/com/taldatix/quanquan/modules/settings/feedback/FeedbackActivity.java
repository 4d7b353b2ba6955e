/*
 * Screen that hosts a FeedbackFragment. Its extras pass into the fragment, and it builds the
 * Dagger component that injects the activity, using the fragment as the feedback view. New intents
 * and activity results are forwarded to the fragment.
 */
package com.taldatix.quanquan.modules.settings.feedback;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class FeedbackActivity extends TSActivity {

    /**
     * Key under which a phone value is expected in the extras handed to the fragment.
     */
    public static String PHONE_KEY = "feedback_phone";


    @Override
    protected Fragment getFragment() {
        return createFeedbackFragment();
    }

    protected FeedbackFragment createFeedbackFragment() {
        // All intent extras go to the fragment. Subclasses can override this to supply a different
        // FeedbackFragment.
        return FeedbackFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // mContanierFragment must already be a FeedbackContract.View when this runs, or the cast
        // fails.
        DaggerFeedbackComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .feedbackModule(new FeedbackModule((FeedbackContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent reaches the fragment's onActivityResult with -1 as both request and result
        // code.
        super.onNewIntent(intent);
        ((FeedbackFragment) mContanierFragment).onActivityResult(-1, -1, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment receives the result after the activity's base handling, with the original
        // request and result codes.
        super.onActivityResult(requestCode, resultCode, data);
        ((FeedbackFragment) mContanierFragment).onActivityResult(requestCode, resultCode, data);
    }
}
