/*
 * Hashes a string with a MessageDigest algorithm, defaulting to SHA-256 when none is given, and
 * renders the digest as lowercase hex through bytes2Hex.
 */
package com.cyvolio.common.commonutil;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtil {
    public static String Encrypt(String plainText, String algorithm) {
        String encryptedText = null;
        // Null or empty input returns null without hashing.
        if (TextUtils.isEmpty(plainText)) {
            return encryptedText;
        }
        // getBytes uses the platform default charset, so the digest depends on it for non-ASCII
        // text.
        final byte[] plainBytes = plainText.getBytes();
        try {
            if (null != algorithm) {
                if (algorithm.equals("")) {
                    algorithm = "SHA-256";
                }
            } else {
                algorithm = "SHA-256";
            }
            MessageDigest sha = MessageDigest.getInstance(algorithm);
            sha.reset();
            sha.update(plainBytes);
            encryptedText = bytes2Hex(sha.digest());
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name yields null instead of an exception.
            encryptedText = null;
        }
        return encryptedText;
    }

    public static String bytes2Hex(byte[] bts) {
        StringBuilder buf = new StringBuilder();
        String tmp;
        for (int i = 0; i < bts.length; i++) {
            // Masking with 0xFF maps negative bytes to 0..255, e.g. -1 becomes "ff" rather than
            // "ffffffff".
            tmp = Integer.toHexString(bts[i] & 0xFF);
            // Pads single-digit values, e.g. 0x0A gives "a" then "0a", so every byte takes exactly
            // two characters.
            if (tmp.length() == 1) {
                buf.append('0');
            }
            buf.append(tmp);
        }

        return buf.toString();
    }
}
