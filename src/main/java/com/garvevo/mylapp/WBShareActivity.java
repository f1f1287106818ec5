/*
 * Inherits all Weibo share callback handling from Umeng's WBShareCallBackActivity and adds
 * nothing.
 */
package com.garvevo.mylapp;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
