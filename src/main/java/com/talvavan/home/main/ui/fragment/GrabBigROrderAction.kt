/*
 * A callback that records a timestamp, then requests a grab order and opens the audio player for
 * it. Invocation passes nowTime to OrderStatistics first, then calls
 * TeacherApiClient.fetchGrabOrder with the fragment's activity and the type "grab". The stream
 * goes through the SubjectFactory and RxLifecycle transformers, and any error goes to
 * RxViewUtil.ignoringErrorConsumer. The response then goes to handleGrabOrder.
 */
package com.talvavan.home.main.ui.fragment

import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.model.GrabOrderModel
import com.talvavan.teacherbase.util.ToastUtil
import com.talvavan.teacherbase.util.rx.RxLifecycle
import com.talvavan.teacherbase.util.rx.RxViewUtil
import com.talvavan.teacherbase.util.rx.SubjectFactory
import net.jalvovia.TeacherApiClient
import stats.OrderStatistics

internal class GrabBigROrderAction(
    private val nowTime: Long,
    private val homeFragment: HomeMainFragment
) : () -> Unit {

    override fun invoke() {
        // The time is recorded before the request is sent, so it is logged even when the request
        // later fails.
        OrderStatistics.recordTime(nowTime)
        TeacherApiClient.fetchGrabOrder(homeFragment.requireActivity(), "grab")
            .compose(SubjectFactory.newSubject())
            .`as`(RxLifecycle.bindToDestroy(homeFragment.activity))
            .subscribe(
                {
                    handleGrabOrder(homeFragment, it)
                },
                RxViewUtil.ignoringErrorConsumer()
            )
    }

    companion object {
        private fun handleGrabOrder(
            homeFragment: HomeMainFragment,
            grabOrderModelHttpModel: HttpModel<GrabOrderModel>
        ) {
            when {
                grabOrderModelHttpModel.success() -> {
                    // On success, data is asserted non-null. If answerService is null, nothing
                    // opens and no message is shown.
                    homeFragment.answerService?.openAudioPlayer(grabOrderModelHttpModel.data!!.ask_id)
                }
                else -> {
                    ToastUtil.show(homeFragment.activity, grabOrderModelHttpModel.msg)
                }
            }
        }
    }
}
