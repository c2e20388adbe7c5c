/*
 * Shows one tab of a live ranking: it loads the ranking for one time range, puts the first three
 * entries into three fixed top slots, and shows the rest in a recycler list. loadData reads the
 * range from the fragment arguments and asks the view model to load it. The rankingLiveData
 * observer set up in initViews then refills both the top slots and the list items. Views are
 * looked up through viewCache, and the spinning avatar animators are kept in rotationAnimators.
 * onDestroyView empties both, so nothing from an old view hierarchy is reused. Taps in either area
 * go through enterLive, openUserCenter or openChat, which reach other features by looking up
 * router services.
 */
package com.lanvovo.dashi.live.ranking

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.live.ranking.viewmodel.RankingViewModel
import com.lanvovo.dashi.service.answer.AnswerService
import com.lanvovo.dashi.service.live.LiveService
import com.lanvovo.dashi.service.live.RankingModel
import com.lanvovo.dashi.service.ucenter.UCenterService
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.setGone
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.base.ext.setVisible
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.http.coroutine.ui.BaseViewModelRvFragment
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import com.talvavan.lingjidashi.base.lib.router.RouterUtils
import com.talvavan.lingjidashi.base.lib.view.BaseLiveRoomAnim

class RankingChildFragment : BaseViewModelRvFragment<RankingViewModel>() {

    companion object {

        /**
         * Argument key that loadData reads to choose which range to request.
         */
        const val typeKey = "TYPE"

        /**
         * Range values passed to loadHomeLiveRankingList; dayRange is the one used when the
         * argument is missing.
         */
        const val weekRange = "week"
        const val dayRange = "day"
        const val monthRange = "month"
    }

    override fun createViewModel(): RankingViewModel =
        ViewModelProvider(this).get(RankingViewModel::class.java)

    /**
     * Running rotation animators, keyed by the id of the view they spin. Each key maps to at most
     * one animator, so a refill can cancel the old one before starting a new one.
     */
    private val rotationAnimators: MutableMap<Int, ObjectAnimator> = mutableMapOf()

    override fun onBindView(view: View) {
        super.onBindView(view)

        statusView.showContent()
    }

    override fun initViews() {
        // Each emission stops the pull-to-refresh indicator and shows the content state. It
        // refills only when the response succeeded with a non-empty list. Otherwise the empty view
        // is made visible and the current items are left as they are.
        viewModel.rankingLiveData.observe(this)
        {
            refreshLayout.finishRefresh()

            refreshLayout.setVisible()
            statusView.showContent();
            if (it.success() && it.data?.list.isNullOrEmpty().not() &&
                it.data?.list != null
            ) {

                // The condition above guarantees the list is non-null and has at least one entry
                // here.
                val list = it.data?.list!!
                // Clearing first keeps repeated emissions, such as a pull-to-refresh, from
                // appending the same rows again.
                items.clear()
                (findCachedView(R.id.empty_view) as RelativeLayout).setGone()
                fillTopLayoutData(list)
                // the first three entries are shown in the top layout, the rest go to the list
                if (list.size > 3)
                    // Example: with 10 entries, subList(3, 10) adds the 7 entries at indices 3 to
                    // 9. With 3 or fewer entries nothing is added, and only the top slots show
                    // data.
                    items.addAll(list.subList(3, list.size))
                adapter?.notifyDataSetChanged()
            } else
                (findCachedView(R.id.empty_view) as RelativeLayout).setVisible()
        }
    }

