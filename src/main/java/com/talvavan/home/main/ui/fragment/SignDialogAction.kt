package com.talvavan.home.main.ui.fragment

import com.talvavan.base.ext.applySchedulers
import com.talvavan.home.http.HomeHttpApi
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.util.LoadingHelper

internal class SignDialogAction(
    private val homeFragment: HomeMainFragment
) : () -> Unit {

    override fun invoke() {
        // The loading indicator is shown before the request starts.
        LoadingHelper.show(homeFragment.requireActivity())
        // Sends an empty string argument. The result is bound to the fragment's lifecycle; the
        // page is loaded again so it shows the points of the sign-in.
        HomeHttpApi.fetchRawModel(homeFragment.requireActivity(), "")
            .applySchedulers().bindLifecycle(homeFragment.lifecycleOwner)
            .subscribe({
                handleSignResult(homeFragment, it)
            }, {
            })

    }

    companion object {
        private fun handleSignResult(homeFragment: HomeMainFragment, listHttpModel: HttpModel<*>) {
            homeFragment.loadData()
        }
    }
}
