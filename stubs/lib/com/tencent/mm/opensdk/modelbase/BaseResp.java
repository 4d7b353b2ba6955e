// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): WeChat's answer to a share or a
// sign-in, handed to the app's WXEntryActivity. WeChat is a service; its code tells the outcome.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {

    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;

    public int errCode;
    public String errStr;
}
