// Stand-in for Umeng Share 6.x (com.umeng.socialize, not served; the service can't be had): the
// activity Weibo returns to after a share. Nothing is sent to Weibo here, so there is no answer to
// pass on: it closes at once, as the real one does after passing the answer on.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
