/*
 * Gzip-compresses and decompresses data in memory. It does this in two pairs of methods, one pair
 * on byte arrays and one on strings. The string pair encodes text as UTF-8 before compressing. It
 * carries the compressed bytes inside a String by decoding them as ISO-8859-1, so a result of
 * compress(String) can only be restored by passing it through unCompress(String). The methods
 * share no state.
 */
package com.garvevo.mylapp.http.encryption;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {

    /**
     * data compression
     */
    public static String compress(String str) throws IOException {
        // Null and empty input are returned unchanged, without a gzip header, so
        // unCompress(String) also passes them straight back.
        if (str == null || str.length() == 0) {
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(str.getBytes("UTF-8"));
        gzip.flush();
        // close() finishes the stream and writes the gzip trailer into out; reading out before
        // this would give an incomplete stream.
        gzip.close();
        // ISO-8859-1 maps each byte 0-255 to exactly one char, so the compressed bytes survive the
        // trip through a String; for example, byte 0x8B becomes char U+008B and goes back to 0x8B.
        return out.toString("iso-8859-1");
    }
    /**
     * data decompression
     */
    public static String unCompress(String str) throws IOException {
        if (str == null || str.length() == 0) {
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(
                str.getBytes("iso-8859-1"));
        GZIPInputStream gzip = new GZIPInputStream(in);
        byte[] buffer = new byte[256];
        int n = 0;
        while ((n = gzip.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
            out.flush();
        }
        in.close();
        out.close();

        // Decodes as UTF-8 to match the encoding used in compress(String).
        return out.toString("UTF-8");
    }

    /**
     * Compressing data using GZIP
     */
    public static byte[] compress(byte[] data) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(baos);
            gzip.write(data);
        } catch (IOException e) {
            throw e;
        } finally {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // This is read only after close() in the finally block has written the trailer, so the
        // array holds a complete gzip stream.
        return baos.toByteArray();
    }

    /**
     * Using GZIP decompression.
     */
    public static byte[] unCompress(byte[] data) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ByteArrayInputStream bais = null;
        GZIPInputStream gzip = null;
        try {
            bais = new ByteArrayInputStream(data);
            gzip = new GZIPInputStream(bais);
            byte[] buf = new byte[1024];
            int num = -1;
            while ((num = gzip.read(buf)) != -1) {
                baos.write(buf, 0, num);
            }
            // The finally block still runs after this return and closes all three streams,
            // ignoring any errors from close.
            return baos.toByteArray();
        } catch (IOException e) {
            throw e;
        } finally {
            try {
                if (gzip != null) gzip.close();
            } catch (IOException e) {
            }
            try {
                if (bais != null) bais.close();
            } catch (IOException e) {
            }
            try {
                if (baos != null) baos.close();
            } catch (IOException e) {
            }
        }
    }
}
