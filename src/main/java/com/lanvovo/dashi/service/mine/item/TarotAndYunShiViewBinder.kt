/*
 * Binds a list row that holds two tabs: a tarot daily sign-in tab and a daily fortune tab. Each
 * bind resets the row to the tarot tab, fills a seven-column sign-in grid and attaches click
 * handlers. Those handlers report statistics events, then either switch tabs or navigate through
 * the home service. The single isClickTab flag decides which tab is visible, and changeTab reads
 * it, so the flag must be set before changeTab is called. Taps on fortune-specific views are
 * passed on to the listener given to the constructor.
 */
package com.lanvovo.dashi.service.mine.item

import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.RouterItemBinder
import com.lanvovo.dashi.service.R
import com.lanvovo.dashi.service.databinding.ServiceTarotAndYunshiItemBinding
import com.lanvovo.dashi.service.home.HomeService
import com.lanvovo.dashi.service.mine.model.FortuneItemModel
import com.lanvovo.dashi.service.mine.model.TarotAndYunShiModel
import com.lanvovo.dashi.service.mine.model.TarotSignInModel
import com.lanvovo.dashi.service.mine.model.TodaySignInModel
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.core.UserStore
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.lingjidashi.base.lib.router.RouterUtils
import com.talvavan.lingjidashi.base.lib.utils.ListUtils
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder
import me.drakeet.multitype.Items

/**
 * The listener receives the switch, unlock and content taps of the fortune tab; this binder does
 * not handle those itself.
 */
