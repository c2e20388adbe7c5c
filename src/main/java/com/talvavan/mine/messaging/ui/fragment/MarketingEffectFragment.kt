package com.talvavan.mine.messaging.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.MineConstants
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineMarketingEffectFragmentBinding
import com.talvavan.mine.databinding.MineMarketingEffectItemBinding
import com.talvavan.mine.http.onBroadcast
import com.talvavan.mine.messaging.model.MarketingEffectModel
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.ItemViewBinder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 营销效果: the sent (and waiting) mass messages, newest first, with how many customers got, read
 * and answered each; a tap opens the message's detail.
 */
class MarketingEffectFragment : BaseLingJiFragment() {

    companion object {
        fun newInstance() = MarketingEffectFragment()

        fun formatTime(seconds: Long): String =
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(seconds * 1000))
    }

    private lateinit var binding: MineMarketingEffectFragmentBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    private val items = mutableListOf<MarketingEffectModel.ListModel>()
    private val adapter = RAdapter(items)
    private var page = 1

    override fun getLayoutId() = R.layout.mine_marketing_effect_fragment

    override fun onBindView(view: View) {
        binding = MineMarketingEffectFragmentBinding.bind(view)
        adapter.register(MarketingEffectModel.ListModel::class.java, EffectBinder())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { load(1) }
        binding.refreshLayout.setOnLoadMoreListener { load(page + 1) }
    }

    override fun initViews() {
        binding.statusView.showDefaultLoading()
        load(1)
        onBroadcast(MineConstants.ActionKeys.ACTION_REFRESH_MARKETING_EFFECT_LIST) { load(1) }
    }

    private fun load(page: Int) {
        mineViewModel.getMarketingEffect(page).applySchedulers().bindLifecycle(this).subscribe({
            binding.refreshLayout.finishRefresh()
            val model = it.data
            if (!it.success() || model == null) {
                binding.refreshLayout.finishLoadMore()
                binding.statusView.showDefaultError()
                return@subscribe
            }
            this.page = page
            if (page == 1) items.clear()
            model.list?.let { list -> items.addAll(list) }
            val pager = model.pager
            binding.refreshLayout.finishLoadMore(0, true, pager == null || pager.currentPage >= pager.totalPage)
            adapter.notifyDataSetChanged()
            if (items.isEmpty()) binding.statusView.showDefaultEmpty() else binding.statusView.showDefaultContent()
        }, {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.statusView.showDefaultError()
        })
    }

    private inner class EffectBinder : ItemViewBinder<MarketingEffectModel.ListModel, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_marketing_effect_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: MarketingEffectModel.ListModel) {
            val binding = MineMarketingEffectItemBinding.bind(holder.itemView)
            binding.title.text = item.title
            binding.status.text = MessagingDetailFragment.statusText(holder.context, item.status)
            binding.publishTime.text = formatTime(item.send_time)
            binding.sendCount.text = item.send_num.toString()
            binding.readCount.text = item.read_num.toString()
            binding.replyCount.text = item.reply_num.toString()
            holder.itemView.setClickAction {
                TeacherRouter.navigateWithBundle("/teacher_mine/messaging_detail",
                        Bundle().apply { putInt(MineConstants.ExtraKeys.EXTRA_ID, item.id) })
            }
        }
    }
}
