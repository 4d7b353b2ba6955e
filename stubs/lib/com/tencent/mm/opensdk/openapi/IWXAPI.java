// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the handle on WeChat. WeChat is a
// service; the screens only keep a field of this type and call nothing on it.
package com.tencent.mm.opensdk.openapi;

public interface IWXAPI {
}
