// Stand-in for Umeng Push (com.umeng.message, not served; the service can't be had).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
