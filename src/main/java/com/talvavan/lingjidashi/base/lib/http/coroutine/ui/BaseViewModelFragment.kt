/*
 * Base fragment that creates its ViewModel before the parent's onCreate, then, when the view is
 * bound, finds the status view, wires its retry button and subscribes to the ViewModel's error and
 * finally events before calling the subclass's initViews. An error switches the status view to its
 * error state. A retry click switches it to loading and calls onRetry.
 */
package com.talvavan.lingjidashi.base.lib.http.coroutine.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.talvavan.lingjidashi.base.R
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment
import com.talvavan.lingjidashi.base.lib.http.coroutine.BaseViewModel
import com.talvavan.lingjidashi.base.lib.view.StatusView

abstract class BaseViewModelFragment<VM : BaseViewModel> : BaseLingJiFragment() {

    protected lateinit var viewModel: VM
    protected var vStatusView: StatusView? = null
    /**
     * This listener is registered only on a status view that was found, so vStatusView is set when
     * it runs.
     */
    private val retryClick = View.OnClickListener {
        vStatusView!!.showLoadingView()
        onRetry()
    }
    abstract fun createViewModel(): VM

    // Obtains a ViewModel of type T scoped to the given owner, or to the host activity.
    inline fun <reified T : VM> providerViewModel(lifecycleOwner: ViewModelStoreOwner? = activity): VM {
        // A null owner falls back to the host activity; activity!! throws if the fragment is not
        // attached.
        return ViewModelProvider(lifecycleOwner ?: activity!!)[T::class.java]
    }

    open fun onRetry() {}

    private fun onLoadError(e: Throwable?) {
        vStatusView?.showErrorView()
    }

    private fun observeViewModel() {
        val viewModel = viewModel
        viewModel.errorEvent.observe(this, Observer {
            onLoadError(it)
        })
        // Finally codes go to onErrorCode, which does nothing here.
        viewModel.finallyEvent.observe(this, Observer {
            onErrorCode(it)
        })
    }


    private fun onErrorCode(code: Int) {
    }


    abstract fun initViews()

    override fun onBindView(view: View) {
        vStatusView = view.findViewById(R.id.base_state_container)
        vStatusView?.setOnRetryClickListener(retryClick)
        // This reads viewModel, so onCreate must have run before onBindView.
        observeViewModel()
        initViews()
    }

    override fun initData() {

    }

    open fun onRefresh() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate so that anything the parent runs during onCreate
        // can already read viewModel.
        this.viewModel = createViewModel()
        super.onCreate(savedInstanceState)
    }

}
