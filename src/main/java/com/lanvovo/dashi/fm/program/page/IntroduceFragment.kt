/*
 * Shows one user's profile as a single-row list next to an album. onBindView reads the album and
 * the user id from the arguments and disables load-more. loadData then fetches that user's info.
 * The list is cleared and refilled with one User row, bound by IntroduceViewBinder together with
 * the album. If the response has no data, the empty view is shown instead.
 */
package com.lanvovo.dashi.fm.program.page

import android.view.View
import com.lanvovo.dashi.fm.FmApi
import com.lanvovo.dashi.fm.R
import com.lanvovo.dashi.fm.live.model.AlbumModel
import com.lanvovo.dashi.fm.program.page.item.IntroduceViewBinder
import com.lanvovo.dashi.service.login.User
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils

class IntroduceFragment : BaseRvFragment() {
    companion object{
        const val TAG = "IntroduceFragment"
    }
    lateinit var uid: String
    /**
     * initAdapter passes album to the binder, so it must already be assigned from the arguments;
     * reading an unassigned lateinit throws.
     */
    lateinit var album: AlbumModel
    override fun initAdapter(adapter: RAdapter) {
        adapter.register(User::class.java, IntroduceViewBinder(this, album))
    }

    override fun onBindView(view: View?) {
        super.onBindView(view)
        refreshLayout!!.setEnableLoadMore(false)
        // The cast throws if key_album is missing or is not an AlbumModel, and the !! below throws
        // if key_uid is missing.
        album = arguments?.getSerializable("key_album") as AlbumModel
        uid = arguments?.getString("key_uid")!!
    }

    override fun loadData() {
        loadIntroduce()
    }

    private fun loadIntroduce() {
        FmApi.getUserInfo(activity, TAG, uid)
            .compose(SchedulerUtils.mainThread())
            .`as`(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
            .subscribe({ httpModel ->
                refreshLayout.finishRefresh()
                statusView.showContent()
                // Clearing first makes a refresh replace the previous row instead of adding a
                // second one.
                items.clear()
                val userModel = httpModel.data
                if (userModel == null) {
                    // This overrides the showContent call above, so a response without a user ends
                    // on the empty view.
                    statusView.showEmptyView()
                } else {
                    items.add(userModel)
                    adapter.notifyDataSetChanged()
                }

            }, { e ->
                refreshLayout.finishRefresh()
                statusView.showErrorView()
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_program_introduce_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
