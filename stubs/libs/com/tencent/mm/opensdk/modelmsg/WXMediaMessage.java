// Stand-in for the WeChat open SDK (sign-in and sharing): a shared message.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
