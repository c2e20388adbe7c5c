package com.lanvovo.dashi.answer.teacher.recommend.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.dashi.answer.teacher.ChatConfig
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherAskRecommendGoodsItemBinding
import com.lanvovo.dashi.answer.teacher.recommend.model.GoodsModel
import com.lanvovo.dashi.answer.teacher.recommend.viewmodel.RecommendGoodsViewModel
import com.lanvovo.dashi.answer.teacher.recommend.viewmodel.SearchGoodsConfig
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.view.BaseListView
import me.drakeet.multitype.ItemViewBinder
import mmc.image.ImageLoader2

/**
 * 推荐商品 (/teacher_answers/recommend_goods, the consulting room's goods tool): search the shop's
 * goods, pick one and send it: the room (ConsultingRoomFragment) gets the broadcast
 * action_send_recommend_goods (recommend_goods_key, room_id) and sends it. Extra: EXTRA_ROOM_ID.
 */
class RecommendGoodsFragment : BaseLingJiFragment() {

    companion object {
        const val ACTION_SEND_GOODS = "action_send_recommend_goods"

        @JvmStatic
        fun newInstance(bundle: Bundle?): RecommendGoodsFragment =
            RecommendGoodsFragment().apply { arguments = bundle }
    }

    private val viewModel by lazy { RecommendGoodsViewModel(requireActivity().application) }
    private lateinit var listView: BaseListView
    private lateinit var searchEd: EditText
    private var roomId = ""
    private var selectedId: Int? = null

    override fun getLayoutId(): Int = R.layout.answer_page_recommend_goods

    override fun onBindView(view: View?) {
        val root = view!!
        roomId = arguments?.getString(ChatConfig.ChatExtra.EXTRA_ROOM_ID).orEmpty()
        listView = root.findViewById(R.id.goods_list)
        searchEd = root.findViewById(R.id.search_recommend_ed)
        searchEd.setText(SearchGoodsConfig.getInstance().keyword)
        listView.setEmptyText(getString(R.string.answer_goods_empty))
        listView.adapter.register(GoodsModel::class.java, GoodsViewBinder({ selectedId }, { pick(it) }))
        listView.setOnLoadPage { load(it) }
        root.findViewById<TextView>(R.id.search_tv).setClickAction { search() }
        searchEd.setOnEditorActionListener { _, id, _ -> if (id == EditorInfo.IME_ACTION_SEARCH) { search(); true } else false }
        root.findViewById<TextView>(R.id.send_recommend_tv).setClickAction { send() }
    }

    override fun initViews() {
        super.initViews()
        (activity as? BaseLingJiActivity)?.setTopBarTitle(getString(R.string.answer_ask_chat_panel_recommend_goods))
        listView.page = 1
        load(1)
    }

    private fun search() {
        SearchGoodsConfig.getInstance().keyword = searchEd.text.toString().trim()
        listView.page = 1
        load(1)
    }

    private fun load(page: Int) {
        val config = SearchGoodsConfig.getInstance()
        viewModel.searchGoods(config.keyword, config.categoryId, page)
            .ioMain()
            .autoDispose(this)
            .subscribe({ model ->
                if (model.success()) listView.setData(model.data?.list.orEmpty()) else listView.showLoadError()
            }, { listView.showLoadError() })
    }

    fun pick(goods: GoodsModel) {
        selectedId = goods.id
        listView.adapter.notifyDataSetChanged()
    }

    fun getSelectedId(): Int? = selectedId

    private fun send() {
        val id = selectedId
        if (id == null) {
            showToastGlobal(R.string.answer_goods_pick_first)
            return
        }
        BroadcastUtils.sendBroadcastWithAction(ACTION_SEND_GOODS, Intent()
            .putExtra("recommend_goods_key", id)
            .putExtra("room_id", roomId))
        activity?.finish()
    }

    class GoodsViewBinder(private val selected: () -> Int?, private val onPick: (GoodsModel) -> Unit) :
        ItemViewBinder<GoodsModel, GoodsViewBinder.Holder>() {
        class Holder(val binding: AnswerTeacherAskRecommendGoodsItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
            Holder(AnswerTeacherAskRecommendGoodsItemBinding.inflate(inflater, parent, false))

        override fun onBindViewHolder(holder: Holder, item: GoodsModel) {
            val b = holder.binding
            val ctx = b.root.context
            b.goodsName.text = item.title
            b.goodsPrice.text = ctx.getString(R.string.answer_order_money, String.format("%.2f", item.price))
            b.goodsIncome.text = ctx.getString(R.string.answer_goods_sold, item.soldNum)
            b.goodsTagView.text = item.categoryName ?: ""
            val isSelected = item.id == selected()
            b.goodsSelect.setImageResource(if (isSelected) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background)
            if (!item.image.isNullOrEmpty()) {
                ImageLoader2.getInstance().loadUrlImage(ctx as? android.app.Activity, item.image, b.goodsImg, -1)
            }
            b.root.setClickAction { onPick(item) }
        }
    }
}
