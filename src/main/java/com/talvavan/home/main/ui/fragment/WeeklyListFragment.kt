package com.talvavan.home.main.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.home.R
import com.talvavan.home.http.HomeHttpApi
import com.talvavan.home.main.ui.item.WeeklyListRankItemViewBinder
import com.talvavan.home.model.AbilityDataModel
import com.talvavan.home.model.WeeklyListIRankModel
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponse
import com.talvavan.teacherbase.view.list.RAdapter

/**
 * 周榜的一页：0 通话、1 咨询、2 直播。上方是老师自己的名次和人均收入，下方是榜单；点榜单打开完整榜单页
 */
class WeeklyListFragment : BaseLingJiFragment() {

    private val items = ArrayList<Any>()

    private val adapter = RAdapter(items)

    private var index = 0

    private var abilityDataModel: AbilityDataModel? = null

    override fun getLayoutId(): Int = R.layout.home_weekly_list_fragment

    override fun initListeners() {
        arguments?.let {
            index = it.getInt(KEY_INDEX)
            abilityDataModel = it.getSerializable(KEY_DATA) as AbilityDataModel?
        }
    }

    override fun onBindView(view: View?) {
        val rankUrl = when (index) {
            1 -> abilityDataModel?.consultanceAbility?.run { showMyRank(rank, averageIncome); url }
            2 -> abilityDataModel?.liveAbility?.run { showMyRank(rank, averageIncome); url }
            else -> abilityDataModel?.vocAbility?.run { showMyRank(rank, averageIncome); url }
        }
        adapter.register(WeeklyListIRankModel::class.java, WeeklyListRankItemViewBinder {
            HomeService.getInstance()?.openUrl(rankUrl)
        })
        val rankRv = requireView().findViewById<RecyclerView>(R.id.rankRv)
        rankRv.layoutManager = LinearLayoutManager(context)
        rankRv.adapter = adapter
    }

    override fun initViews() {
        HomeHttpApi.getRank(requireActivity(), TAG, index).applySchedulers().bindLifecycle(this).subscribe({
            if (it.checkResponse()) {
                items.clear()
                it.data?.list?.let { list -> items.addAll(list) }
                adapter.notifyDataSetChanged()
            }
        }, { it.printStackTrace() })
    }

    private fun showMyRank(rank: Int?, averageIncome: String?) {
        requireView().findViewById<TextView>(R.id.myRankTv).text =
            getString(R.string.home_weekly_my_rank, rank?.toString() ?: "-", averageIncome ?: "-")
    }

    companion object Factory {
        private const val TAG = "WeeklyListFragment"
        private const val KEY_INDEX = "index"
        private const val KEY_DATA = "data"

        fun create(index: Int, abilityDataModel: AbilityDataModel): WeeklyListFragment {
            return WeeklyListFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_INDEX, index)
                    putSerializable(KEY_DATA, abilityDataModel)
                }
            }
        }
    }
}
