// Stand-in for Umeng share and sign-in (com.umeng.umsdk:share-core, not served): the activity WeChat returns to after a share or sign-in; none is pending here, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
