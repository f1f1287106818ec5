// Stand-in for Umeng Share 6.x (com.umeng.socialize, not served; the service can't be had): the platforms the app shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
