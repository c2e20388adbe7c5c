/*
 * Lists a user's ordinary services in a list with refresh and load-more turned off. newInstance
 * stores the user id in the fragment arguments. Once the view exists, onBindView registers the row
 * binder, shows a loading state and requests services for that id. The response, delivered on the
 * main thread, fills the list. Tapping a row either shows its low-price message or, when there is
 * none, passes the row to the callback.
 */
package com.lanvovo.dashi.answer.teacher.consult.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.TeacherApi
import com.lanvovo.dashi.answer.teacher.consult.model.ServiceModel
import com.lanvovo.dashi.answer.teacher.consult.recommend.item.OrdinaryServiceViewBinder
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.showMessageDialog
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.view.BaseListView

class BaseServiceFragment(
        val callback: (ServiceModel.Ordinary) -> Unit = {}
) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.answer_base_service_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindView(view)
    }

    // The view parameter is not read; the list is found through requireView, so this must only run
    // after onCreateView has returned a view.
    fun onBindView(view: View?) {
        val baseListView: BaseListView = requireView().findViewById(R.id.baseListView)
        baseListView.statusView.setBackgroundColor(resources.getColor(R.color.base_color_f7f4f8))
        baseListView.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        baseListView.refreshLayout.setEnableLoadMore(false)
        baseListView.refreshLayout.setEnableRefresh(false)
        // A non-empty lowPriceMsg blocks the selection: only the message dialog is shown, and the
        // callback is not called.
        baseListView.adapter.register(ServiceModel.Ordinary::class.java, OrdinaryServiceViewBinder { data ->
            if (!TextUtils.isEmpty(data.lowPriceMsg)) {
                showMessageDialog(requireActivity(), data.lowPriceMsg, {})
            } else {
                callback(data)
            }
        })
        baseListView.statusView.showDefaultLoading()
        // requireArguments throws if the fragment was not created through newInstance or otherwise
        // given arguments.
        TeacherApi.getService(requireActivity(), "", requireArguments().getString(USER_ID_KEY))
                .ioToMain()
                .bindLifecycle(requireActivity())
                .subscribe {
                    handleServiceData(it)
                }
    }

    private fun handleServiceData(httpModel: HttpModel<ServiceModel>?) {
        // A response with no data or no ordinary list leaves the list unchanged. view is null if
        // the response arrives after the view has been destroyed.
        if (httpModel?.data?.ordinary != null) {
            view?.findViewById<BaseListView>(R.id.baseListView)?.setData(httpModel.data!!.ordinary!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val USER_ID_KEY = "userId"

        fun newInstance(userId: String, callback: (ServiceModel.Ordinary) -> Unit): BaseServiceFragment {
            val baseServiceFragment = BaseServiceFragment(callback)

            val bundle = Bundle()
            bundle.putString(USER_ID_KEY, userId)

            baseServiceFragment.arguments = bundle

            return baseServiceFragment
        }
    }
}
