/*
 * Shows a paged list of comments for one album and lets the user toggle a like on a comment.
 * onBindView reads the album id from the arguments. refresh resets to page 1, and loadData
 * requests the current pageIndex through loadComments, which passes the result to the inherited
 * handleListResult. An empty result is replaced by one BaseEmptyModel row. CommendViewBinder sends
 * like taps back through onCommendChanged, which reports the like and, on success, updates the
 * item locally.
 */
package com.lanvovo.dashi.fm.program.page

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lanvovo.dashi.fm.FmApi
import com.lanvovo.dashi.fm.R
import com.lanvovo.dashi.fm.live.commend.CommendCallback
import com.lanvovo.dashi.fm.live.model.CommentListItemModel
import com.lanvovo.dashi.fm.program.page.item.CommendViewBinder
import com.lanvovo.dashi.fm.program.page.item.EmptyViewBinder
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils
import com.talvavan.lingjidashi.base.lib.utils.RxUtils
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils
import com.talvavan.teacherbase.model.BaseEmptyModel

class CommendFragment : BaseRvFragment(), CommendCallback, EmptyViewBinder.Listener {
    /**
     * Stays "0" when the fragment has no arguments; otherwise onBindView overwrites it.
     */
    var albumId: String = "0"
    val listener: CommendFragment = this

    override fun initAdapter(adapter: RAdapter) {
        adapter.register(CommentListItemModel::class.java, CommendViewBinder(true, listener))
        adapter.register(BaseEmptyModel::class.java, EmptyViewBinder(this, getString(R.string.fm_program_no_comment)))
    }

    override fun onCommendChanged(audioId: Int, commentId: Int, position: Int) {
        val data = items[position] as CommentListItemModel
        FmApi.reportComment(this.activity, TAG, audioId.toString(), commentId.toString())
            .compose(SchedulerUtils.mainThread()).`as`(RxLifecycleUtils.bindLifecycle(this))
            .subscribe({
                // On success a liked comment with zanTotal 5 drops to 4 and isZan becomes false,
                // while an unliked one goes from 5 to 6 and becomes liked.
                if (it.success()) {
                    // The item was captured when it was clicked; its current position is looked up
                    // when the response arrives.
                    if (data.isZan) {
                        data.zanTotal = data.zanTotal - 1
                    } else {
                        data.zanTotal = data.zanTotal + 1
                    }
                    data.isZan = !data.isZan
                    // If the item is gone by now, for example because refresh cleared items,
                    // indexOf returns -1 and no row is redrawn.
                    val index = items.indexOf(data)
                    if (index >= 0) {
                        adapter.notifyItemChanged(index)
                    }
                }

            }, RxUtils.printErrorConsumer())
    }

    override fun onBindView(view: View?) {
        super.onBindView(view)
        arguments?.let {
            // The !! throws if arguments exist but lack key_album_id.
            albumId = it.getString("key_album_id")!!
        }
    }

    /**
     * Clearing items and resetting pageIndex makes the following loadData fetch the first page
     * again into an empty list.
     */
    override fun refresh() {
        items.clear()
        pageIndex = 1
        statusView.showLoadingView()
        loadData()
    }

    override fun loadData() {
        loadComments(albumId, pageIndex)
    }

    private fun loadComments(albumId: String, pageIndex: Int) {
        FmApi.getCommentList(activity, TAG, albumId, "$pageIndex")
            .compose(SchedulerUtils.mainThread())
            .`as`(RxLifecycleUtils.bindLifecycle(this))
            .subscribe({ httpModel ->
                handleListResult(httpModel)
                // With no comments, the title is hidden and a single BaseEmptyModel row is shown in
                // place of the list.
                if (items.size <= 0) {

                    // The title is set on every response, so it becomes visible again once a later
                    // response has items.
                    requireView().findViewById<TextView>(R.id.title).visibility = View.GONE
                    statusView.showContent()
                    items.add(BaseEmptyModel())
                    adapter!!.notifyDataSetChanged()
                    // Nothing in this fragment turns refresh or load-more back on after the empty
                    // row is shown.
                    refreshLayout.setEnableRefresh(false)
                    refreshLayout.setEnableLoadMore(false)
                } else {
                    requireView().findViewById<TextView>(R.id.title).visibility = View.VISIBLE
                }

            }, { e ->
                refreshLayout.finishRefresh()
                // Both indicators are finished, which stops whichever one is spinning, and then
                // the error view is shown.
                refreshLayout.finishLoadMore()
                statusView.showErrorView()
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_program_commend_fragment
    }

    companion object {
        const val TAG = "CommendFragment"
        /**
         * The bundle is expected to contain key_album_id, which onBindView reads with !!.
         */
        fun newInstance(bundle: Bundle?): CommendFragment {
            val fragment = CommendFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
