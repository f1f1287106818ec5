// Stand-in for Umeng Share 6.x (com.umeng.socialize, not served; the service can't be had). The app
// only names Base.class (as a reply bean class in footgold StepGoldMainFragment).
package com.umeng.socialize.media;

public class Base {
}
