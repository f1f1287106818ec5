/*
 * Checks that GzipUtil compression round-trips UTF-8 Chinese JSON through both its byte-array and
 * String forms, and that the configured api_url points at a loopback address on the test machine.
 */
package com.garvevo.mylapp.http.encryption;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvevo.mylapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** HttpUtils 解开回复所依赖的 gzip：中文 JSON 压缩再解压后原样回来。 */
@RunWith(RobolectricTestRunner.class)
public class GzipUtilTest {

    /**
     * Holds multi-byte UTF-8 characters, so any charset mismatch in the round trip would change
     * the string.
     */
    private static final String JSON = "{\"RESULT\":\"SUCCESS\",\"MESSAGE\":\"查询成功\",\"data\":[{\"NAME\":\"名医\"}]}";

    @Test
    public void chineseJsonSurvivesBothForms() throws Exception {
        byte[] packed = GzipUtil.compress(JSON.getBytes(StandardCharsets.UTF_8));
        assertEquals(JSON, new String(GzipUtil.unCompress(packed), StandardCharsets.UTF_8));
        // Recompressing the decompressed bytes must give the identical array, so compress output
        // depends only on its input.
        assertArrayEquals(packed, GzipUtil.compress(GzipUtil.unCompress(packed)));
        assertEquals(JSON, GzipUtil.unCompress(GzipUtil.compress(JSON)));
    }

    @Test
    public void apiUrlPointsAtThisMachine() {
        String url = RuntimeEnvironment.getApplication().getString(R.string.api_url);
        assertTrue(url, url.startsWith("http://127.0.0.1:"));
    }
}
