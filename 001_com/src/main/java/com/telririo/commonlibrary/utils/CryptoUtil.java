package com.telririo.commonlibrary.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * md5 摘要，以及本地缓存（用户信息、报告信息、搜索历史）的编码与解码。
 */
public class CryptoUtil {

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex digits; null gives null. The account login sends
     * the password this way.
     */
    public static String md5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            LogUtil.e(e);
            return null;
        }
    }

    /**
     * Encodes text for storing in SharedPreferences (Base64 of the UTF-8 bytes, no line breaks).
     */
    public static String encodeString(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The reverse of encodeString. Returns null when the text is not a valid encoding, so callers
     * treat it as nothing stored.
     */
    public static String decodeString(String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            LogUtil.e(e);
            return null;
        }
    }
}
