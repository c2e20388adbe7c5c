/*
 * Navigation callback whose onArrival is empty, so reaching a route triggers no extra work here.
 */
package com.talvavan.mine.store.fragment

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback

    class ArrivalCallback : NavCallback() {
        @Override
        override fun onArrival(postcard: Postcard) {
        }
    }