class TarotAndYunShiViewBinder constructor(val dailyFortuneClick: DailyFortuneAdapter.DailyFortuneClickListener) :
    RouterItemBinder<TarotAndYunShiModel, TarotAndYunShiViewBinder.ViewHolder>() {

    /**
     * True means the tarot tab is selected and false means the fortune tab is selected. The flag
     * belongs to the binder, so every holder bound by this instance shares it.
     */
    private var isClickTab = false

    /** 首页 */
    private val mHomeService by lazy {
        // Resolved on the first navigation tap rather than at construction; the `as` cast throws
        // if the route yields something other than a HomeService.
        RouterUtils.navigation("/homes/main") as HomeService
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ServiceTarotAndYunshiItemBinding.inflate(
            inflater, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TarotAndYunShiModel) {
        // Every bind forces the tarot tab, so fortune content only appears after the user taps the
        // fortune tab.
        isClickTab = true
        changeTab(holder)
        changeTarotCard(holder, item.tarotSignInModel)
        // 填充塔罗日签数据
        val todaySignInItems: MutableList<TodaySignInModel> = mutableListOf()
        //transform data
        val todaySignInModel = TodaySignInModel().apply {
            // Falls back to 0 when either the tarot model or its day count is null.
            signDays = item.tarotSignInModel?.signDays ?: 0
        }
        // The range 0..6 is inclusive, so seven entries are added, one per grid column; all seven
        // are the same TodaySignInModel instance.
        for (i in 0..6) {
            todaySignInItems += todaySignInModel
        }
        val adapter = RAdapter(Items(todaySignInItems)).apply {
            register(TodaySignInModel::class.java, TodayTarotSignInViewBinder())
        }
        // A new layout manager and adapter are created on every bind, which replaces whatever a
        // recycled holder had before.
        holder.binding.rvTarotSignIn.layoutManager = GridLayoutManager(holder.getContext(), 7)
        holder.binding.rvTarotSignIn.adapter = adapter

        val params = HashMap<String, String>()
        //埋点所需 分级和是否新用户
        params["grade"] = UserStore.getUserLevel().toString()
        // The click lambdas capture this map, so reported level and new-user values are the ones
        // read at bind time, not at tap time.
        params["is_new"] = if (UserStore.getIsNewUser()) "1" else "0"

        holder.binding.tvTarotSignIn.setOnClickHandler {
            // Tapping the tab that is already selected does nothing, which prevents a duplicate
            // event and a redundant redraw.
            if (isClickTab) {
                return@setOnClickHandler
            }
            StatisticsReporter.reportEventWithParams(
                "homepage_tarrow_tab",
                "塔罗日签_tab",
                params
            )
            isClickTab = true

            changeTab(holder)

            changeTarotCard(holder, item.tarotSignInModel)
        }
        holder.binding.ivDrawTodayTarotCard.setOnClickHandler {
            StatisticsReporter.reportEventWithParams(
                "homepage_tarrow_draw",
                "塔罗日签_抽牌",
                params
            )
            mHomeService.navigateTo(ApiConstants.TAROT_DRAW_CARD)
        }
        holder.binding.clTarotSignInContainer.setOnClickHandler {
            StatisticsReporter.reportEventWithParams(
                "homepage_tarrow_analyze",
                "塔罗日签_更多分析",
                params
            )
            mHomeService.navigateTo(ApiConstants.TAROT_MORE_ANALYSIS)
        }

        //运势相关的点击事件处理
        holder.binding.tvYunShiDaily.setOnClickHandler {
            // Mirrors the tarot guard: the tap is ignored while the fortune tab is already
            // selected.
            if (!isClickTab) {
                return@setOnClickHandler
            }
            StatisticsReporter.reportEventWithParams(
                "homepage_luck_tab",
                "八字运势_tab",
                params
            )
            // The flag must flip before changeTab runs, because changeTab reads it to choose which
            // views to show.
            isClickTab = false
            changeTab(holder)
            changeFortune(holder, item.fortuneItemModel)
        }
        holder.binding.switchMess.setOnClickHandler {
            dailyFortuneClick.onSwitchMessClick()
        }
        holder.binding.tvUnlockLuck.setOnClickHandler {
            dailyFortuneClick.onUnlockLuckClick()
        }
        holder.binding.fortuneContent.setOnClickHandler {
            dailyFortuneClick.onFortuneContentClick()
        }
    }


    /**
     * Tab切换切换
     */
    private fun changeTab(holder: ViewHolder) {
        // Each view is set from the flag alone. switchMess is shown only on the fortune tab, but
        // changeFortune may hide it again when there are no scores.
        holder.binding.tvYunShiDaily.isSelected = !isClickTab
        holder.binding.yunShiTabContent.visibility = if (isClickTab) View.GONE else View.VISIBLE
        holder.binding.tvTarotSignIn.isSelected = isClickTab
        holder.binding.tarotTabContent.visibility = if (isClickTab) View.VISIBLE else View.GONE
        holder.binding.switchMess.visibility = if (isClickTab) View.GONE else View.VISIBLE
    }

    /**
     * 创建塔罗日签视图
     */
    private fun changeTarotCard(holder: ViewHolder, tarotSignInModel: TarotSignInModel?) {
        // A model whose id is empty is treated the same as a missing model, so the unsigned state
        // is shown.
        if (tarotSignInModel == null || TextUtils.isEmpty(tarotSignInModel.id)) {
            holder.binding.tarotEmptyContainer.visibility = View.VISIBLE
            holder.binding.tarotUnsignedHint.visibility = View.VISIBLE
            holder.binding.clTarotSignInContainer.visibility = View.GONE
        } else {
            holder.binding.tarotEmptyContainer.visibility = View.GONE
            holder.binding.tarotUnsignedHint.visibility = View.GONE
            holder.binding.clTarotSignInContainer.visibility = View.VISIBLE
            loadImage(tarotSignInModel.image, holder.binding.ivTarotCard)
            holder.binding.tvTarotName.text = tarotSignInModel.name
            holder.binding.tvTarotIntro.text = tarotSignInModel.intro
            holder.binding.tvTarotKeyword.text = tarotSignInModel.keyword
        }
    }

    private fun changeFortune(holder: ViewHolder, fortuneItemModel: FortuneItemModel?) {
        // The tarot empty view is hidden explicitly here, because only changeTarotCard otherwise
        // controls it.
        holder.binding.tarotEmptyContainer.visibility = View.GONE
        if (fortuneItemModel == null || ListUtils.isNullOrEmpty(fortuneItemModel.scores)) {
            // The empty placeholder appears only when the login is not valid; a logged-in user
            // with no scores sees neither the placeholder nor the content.
            holder.binding.fortuneEmptyContainer.visibility =
                if (UserStore.getIsLoginValid()) View.GONE else View.VISIBLE
            holder.binding.switchMess.visibility = View.GONE
            holder.binding.fortuneContent.visibility = View.GONE
        } else {
            holder.binding.fortuneEmptyContainer.visibility = View.GONE
            holder.binding.switchMess.visibility = View.VISIBLE
            holder.binding.fortuneContent.visibility = View.VISIBLE
            holder.binding.fortuneAnimView.playAnimation()
            val comprehensive =
                fortuneItemModel.getScoreByTitle("综合", "綜合")
            val string = holder.getResourceString(R.string.base_comprehensive_txt, comprehensive)
            val spanBuilder = SpanBuilder(string)
            // Characters from index 2 to the end are drawn at 18dp, because the size is dip-based
            // (true). For example, a formatted string of length 5 enlarges indices 2–4, and the
            // first two characters keep the default size.
            spanBuilder.applySpan(AbsoluteSizeSpan(18, true), 2, string.length)
            holder.binding.tvComprehensiveScore.text = spanBuilder
            val emotion =
                fortuneItemModel.getScoreByTitle("感情", "感情")
            val wealth = fortuneItemModel.getScoreByTitle("财运", "財運")
            val career = fortuneItemModel.getScoreByTitle("事业", "事業")
            // Concatenating with an empty string turns the score into text.
            holder.binding.tvEmotionScore.text = "" + emotion
            holder.binding.tvWealthScore.text = "" + wealth
            holder.binding.tvCareerScore.text = "" + career
            holder.binding.emotionScoreView.setScore(emotion)
            holder.binding.wealthScoreView.setScore(wealth)
            holder.binding.careerScoreView.setScore(career)
        }

    }

    /**
     * Keeps the inflated binding so that the bind methods can reach every view without calling
     * findViewById.
     */
    class ViewHolder(val binding: ServiceTarotAndYunshiItemBinding) : RViewHolder(binding.root)
}
