/*
 * Shows one side's contributor ranking for a PK match in a recycler list. loadData reads the pk
 * id, host uid and the isHost/isSelf flags from the arguments, styles the background, button and
 * tip from those flags, then asks the view model for rank info. initViews observes the result,
 * picks fromInfo or toInfo by comparing currentHostId with fromInfo.uid, and passes it to
 * updateRankList, which fills the list and switches the empty-state views.
 */
package com.lanvovo.dashi.live.room.ui.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.live.databinding.LiveFragmentPkContributeListBinding
import com.lanvovo.dashi.live.room.viewmodel.PKContributeListViewModel
import com.lanvovo.dashi.livestream.model.PKRankModel
import com.talvavan.base.ext.finishLoading
import com.talvavan.lingjidashi.base.lib.http.coroutine.ui.BaseViewModelRvFragment
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus
import listener.ClickListener
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils
import com.noober.background.drawable.DrawableCreator
import androidx.lifecycle.ViewModelProvider

/**
 * PK 贡献榜
 */
class PKContributeListFragment : BaseViewModelRvFragment<PKContributeListViewModel>() {
    /**
     * Binds lazily to requireView(), so it may only be read once the fragment's view exists.
     */
    private val binding: LiveFragmentPkContributeListBinding by viewBinding { fragment: PKContributeListFragment ->
        LiveFragmentPkContributeListBinding.bind(fragment.requireView())
    }

    /**
     * This flag, isSelf and currentHostId keep their defaults until loadData reads them from the
     * arguments.
     */
    private var isHost = false

    private var isSelf = false

    private var currentHostId: String = ""

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): PKContributeListFragment {
            return PKContributeListFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * The color string goes through Color.parseColor, e.g. "#FA6D8D". The corner radius is 24dp
     * converted to pixels.
     */
    private fun createRoundedBackground(color: String): Drawable {
        return DrawableCreator.Builder()
            .setCornersRadius(ScreenUtils.dp2px(requireContext(), 24f).toFloat())
            .setSolidColor(Color.parseColor(color))
            .build()
    }

    /**
     * A null model skips appending but still runs the empty check. Entries are appended to items
     * without clearing them first.
     */
    private fun updateRankList(model: PKRankModel?) {
        model?.apply {
            items.addAll(list)
            adapter.notifyDataSetChanged()
        }
        // When empty, the tip is shown and the button appears only when isSelf is true and isHost
        // is false.
        if (items.isEmpty()) {
            statusView.visibility = View.GONE
            binding.rewardToHelpButton.visibility =
                if (!isHost && isSelf) View.VISIBLE else View.GONE
            binding.rewardTipText.visibility = View.VISIBLE
        } else {
            statusView.visibility = View.VISIBLE
            binding.rewardToHelpButton.visibility = View.GONE
            binding.rewardTipText.visibility = View.GONE
        }
    }

    override fun initViews() {
        // Refresh and loading indicators are stopped and content is shown on every emission,
        // whether or not the request succeeded.
        viewModel.getRankInfo().observe(this) {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoading()
            statusView.showContent()
            if (HttpModel.dataSuccess(it)) {
                val fromInfo = it.data.fromInfo
                val toInfo = it.data.toInfo

                if (fromInfo != null) {
                    // 根据当前主播 id 选择对应一方的贡献榜
                    if (!TextUtils.isEmpty(currentHostId)) {
                        // For example, currentHostId "A" with fromInfo.uid "A" selects fromInfo.
                        // Any other id selects toInfo, which may be null, leaving only the
                        // empty-state handling.
                        if (currentHostId == fromInfo.uid) {
                            updateRankList(fromInfo)
                        } else {
                            updateRankList(toInfo)
                        }
                    }
                } else {
                    // Same visibility rule as an empty list: isHost || !isSelf is the negation of
                    // !isHost && isSelf.
                    binding.rewardTipText.visibility = View.VISIBLE
                    binding.rewardToHelpButton.visibility =
                        if (isHost || !isSelf) View.GONE else View.VISIBLE
                }

            }
        }
    }

    override fun createViewModel(): PKContributeListViewModel {
        return ViewModelProvider(this).get<PKContributeListViewModel>(PKContributeListViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        // The superclass value is discarded. Only the layout below is used.
        super.getLayoutId()
        return R.layout.live_fragment_pk_contribute_list
    }

    override fun loadData() {
        val pkId = arguments?.getString("pk_id", "")
        currentHostId = arguments?.getString("extra_t_uid") ?: ""
        isHost = arguments?.getBoolean("isHost") ?: false
        isSelf = arguments?.getBoolean("isSelf") ?: false

        binding.backgroundImage.setImageResource(if (isSelf) R.drawable.live_self_contribute_bg else R.drawable.live_pk_target_contribute_bg)

        binding.rewardToHelpButton.background = createRoundedBackground(if (isSelf) "#FA6D8D" else "#31AAF5")
        // Checked in order: a host on their own side gets the encourage tip, a non-host on their
        // own side gets the help tip, and every other case gets the generic empty tip.
        binding.rewardTipText.text = when {
            isHost && isSelf -> resources.getString(R.string.live_encourage_to_reward_tip)
            isSelf -> resources.getString(R.string.live_help_teacher_to_win_pk)
            else -> resources.getString(R.string.live_contribute_empty_tip)
        }

        // With both disabled, the list is filled from the single request made below.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

        // A click records the statistic, posts a "reward" action on the EventBus, then finishes
        // the hosting activity.
        binding.rewardToHelpButton.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                StatisticsReporter.onEvent("pk_our_contribution_list_support", "PK-我方贡献榜-打赏支持")
                EventBus.getInstance().postAction("reward", "")
                requireActivity().finish()
            }
        })

        // pkId is null only when arguments is null. A missing key yields "".
        if (pkId != null) {
            viewModel.requestRankInfo(pkId)
        }
    }

    override fun initAdapter(adapter: RAdapter) {
        adapter.register(
            PKRankModel.TeacherRankInfoModel::class.java,
            com.lanvovo.dashi.live.room.item.TeacherRankItemViewBinder()
        )
    }
}