    /**
     * Fills the three top slots by list index: entry 1 goes to cl with the second-place icon,
     * entry 2 to cl2 with the third-place icon, and entry 0 to cl3 with the first-place icon. Each
     * slot shows its container and the live decorations when liveStatus is 1. It then binds the
     * name, avatar, tag text and click handlers. A slot is filled only when the list is long
     * enough to contain its index.
     */
    private fun fillTopLayoutData(list: List<RankingModel>) {
        if (list.size >= 2) {
            val rankingModel = list[1];

            (findCachedView(R.id.cl) as ConstraintLayout).setVisible()
            if (rankingModel.liveStatus == 1) {
                (findCachedView(R.id.ivLivingAnim) as LottieAnimationView).setVisible()
                (findCachedView(R.id.llLivingTip) as LinearLayout).setVisible()

                // Cancelling the previous animator for this view keeps two infinite rotations from
                // running on the same view after a refresh.
                rotationAnimators.remove(R.id.ivLivingAnim)?.cancel()
                rotationAnimators[R.id.ivLivingAnim] = ObjectAnimator.ofFloat(
                    findCachedView(R.id.ivLivingAnim) as LottieAnimationView,
                    "rotation",
                    0f,
                    360f
                ).apply {
                    // One full 0 to 360 degree turn every 1000 ms, repeating until cancelled here
                    // or in onDestroyView.
                    duration = 1000
                    repeatCount = ValueAnimator.INFINITE  // Repeat infinitely
                    start()
                }

                (findCachedView(R.id.livingAnim) as BaseLiveRoomAnim).setSize(12f)
                (findCachedView(R.id.livingAnim) as BaseLiveRoomAnim)
                    .setBackgroundResource(0)
                (findCachedView(R.id.livingAnim) as BaseLiveRoomAnim).startAnim()
                (findCachedView(R.id.bottomText) as TextView)
                    .setText(getString(R.string.live_go_to_live))
                (findCachedView(R.id.bottomText) as TextView)
                    .setTextColor(getColorValue(R.color.base_text_color_primary))
                (findCachedView(R.id.bottomText) as TextView)
                    .setBackgroundResource(R.drawable.base_cornes_orange_deep_22)
            } else {
                (findCachedView(R.id.llLivingTip) as LinearLayout).setGone()
            }
            // The avatar is found through requireView rather than the cache, so this throws if the
            // fragment has no view at this point.
            val avatar = requireView().findViewById<ImageView>(R.id.avatar)
            avatar.setOnClickHandler {
                //跳转
                if (rankingModel.liveStatus == 1) {
                    enterLive(rankingModel)
                } else {
                    openUserCenter(rankingModel.uid)
                }
            }
            (findCachedView(R.id.bottomText) as TextView).setOnClickHandler {
                //跳转
                if (rankingModel.liveStatus == 1) {
                    enterLive(rankingModel)
                } else {
                    // Only in this slot does the bottom text open chat for a user who is not live;
                    // in the other two slots it opens the user center.
                    openChat(rankingModel.uid)
                }
            }
            (findCachedView(R.id.name) as TextView).text = rankingModel.nickname
            // The avatar image is loaded from the model's avatar value into the same view the
            // click handler was set on.
            loadImage(rankingModel.avatar, avatar)
            (findCachedView(R.id.ivRankAvatar) as ImageView)
                .setImageResource(R.drawable.base_the_second_icon)
            // Two-line tag: the job title, then the work-year string formatted with the model's
            // year.
            requireView().findViewById<TextView>(R.id.tag).text =
                rankingModel.jobTitle + "\n" + getString(R.string.base_work_year, rankingModel.year)
        }
        if (list.size >= 3) {
            // Third-ranked entry; it follows the same steps as the slot above but uses the views
            // with suffix 1.
            val rankingModel = list[2];

            (findCachedView(R.id.cl2) as ConstraintLayout).setVisible()
            if (rankingModel.liveStatus == 1) {
                (findCachedView(R.id.ivLivingAnim1) as LottieAnimationView).setVisible()
                (findCachedView(R.id.llLivingTip1) as LinearLayout).setVisible()

                rotationAnimators.remove(R.id.ivLivingAnim1)?.cancel()
                rotationAnimators[R.id.ivLivingAnim1] = ObjectAnimator.ofFloat(
                    findCachedView(R.id.ivLivingAnim1) as LottieAnimationView,
                    "rotation",
                    0f,
                    360f
                ).apply {
                    duration = 1000
                    repeatCount = ValueAnimator.INFINITE  // Repeat infinitely
                    start()
                }

                (findCachedView(R.id.livingAnim1) as BaseLiveRoomAnim).setSize(12f)
                (findCachedView(R.id.livingAnim1) as BaseLiveRoomAnim)
                    .setBackgroundResource(0)
                (findCachedView(R.id.livingAnim1) as BaseLiveRoomAnim).startAnim()
                (findCachedView(R.id.bottomText1) as TextView)
                    .setText(getString(R.string.live_go_to_live))
                (findCachedView(R.id.bottomText1) as TextView)
                    .setTextColor(getColorValue(R.color.base_text_color_primary))
                (findCachedView(R.id.bottomText1) as TextView)
                    .setBackgroundResource(R.drawable.base_cornes_orange_deep_22)
            } else {
                (findCachedView(R.id.llLivingTip1) as LinearLayout).setGone()
            }
            val avatar = requireView().findViewById<ImageView>(R.id.avatar1)
            avatar.setOnClickHandler {
                //跳转
                if (rankingModel.liveStatus == 1) {
                    enterLive(rankingModel)
                } else {
                    openUserCenter(rankingModel.uid)
                }
            }
            (findCachedView(R.id.bottomText1) as TextView).setOnClickHandler {
                //跳转
                if (rankingModel.liveStatus == 1) {
                    enterLive(rankingModel)
                } else {
                    openUserCenter(rankingModel.uid)
                }
            }
            (findCachedView(R.id.name1) as TextView).text = rankingModel.nickname
            loadImage(rankingModel.avatar, avatar)
            (findCachedView(R.id.ivRankAvatar1) as ImageView)
                .setImageResource(R.drawable.base_the_third_icon)
            requireView().findViewById<TextView>(R.id.tag1).text = rankingModel.jobTitle + "\n" +
                    getString(R.string.base_work_year, rankingModel.year)
        }
        // The top-ranked entry is filled last, into the views with suffix 2.
        if (list.size >= 1) {
            val rankingModel = list[0];

            (findCachedView(R.id.cl3) as ConstraintLayout).setVisible()
            if (rankingModel.liveStatus == 1) {
                (findCachedView(R.id.ivLivingAnim2) as LottieAnimationView).setVisible()
                (findCachedView(R.id.llLivingTip2) as LinearLayout).setVisible()

                // Same replace-and-cancel step as the other slots, keyed by this slot's animation
                // view.
                rotationAnimators.remove(R.id.ivLivingAnim2)?.cancel()
                rotationAnimators[R.id.ivLivingAnim2] = ObjectAnimator.ofFloat(
                    findCachedView(R.id.ivLivingAnim2) as LottieAnimationView,
                    "rotation",
                    0f,
                    360f
                ).apply {
                    duration = 1000
                    repeatCount = ValueAnimator.INFINITE  // Repeat infinitely
                    start()
                }

                (findCachedView(R.id.livingAnim2) as BaseLiveRoomAnim).setSize(12f)
                (findCachedView(R.id.livingAnim2) as BaseLiveRoomAnim)
                    .setBackgroundResource(0)
                (findCachedView(R.id.livingAnim2) as BaseLiveRoomAnim).startAnim()
                (findCachedView(R.id.bottomText2) as TextView)
                    .setText(getString(R.string.live_go_to_live))
                (findCachedView(R.id.bottomText2) as TextView)
                    .setTextColor(getColorValue(R.color.base_text_color_primary))
                (findCachedView(R.id.bottomText2) as TextView)
                    .setBackgroundResource(R.drawable.base_cornes_orange_deep_22)
            } else {
                (findCachedView(R.id.llLivingTip2) as LinearLayout).setGone()
            }
            // In this slot the bottom text handler is set before the avatar handler. The order has
            // no effect because both only react to taps.
            val avatar = requireView().findViewById<ImageView>(R.id.avatar2)
            (findCachedView(R.id.bottomText2) as TextView).setOnClickHandler {
                //跳转
                if (rankingModel.liveStatus == 1) {
                    enterLive(rankingModel)
                } else {
                    openUserCenter(rankingModel.uid)
                }
            }

            avatar.setOnClickHandler {
                //跳转
                if (rankingModel.liveStatus == 1) {
                    enterLive(rankingModel)
                } else {
                    openUserCenter(rankingModel.uid)
                }
            }
            (findCachedView(R.id.name2) as TextView).text = rankingModel.nickname
            loadImage(rankingModel.avatar, avatar)
            (findCachedView(R.id.ivRankAvatar2) as ImageView)
                .setImageResource(R.drawable.base_the_first_icon)
            requireView().findViewById<TextView>(R.id.tag2).text = rankingModel.jobTitle + "\n" +
                    getString(R.string.base_work_year, rankingModel.year)
        }
    }

