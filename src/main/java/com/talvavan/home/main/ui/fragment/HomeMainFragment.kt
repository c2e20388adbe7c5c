package com.talvavan.home.main.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.login.request.UserRepository
import com.lanvovo.dashi.service.fm.FMService
import com.lanvovo.dashi.service.live.LiveService
import com.lxj.xpopup.XPopup
import com.talvavan.home.R
import com.talvavan.home.enums.HomePageType
import com.talvavan.home.http.HomeHttpApi
import com.talvavan.home.main.ui.dialog.SignDialog
import com.talvavan.home.main.ui.item.CardItemViewBinder
import com.talvavan.home.main.ui.item.DailyTasklItemViewBinder
import com.talvavan.home.main.ui.item.FlowSourceItemViewBinder
import com.talvavan.home.main.ui.item.GradeItemBinder
import com.talvavan.home.main.ui.item.HomeSignTipViewBinder
import com.talvavan.home.main.ui.item.MoonItemViewBinder
import com.talvavan.home.main.ui.item.NewMissionItemViewBinder
import com.talvavan.home.main.ui.item.OnlineItemViewBinder
import com.talvavan.home.main.ui.item.WeeklyListBinder
import com.talvavan.home.model.AbilityDataModel
import com.talvavan.home.model.CardModel
import com.talvavan.home.model.EfficiencyDataModel
import com.talvavan.home.model.FlowSourceModel
import com.talvavan.home.model.GradeDetailListModel
import com.talvavan.home.model.GradeDetailResponseModel
import com.talvavan.home.model.GradeModel
import com.talvavan.home.model.IdModel2
import com.talvavan.home.model.MonthServiceDataModel
import com.talvavan.home.model.MoonModel
import com.talvavan.home.model.NewMissionModel
import com.talvavan.home.model.OnlineModel
import com.talvavan.home.model.TodoResponseModel
import com.talvavan.home.model.WeeklyListModel
import com.talvavan.service.answer.AnswerService
import com.talvavan.service.home.HomeService
import com.talvavan.service.login.LoginService
import com.talvavan.service.login.model.User
import com.talvavan.service.mine.MineService
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponse
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.model.GradeInfoModel
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.RAdapter
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 首页：接单状态（上下线、优先派单、连线价格）、签约/待办提示、等级与积分、今日任务、新老师任务、
 * 本月数据与业务能力、流量来源（成长路径）、周榜，以及抢单入口。每块数据各自请求，到了就刷新列表。
 */
class HomeMainFragment : BaseLingJiFragment() {

    var answerService: AnswerService? = null

    var liveService: LiveService? = null

    var fmService: FMService? = null

    private val items = ArrayList<Any>()

    private val adapter = RAdapter(items)

    private var user: User? = null
    private var todo: TodoResponseModel? = null
    private var gradeInfo: GradeInfoModel? = null
    private var gradeDetail: GradeDetailResponseModel? = null
    private var newMission: NewMissionModel? = null
    private var monthData: MonthServiceDataModel? = null
    private var efficiency: EfficiencyDataModel? = null
    private var flowSource: FlowSourceModel? = null
    private var abilityData: AbilityDataModel? = null

    override fun getLayoutId(): Int = R.layout.home_main_fragment

