/*
 * Encrypts text with AES and produces MD5 hex digests; the string encrypt encodes text and key as
 * UTF-8, the byte encrypt pads and ciphers them, and the result comes back as single-line Base64.
 */
package com.prilalio.bengbeng.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {


    /**
     * 加密
     *
     * @param sSrc 需要加密的内容
     * @param key  密码
     */
    public static String encrypt(String sSrc, String key) {
        String result = "";
        try {
            result = Base64.encodeToString(encrypt(sSrc.getBytes("utf-8"), key.getBytes("utf-8")), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT inserts line breaks, which are stripped here; on any failure the result
        // is empty.
        return result.replaceAll("\r|\n", "");
    }


    /**
     * 加密，先按块长补齐再用 AES/ECB 加密
     */
    public static byte[] encrypt(byte[] input, byte[] key) {
        byte[] x = input;
        // Adds 1 to 16 bytes, each equal to the pad count: 5 input bytes get eleven 11s, and 16
        // input bytes get a full extra block of 16s.
        int size = 16 - (x.length % 16);
        for (int i = 0; i < size; i++) {
            x = ArrayUtils.concat(x, new byte[]{(byte) size});
        }

        try {
            // AES accepts only 16, 24 or 32 key bytes; any other length makes init throw, and an
            // empty array is returned.
            SecretKeySpec sp = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, sp);//加密
            return cipher.doFinal(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }


    /**
     * 32位小写 MD5 摘要
     */
    public static final String get32MD5(String sourceStr) {
        String result = null;
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            byte[] source = sourceStr.getBytes();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(source);
            byte tmp[] = md.digest();
            char str[] = new char[16 * 2];
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte byte0 = tmp[i];
                // The mask drops the sign-extension bits, so byte 0xAB yields 'a' then 'b'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            result = new String(str);
        } catch (Exception e) {
            return null;
        }
        return result;
    }
}
