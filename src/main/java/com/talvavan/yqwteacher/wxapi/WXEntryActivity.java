/*
 * An empty subclass, so all of its WeChat callback handling comes from Umeng's WXCallbackActivity.
 */
package com.talvavan.yqwteacher.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
