// Stand-in for Umeng Share 6.x (com.umeng.socialize, not served; the service can't be had): one entry of the share board.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mKeyword;
    public String mShowWord;
    public SHARE_MEDIA mPlatform;

    public SnsPlatform(SHARE_MEDIA platform, String showWord) {
        mPlatform = platform;
        mKeyword = platform.name().toLowerCase();
        mShowWord = showWord;
    }
}
