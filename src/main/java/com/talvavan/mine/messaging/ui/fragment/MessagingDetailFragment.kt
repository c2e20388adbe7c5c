package com.talvavan.mine.messaging.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import app.mine.MineConstants
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineMessagingDetailFragmentBinding
import com.talvavan.mine.messaging.model.MarketingEffectDetailModel
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction

/**
 * 群发详情: one mass message: its state, when, to whom, what, the coupon it carried, and how many
 * customers got, read and answered it and took and used the coupon.
 */
class MessagingDetailFragment : BaseLingJiFragment() {

    companion object {
        fun newInstance(extras: Bundle?) = MessagingDetailFragment().apply { arguments = extras }

        fun statusText(context: Context, status: Int): String = context.getString(when (status) {
            0 -> R.string.mine_messaging_waiting
            2 -> R.string.mine_messaging_cancelled
            else -> R.string.mine_messaging_sent
        })
    }

    private lateinit var binding: MineMessagingDetailFragmentBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }

    override fun getLayoutId() = R.layout.mine_messaging_detail_fragment

    override fun onBindView(view: View) {
        binding = MineMessagingDetailFragmentBinding.bind(view)
        binding.topBar.setClickAction { activity?.finish() }
    }

    override fun initViews() {
        val id = arguments?.getInt(MineConstants.ExtraKeys.EXTRA_ID) ?: 0
        mineViewModel.getMarketingEffectDetail(id).applySchedulers().bindLifecycle(this).subscribe({
            val detail = it.data
            if (it.success() && detail != null) show(detail) else binding.emptyContainer.visibility = View.VISIBLE
        }, { binding.emptyContainer.visibility = View.VISIBLE })
    }

    private fun show(detail: MarketingEffectDetailModel) {
        binding.emptyContainer.visibility = View.GONE
        binding.title.text = detail.title
        binding.status.text = statusText(requireContext(), detail.status)
        binding.time.text = MarketingEffectFragment.formatTime(detail.send_time)
        binding.targetContent.text = detail.target_title
        binding.crowdCount.text = detail.send_num.toString()
        binding.newsContent.text = detail.content
        binding.sendCount.text = detail.send_num.toString()
        binding.readCount.text = detail.read_num.toString()
        binding.replyCount.text = detail.reply_num.toString()
        val coupon = detail.coupon
        binding.coupon.visibility = if (coupon == null) View.GONE else View.VISIBLE
        binding.couponText.text = coupon?.let { getString(R.string.mine_coupon_text, it.amount, it.requireAmount) }
        binding.receiveCouponCount.text = detail.receive_coupon_num.toString()
        binding.useCouponCount.text = detail.use_coupon_num.toString()
    }
}
