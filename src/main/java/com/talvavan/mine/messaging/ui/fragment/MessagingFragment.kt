package com.talvavan.mine.messaging.ui.fragment

import android.view.View
import android.widget.LinearLayout
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineMessagingFragmentBinding
import com.talvavan.mine.http.bindTabs
import com.talvavan.mine.messaging.ui.dialog.CeremonyTipDialog
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.TopBar

/**
 * 消息群发: sending a message to a group of customers (NewsMarketingFragment) and what the sent
 * ones achieved (MarketingEffectFragment).
 */
class MessagingFragment : BaseLingJiFragment() {

    companion object {
        fun newInstance() = MessagingFragment()
    }

    private lateinit var binding: MineMessagingFragmentBinding

    override fun getLayoutId() = R.layout.mine_messaging_fragment

    override fun onBindView(view: View) {
        binding = MineMessagingFragmentBinding.bind(view)
        (view as? LinearLayout)?.addView(TopBar(requireContext()).apply {
            setTitle(R.string.mine_operation_messaging)
            addLeftBackImageButton().setClickAction { activity?.finish() }
        }, 0)
    }

    override fun initViews() {
        bindTabs(this, binding.tabLayout, binding.viewPager, listOf(
                getString(R.string.mine_news_marketing) to NewsMarketingFragment.newInstance(),
                getString(R.string.mine_marketing_effect) to MarketingEffectFragment.newInstance()))
        CeremonyTipDialog.showDailyTip(requireContext())
    }
}
