/*
 * Provides an Activity base that builds a typed ViewModel through the abstract createViewModel
 * before the superclass onCreate runs. It also remembers findViewById results by id in viewCache.
 * getCachedView checks the map first and falls back to a lookup, and clearViewCache empties the
 * map.
 */
package com.talvavan.lingjidashi.base.lib.http.coroutine.ui

import android.os.Bundle
import android.view.View
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity
import com.talvavan.lingjidashi.base.lib.http.coroutine.BaseViewModel

abstract class BaseViewModelActivity<VM : BaseViewModel> : BaseLingJiActivity() {

    protected lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        // 在 super.onCreate 之前创建 ViewModel
        viewModel = createViewModel()
        super.onCreate(savedInstanceState)
    }

    /**
     * 创建ViewModel
     */
    abstract fun createViewModel(): VM


    /*
     * 缓存查找的<id,view>
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /*
     * 清除viewCache
     */
    open fun clearViewCache() {
        // Cached views stay in the map until this is called, even if the layout they came from is
        // replaced.
        viewCache.clear()
    }

    /**
     * 查找view并保存
     */
    open fun getCachedView(id: Int): View? {
        var view: View? = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            // Null results are not stored, so an id missing from the layout is searched again on
            // every call.
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