    /**
     * Example: with no arguments or no TYPE entry, the request uses "day".
     */
    override fun loadData() {
        //加载数据
        var type = arguments?.getString(typeKey) ?: dayRange
        viewModel.loadHomeLiveRankingList(type)
    }

    override fun initAdapter(adapter: RAdapter) {

        // Rows from index 3 onward get the same three navigation actions as the top slots. Live
        // entries enter the room, while uid callbacks open the user center or chat.
        adapter.register(
            RankingModel::class.java,
            RankingViewBinder(
                { enterLive(it) },
                { openUserCenter(it) },
                { openChat(it) }
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.live_ranking_child_fragment
    }

    /**
     * The loading indicator is turned off before the base class starts its initial data work.
     */
    override fun initData() {
        statusView.setShowLoading(false)
        super.initData()
    }

    private fun enterLive(item: RankingModel) {
        // If no service is registered at this path, or it is not a LiveService, no room opens. The
        // statistics event below is still reported.
        RouterUtils.getService("/lives/main")?.let {
            val liveService = it as? LiveService
            liveService?.startLiveRoom(activity, item.live)
        }
        /**
         *  param[t_uid] =$uid
         *  埋点描述 : 前往直播
         *  event_id : homepage_live_chart_go
         *  event_name :首页_直播_直播排行榜_前往直播
         */
        StatisticsReporter.reportEventWithParams(
            "homepage_live_chart_go",
            "首页_直播_直播排行榜_前往直播",
            mapOf("t_uid" to item.uid)
        )
    }

    /**
     * The safe cast turns a missing or mismatched service into a no-op.
     */
    private fun openUserCenter(item: String) {
        (RouterUtils.getService("/ucenters/main") as? UCenterService)?.openUserCenter(item)
    }

    /**
     * Opens the service detail page for the uid through the answer service, then reports the chat
     * event with the same uid.
     */
    private fun openChat(item: String) {

        (RouterUtils.getService("/answers/main") as AnswerService?)
            ?.navigateToServiceDetail(activity, item, null)

        /**
         *  param[t_uid] =$uid
         *  埋点描述 : 向ta倾诉
         *  event_id : homepage_live_chart_chat
         *  event_name :首页_直播_直播排行榜_向ta倾诉
         */
        StatisticsReporter.reportEventWithParams(
            "homepage_live_chart_chat",
            "首页_直播_直播排行榜_向ta倾诉",
            mapOf("t_uid" to item)
        )
    }


    /**
     * Views found by id, kept so that repeated lookups during a refill do not search the hierarchy
     * again.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Returns the cached view when there is one. Otherwise it searches the current view and stores
     * only non-null results. It returns null when the fragment has no view or the id is absent,
     * and the callers' non-null casts then throw.
     */
    fun findCachedView(resId: Int): View? {
        val cache = viewCache
        return cache[resId] ?: (view?.findViewById<View>(resId)?.also { cache[resId] = it })
    }


    /**
     * The infinite animators would otherwise keep running on views that are no longer shown. The
     * cache would also keep handing out views from the destroyed hierarchy when a new view is
     * created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rotationAnimators.values.forEach { it.cancel() }
        rotationAnimators.clear()
        clearViews()
    }

    /**
     * Empties the view cache, so the next findCachedView call for each id searches the current
     * view again.
     */
    fun clearViews() {
        viewCache.clear()
    }
}
