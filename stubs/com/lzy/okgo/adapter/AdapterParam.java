// Stand-in for OkGo 3's AdapterParam (library not served).
package com.lzy.okgo.adapter;

public class AdapterParam {
    /** True to enqueue the call on OkHttp's threads instead of running it on the subscribing thread. */
    public boolean isAsync;
}
