package com.lanvovo.dashi.answer.teacher.prolong.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.config.urls.LiveApiConfig
import com.google.gson.reflect.TypeToken
import com.lanvovo.dashi.answer.teacher.ChatConfig
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherAskProlongFragmentBinding
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.http.NoneRequestModel
import com.talvavan.teacherbase.util.rx.OkGoRxClient
import io.reactivex.Observable

/**
 * 给客户加时 (the consulting room's "prolong" tool): the teacher gives the client more minutes
 * in the room (1 to [MAX_MINUTES]); POST LiveApiConfig.consultantDelayTimeUrl (room_id, time).
 * On success the room is told (ACTION_PROLONGED) and the screen closes.
 */
class ProlongTimeFragment : BaseLingJiFragment() {

    companion object {
        private const val TAG = "ProlongTimeFragment"
        const val MAX_MINUTES = 120
        const val ACTION_PROLONGED = "action_answer_consult_prolonged"
        const val EXTRA_MINUTES = "extra_minutes"

        @JvmStatic
        fun newInstance(bundle: Bundle?): ProlongTimeFragment =
            ProlongTimeFragment().apply { arguments = bundle }

        /** The request: the room and the minutes added. */
        @JvmStatic
        fun requestProlong(context: android.content.Context, roomId: String, minutes: Int): Observable<HttpModel<NoneRequestModel>> =
            OkGoRxClient.createForTypeWithParams(
                context, TAG, HttpMethod.POST, LiveApiConfig.consultantDelayTimeUrl,
                object : TypeToken<HttpModel<NoneRequestModel>>() {}.type,
                HttpParams().apply {
                    put("room_id", roomId)
                    put("time", minutes)
                })

        /** The minutes typed, or null when they are not a whole number from 1 to MAX_MINUTES. */
        @JvmStatic
        fun parseMinutes(text: String?): Int? {
            val n = text?.trim()?.toIntOrNull() ?: return null
            return if (n in 1..MAX_MINUTES) n else null
        }
    }

    private var binding: AnswerTeacherAskProlongFragmentBinding? = null
    private var roomId = ""
    private var committing = false

    override fun getLayoutId(): Int = R.layout.answer_teacher_ask_prolong_fragment

    override fun onBindView(view: View?) {
        roomId = arguments?.getString(ChatConfig.ChatExtra.EXTRA_ROOM_ID).orEmpty()
        val b = AnswerTeacherAskProlongFragmentBinding.bind(view!!)
        binding = b
        b.prolongTimeEd.setHint(getString(R.string.answer_prolong_hint, MAX_MINUTES))
        b.commitTv.setText(R.string.answer_prolong_commit)
        b.commitTv.setClickAction { commit() }
    }

    override fun initViews() {
        super.initViews()
        (activity as? com.talvavan.teacherbase.core.BaseLingJiActivity)?.setTopBarTitle(getString(R.string.answer_ask_prolong_title))
    }

    private fun commit() {
        val b = binding ?: return
        val minutes = parseMinutes(b.prolongTimeEd.text.toString())
        if (minutes == null) {
            showToastGlobal(getString(R.string.answer_prolong_hint, MAX_MINUTES))
            return
        }
        if (committing || roomId.isEmpty()) {
            return
        }
        committing = true
        requestProlong(requireContext(), roomId, minutes)
            .ioMain()
            .autoDispose(this)
            .subscribe({ model ->
                committing = false
                if (model.checkResponseWithToast()) {
                    showToastGlobal(R.string.answer_prolong_done)
                    BroadcastUtils.sendBroadcastWithAction(ACTION_PROLONGED, Intent()
                        .putExtra(ChatConfig.ChatExtra.EXTRA_ROOM_ID, roomId)
                        .putExtra(EXTRA_MINUTES, minutes))
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }, {
                committing = false
                showToastGlobal(R.string.answer_prolong_failed)
            })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
