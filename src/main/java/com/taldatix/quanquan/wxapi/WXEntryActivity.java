/*
 * Receives WeChat share and login results and hands each response unchanged to Umeng's
 * WXCallbackActivity handling.
 */
package com.taldatix.quanquan.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * @Description: 注意该类文件不可删除，用来捕获微信分享/登陆返回回来的事件。
 */
public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
    }
}
