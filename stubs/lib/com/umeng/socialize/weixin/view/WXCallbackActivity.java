// Stand-in for the Umeng share SDK (com.umeng.socialize): the screen WeChat returns to after a share
// or a sign-in. WeChat is a service; nothing comes back from it here, so the screen hands the answer
// on (onResp) and closes, as the SDK's does.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void onResp(BaseResp resp) {
        finish();
    }
}
