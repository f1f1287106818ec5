// Stand-in for youth Banner 1.4.x (com.youth.banner, not served by the registry). As in 1.4.x this
// (deprecated) listener gets the page position counted from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
