/*
 * Hashes the UTF-8 bytes of text and formats each digest byte with %02x, whose zero padding turns
 * a byte of 10 into "0a". A null text throws NullPointerException.
 */
package com.galsafen.imlibrary.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    /** 字符串的 MD5，32 位小写十六进制 */
    public static String getStringMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this only rewraps the checked exception.
            throw new IllegalStateException(e);
        }
    }
}