    override fun onBindView(view: View?) {
        adapter.register(OnlineModel::class.java, OnlineItemViewBinder({ loadUser() }, { price -> saveCallPrice(price) }))
        adapter.register(IdModel2::class.java, HomeSignTipViewBinder {
            (TeacherRouter.navigate("/teacher_mines/main") as MineService?)?.openApplyLive()
        })
        adapter.register(GradeModel::class.java, GradeItemBinder())
        adapter.register(GradeDetailListModel::class.java, DailyTasklItemViewBinder())
        adapter.register(NewMissionModel::class.java, NewMissionItemViewBinder { loadData() })
        adapter.register(MoonModel::class.java, MoonItemViewBinder())
        adapter.register(FlowSourceModel::class.java, FlowSourceItemViewBinder(requireActivity()))
        adapter.register(WeeklyListModel::class.java, WeeklyListBinder(requireActivity(), childFragmentManager))
        adapter.register(CardModel::class.java, CardItemViewBinder())
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.home_main_rv)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        requireView().findViewById<View>(R.id.home_grab_order).setClickAction { grabOrder() }
    }

    override fun initViews() {
        loadData()
    }

    /**
     * Every block of the page, each from its own request.
     */
    fun loadData() {
        loadUser()
        loadSignState()
        load(HomeHttpApi.getTodo(requireActivity(), TAG)) { todo = it }
        load(HomeHttpApi.getGradeInfo(requireActivity(), TAG)) { gradeInfo = it }
        load(HomeHttpApi.getGradeDetail(requireActivity(), TAG)) { gradeDetail = it }
        load(HomeHttpApi.getNewMission(requireActivity(), TAG)) { newMission = it }
        load(HomeHttpApi.getMonthServiceData(requireActivity(), TAG)) { monthData = it }
        load(HomeHttpApi.getEfficiencyData(requireActivity(), TAG)) { efficiency = it }
        load(HomeHttpApi.getFlowSource(requireActivity(), TAG)) { flowSource = it }
        load(HomeHttpApi.getAbilityData(requireActivity(), TAG)) { abilityData = it }
        val homeService = HomeService.getInstance()
        UserRepository().fetchOnlineStatus(requireActivity()).applySchedulers().bindLifecycle(this).subscribe({
            val status = it.data
            if (it.checkResponse() && status != null && status.actionEvent != 0 && status.isRead == 0) {
                homeService?.showOnlineTipDialog(requireActivity(), this, status)
            }
        }, { it.printStackTrace() })
    }

    private fun loadUser() {
        val loginService = TeacherRouter.navigate("/teacher_logins/main") as LoginService? ?: return
        load(loginService.getMyUserInfo(requireActivity())) { user = it }
    }

    /**
     * Not signed in today: the sign dialog offers it (SignDialogAction signs in and reloads).
     */
    private fun loadSignState() {
        HomeHttpApi.getSignState(requireActivity(), TAG).applySchedulers().bindLifecycle(this).subscribe({
            val state = it?.data
            if (it.checkResponse() && state != null && state.is_sign == 0) {
                XPopup.Builder(requireActivity()).asCustom(SignDialog(requireActivity(), state, SignDialogAction(this))).show()
            }
        }, { it.printStackTrace() })
    }

    private fun <T> load(request: Observable<out HttpModel<T>?>, keep: (T) -> Unit) {
        request.applySchedulers().bindLifecycle(this).subscribe({
            val data = it?.data
            if (it.checkResponse() && data != null) {
                keep(data)
                render()
            }
        }, { it.printStackTrace() })
    }

    private fun render() {
        items.clear()
        user?.let { items.add(OnlineModel(it)) }
        todo?.let {
            val tip = when {
                it.isAllFinish -> HomePageType.FINISH_TO_DO.code
                it.isSignContract -> HomePageType.SIGN.code
                else -> 0
            }
            items.add(IdModel2(tip))
        }
        gradeInfo?.let { items.add(GradeModel(it)) }
        gradeDetail?.dayReward?.takeIf { it.isNotEmpty() }?.let { tasks ->
            val total = tasks.sumOf { it.score }
            if (total > 0) {
                items.add(GradeDetailListModel(total, tasks.filter { it.status == 1 }.sumOf { it.score }, tasks))
            }
        }
        newMission?.takeIf { it.countdown > 0 }?.let { items.add(it) }
        if (monthData != null || efficiency != null) items.add(MoonModel(monthData, efficiency))
        flowSource?.let { items.add(it) }
        abilityData?.let { items.add(WeeklyListModel(it)) }
        items.add(CardModel())
        adapter.notifyDataSetChanged()
    }

    /**
     * The call price the teacher picked on the online row (type 0: voice call).
     */
    private fun saveCallPrice(price: String) {
        UserRepository().setCallPrice(requireActivity(), price, 0).applySchedulers().bindLifecycle(this)
            .subscribe({ if (it.checkResponse()) loadUser() }, { it.printStackTrace() })
    }

    /**
     * Takes the oldest order of the pool and opens it.
     */
    private fun grabOrder() {
        RecordBigROrderDateAction(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())).invoke()
        GrabBigROrderAction(System.currentTimeMillis(), this).invoke()
    }

    companion object {
        private const val TAG = "HomeMainFragment"
    }
}
