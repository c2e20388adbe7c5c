/*
 * List fragment that creates its ViewModel before the parent's onCreate, then, after the parent
 * binds its views, subscribes to the ViewModel's error and finally events. An error shows the
 * error state unless shouldShowStatus returns false, and it always ends the pull-to-refresh. Each
 * finally event redraws the whole adapter. addItems and addItem append to items without notifying
 * the adapter.
 */
package com.talvavan.lingjidashi.base.lib.http.coroutine.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment
import com.talvavan.lingjidashi.base.lib.http.coroutine.BaseViewModel

abstract class BaseViewModelRvFragment<VM : BaseViewModel> : BaseRvFragment() {


    protected lateinit var viewModel: VM

    abstract fun createViewModel(): VM

    // Obtains a ViewModel of type T scoped to the host activity.
    inline fun <reified T : VM> providerViewModel(): VM {
        return ViewModelProvider(activity!!)[T::class.java]
    }


    private fun onLoadError(e: Throwable?) {
        // Subclasses can override this to keep the current content visible on failure.
        if (shouldShowStatus()) {
            statusView?.showErrorView()
        }
        // This runs even when no status is shown, so a failed load never leaves the refresh
        // indicator spinning.
        refreshLayout?.finishRefresh()
    }

    open fun shouldShowStatus(): Boolean {
        return true
    }



    private fun observeViewModel() {
        val viewModel = viewModel
        viewModel.errorEvent.observe(this, Observer {
            onLoadError(it)
        })
        viewModel.finallyEvent.observe(this, Observer {
            onCodeChanged(it)
        })
    }


    fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    private fun onCodeChanged(code: Int) {
        // The code is ignored, so any finally event rebinds every row.
        adapter?.notifyDataSetChanged()
    }


    abstract fun initViews()

    override fun onBindView(view: View) {
        super.onBindView(view)
        observeViewModel()
        initViews()
    }

    override fun loadData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = createViewModel()

        super.onCreate(savedInstanceState)
    }

    fun addItems(data: List<Any>?) {
        // A null list is ignored. Added rows appear at the next adapter refresh, for example after
        // a finally event.
        data?.let { items.addAll(it) }
    }

    fun addItem(data: Any?) {
        data?.let { items.add(it) }
    }

}
