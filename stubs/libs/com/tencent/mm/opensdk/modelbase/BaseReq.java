// Stand-in for the WeChat open SDK (sign-in and sharing): the request every call to WeChat sends.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
