/*
 * Converts between byte arrays and Base64 text, turning null or malformed input into a checked
 * CEFormatException for callers.
 */
package com.garvevo.mylapp.http.encryption;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * 接口数据的 BASE64 编解码：后台返回的 data 为 base64(gzip(json))
 */
public class DESCoder {

    /**
     * BASE64 解码（可含换行）
     */
    public static byte[] decryptBASE64(String key) throws CEFormatException {
        if (key == null) {
            throw new CEFormatException("BASE64 data is null");
        }
        try {
            // The MIME decoder ignores line breaks and other non-alphabet characters, so wrapped
            // server text still decodes.
            return Base64.getMimeDecoder().decode(key.getBytes(StandardCharsets.ISO_8859_1));
        } catch (IllegalArgumentException e) {
            throw new CEFormatException(e.getMessage());
        }
    }

    /**
     * BASE64 编码
     */
    public static String encryptBASE64(byte[] key) {
        return Base64.getEncoder().encodeToString(key);
    }
}
