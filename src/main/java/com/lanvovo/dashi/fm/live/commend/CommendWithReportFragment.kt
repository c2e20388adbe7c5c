/*
 * Shows a paged list of comments for one audio item, with an input box for posting a new one, on
 * top of a list fragment base that drives paging and result handling. The identifiers arrive
 * through the fragment arguments in onBindView, and loadData then fetches the page given by
 * pageIndex for mAudioId. A successful post clears the input, reloads the list and broadcasts a
 * refresh intent. Taps on a row's like control come back through CommendCallback to
 * onCommendChanged, which updates that row in place. Every request is bound to the fragment
 * lifecycle through RxLifecycleUtils.
 */
package com.lanvovo.dashi.fm.live.commend

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvovo.dashi.fm.FmApi
import com.lanvovo.dashi.fm.FmTracker
import com.lanvovo.dashi.fm.R
import com.lanvovo.dashi.fm.live.model.CommentListItemModel
import com.lanvovo.dashi.fm.program.page.item.CommendViewBinder
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils
import com.talvavan.lingjidashi.base.lib.utils.RxUtils
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils
import listener.ClickListener

class CommendWithReportFragment : BaseRvFragment(), CommendCallback {
    override fun initAdapter(adapter: RAdapter) {
        // Comment rows are drawn by CommendViewBinder with this fragment as its callback, which is
        // how onCommendChanged is reached.
        adapter.register(
            CommentListItemModel::class.java,
            CommendViewBinder(false, mListener)
        )
    }

    override fun loadData() {
        loadComments(mAudioId,pageIndex)
    }

    companion object {
        const val TAG = "CommendFragment"

        fun newInstance(bundle: Bundle?): CommendWithReportFragment {
            val fragment = CommendWithReportFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    val mListener: CommendWithReportFragment = this
    var mAlbumId = ""
    /**
     * This starts as "0", but onBindView overwrites it with an empty string when arguments exist
     * without the audio key.
     */
    var mAudioId = "0"
    private fun submitComment(id: String, content: String, popupTime: String) {
        FmApi.submitContent(activity,TAG, id, content, popupTime)
            .compose(SchedulerUtils.applySchedulers())
            .`as`(RxLifecycleUtils.bindLifecycle(this))
            .subscribe({ httpModel ->
                if (httpModel.success()) {
                    StatisticsReporter.reportDefaultEvent("fm_play_comment_succ", "电台播放页_评论成功")
                    showToast(getString(R.string.fm_live_comment_end))
                    requireView().findViewById<EditText>(R.id.vInput).setText("")
                    // The reload uses the current pageIndex and the same audio id, so the new
                    // comment can appear. The broadcast lets any receiver registered for
                    // key_refresh_commend refresh as well.
                    loadData()
                    BroadcastUtils.sendBroadcast(Intent("key_refresh_commend"))
                } else {
                    showToast(httpModel.msg)
                }
            }, RxUtils.printErrorConsumer())
    }

    private fun loadComments(audioId: String, page: Int) {
        FmApi.getHotCommentList(activity, TAG, audioId, page.toString())
            .compose(SchedulerUtils.applySchedulers())
            .`as`(RxLifecycleUtils.bindLifecycle(this))
            .subscribe({ httpModel ->
                if (httpModel.success()) {
                    val data = httpModel.data
                    // The header count changes only for a non-empty page; an empty page leaves the
                    // previously shown total in place.
                    if (data != null && data.list.size > 0) {
                        setCommentCount(httpModel.data!!.pager.totalCount)
                    }
                }
                // A successful response with a null or empty list shows the empty view, and
                // handleListResult still receives the model afterwards.
                if (httpModel.success() && httpModel.data?.list.isNullOrEmpty()) {
                    statusView.showEmptyViewWithText(getString(R.string.fm_program_no_comment))
                }
                handleListResult(httpModel)
            }, {
                // Any request failure switches to the error view and finishes loading and refreshing on
                // refreshLayout.
                statusView.showErrorView()
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            })
    }

    override fun onCommendChanged(audioId: Int, commentId: Int, position: Int) {
        val itemModel = items[position] as CommentListItemModel
        // Only a successful response changes the row. A failed request goes to the empty error
        // handler and the row stays as it was.
        FmApi.reportComment(
            activity, TAG, audioId.toString(), commentId.toString()
        )
            .compose(SchedulerUtils.applySchedulers())
            .`as`(RxLifecycleUtils.bindLifecycle(this))
            .subscribe({ model ->
                if (model.success()) {
                    // The item was captured when it was clicked; its current position is looked up
                    // when the response arrives.
                    // After a successful call the local like state flips, e.g. liked with 5
                    // becomes not liked with 4.
                    if (itemModel.isZan) {
                        itemModel.zanTotal = itemModel.zanTotal -1
                    } else {
                        itemModel.zanTotal = itemModel.zanTotal +1
                    }
                    itemModel.isZan = !itemModel.isZan
                    val index = items.indexOf(itemModel)
                    if (index >= 0) {
                        adapter.notifyItemChanged(index)
                    }
                }
            }) { throwable: Throwable? -> }
    }
    /**
     * The title is built as the label, two spaces and the count in parentheses. For example, 12
     * gives label  (12), with (12) in the orange color.
     */
    fun setCommentCount(commendCount: Int) {
        val spanBuilder = SpanBuilder()
        spanBuilder.append(getString(R.string.fm_live_all_commend))
        spanBuilder.append("  ")
        spanBuilder.appendSpan(
            "($commendCount)",
            ForegroundColorSpan(getColorValue(R.color.base_orange2))
        )
        requireView().findViewById<TextView>(R.id.title).text = spanBuilder
    }

    var mTeacherId: String = ""
    var popupTime: String = "0"
    override fun onBindView(view: View?) {
        super.onBindView(view)
        StatusBarUtils.applyStatusBarLightMode(activity)
        // A zero count is shown until the first non-empty page reports the real total.
        setCommentCount(0)
        requireView().findViewById<ImageView>(R.id.fm_close)
            .setOnClickListener {
                finishActivity()
            }
        requireView().findViewById<ConstraintLayout>(R.id.vRoot).setOnClickListener {
            finishActivity()
        }
        requireView().findViewById<TextView>(R.id.vSent).setOnClickListener(object : ClickListener() {
            override fun onViewClick(view: View?) {

                val targetText: String = requireView().findViewById<EditText>(R.id.vInput).text.toString()
                // Whitespace-only input is rejected, but the text sent is the untrimmed original,
                // so leading and trailing spaces are kept.
                if (TextUtils.isEmpty(targetText.trim())) {
                    showToast(getString(R.string.fm_live_input_commend))
                } else {
                    FmTracker.trackCommentSend(context,mAudioId,mAlbumId,mTeacherId)
                    submitComment(mAudioId, targetText,popupTime)
                }
            }
        })

        // Arguments are read after the listeners are set. Missing keys become empty strings, and
        // with no arguments at all mAudioId and popupTime keep their "0" defaults.
        arguments?.let {bundle->
            mAlbumId =    bundle.getString("key_album_id", "")
            mTeacherId =bundle.getString("key_teacher_id", "")
            mAudioId = bundle.getString("key_audio_id", "")
            popupTime = bundle.getString("key_popuptime", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_live_commend_fragment
    }
}
