/*
 * Utility with one static method that returns a new random UUID on every call.
 */
package com.galsafen.im_middleware.util;

import java.util.UUID;

public class Tools {
    /** 设备编号：新生成的 UUID，由调用方保存 */
    public static String getIMEI() {
        return UUID.randomUUID().toString();
    }
}
