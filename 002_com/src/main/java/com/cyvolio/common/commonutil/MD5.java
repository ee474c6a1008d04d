/*
 * Computes MD5 digests of strings, byte arrays or file contents and renders them as lowercase hex.
 * Every String-returning overload reduces to a byte array, then md5ByteArray, then
 * byteArray2HexString. A failed digest gives null bytes, which render as an empty string.
 */
package com.cyvolio.common.commonutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class MD5 {

    public static String md5(String secret) {
        // Encodes with the platform default charset, so the same text can hash differently where
        // that default differs.
        return md5(secret.getBytes());
    }

    public static String md5(String secret, String charset) throws UnsupportedEncodingException {
        return md5(secret.getBytes(charset));
    }

    public static String md5(byte[] secret) {
        return byteArray2HexString(md5ByteArray(secret));
    }

    public static byte[] md5ByteArray(byte[] secret) {
        byte[] result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null array is treated as empty input, giving the digest of zero bytes.
            if (secret != null)
                md.update(secret, 0, secret.length);
            result = md.digest();
        } catch (NoSuchAlgorithmException ignore) {
            ignore.printStackTrace();
        }
        return result;

    }

    public static String md5(File secret) {
        return byteArray2HexString(md5ByteArray(secret));
    }

    /**
     * Reads the file in 1024-byte chunks. Any exception, such as a missing file, leaves the result
     * null, so md5(File) then returns "".
     */
    public static byte[] md5ByteArray(File secret) {
        byte[] result = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(secret);

            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = fis.read(buf)) > 0) {
                md.update(buf, 0, len);
            }
            result = md.digest();
        } catch (Exception ignore) {
        } finally {
            if (fis != null)
                try {
                    fis.close();
                    fis = null;
                } catch (IOException ignore) {
                }
        }
        return result;

    }

    public static String byteArray2HexString(byte[] biner) {
        int n;
        int r1, r2;
        StringBuilder sb = new StringBuilder();
        String result = "";

        char[] HexChar = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

        if (biner != null) {
            sb = new StringBuilder(32);
            for (byte b : biner) {
                // Masking with 0xf makes sign extension harmless. For example, byte -1 gives r1 =
                // (-1 >> 4) & 0xf = 15 and r2 = 15, which appends "ff".
                n = b;
                r1 = (n >> 4) & 0xf;
                r2 = n & 0xf;
                sb.append(HexChar[r1]).append(HexChar[r2]);
            }
            result = sb.toString();
        }

        return result;
    }

}
