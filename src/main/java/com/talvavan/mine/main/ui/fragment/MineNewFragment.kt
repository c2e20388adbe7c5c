package com.talvavan.mine.main.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.MineRouter
import com.lanvovo.dashi.service.association.AssociationService
import com.talvavan.base.ext.loadAvatar
import com.talvavan.mine.R
import com.talvavan.mine.complaint.enums.ComplaintStatus
import com.talvavan.mine.databinding.MineMainNewFragmentBinding
import com.talvavan.mine.main.item.CourseLevelItemViewBinder
import com.talvavan.mine.main.item.OperationOutItemViewBinder
import com.talvavan.mine.main.model.CourseLevelListModel
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.service.home.HomeService
import com.talvavan.service.login.LoginService
import com.talvavan.service.login.model.User
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.view.list.RAdapter
import me.drakeet.multitype.Items
import model.MineItemTypeModel

/**
 * 我的 (the Mine tab): the teacher's card (name, level, score, fans and follows, income), the
 * courses to study and the function entries of each section, from the server on every show.
 */
class MineNewFragment : BaseLingJiFragment() {

    companion object {
        /** Whether the logged-in account is a teacher (some entries and guides are for teachers). */
        @JvmStatic
        var isTeacher: Boolean = false

        @JvmStatic
        fun newInstance() = MineNewFragment()

        /** The number of complaints waiting: the complaint page opens on them when there are any. */
        @JvmStatic
        fun getEvaluateType(fragment: MineNewFragment) = fragment.processingComplaints

        @JvmStatic
        fun getTeacherLevel(fragment: MineNewFragment) = fragment.user?.level ?: TeacherLoginPrefs.level

        @JvmStatic
        fun joinCommunity(fragment: MineNewFragment) {
            (TeacherRouter.navigate("/associations/main") as AssociationService).openMain()
        }
    }

    /** Injected by MineNewFragment$$ARouter$$Autowired. */
    var loginService: LoginService? = null
    var homeService: HomeService? = null

    private lateinit var binding: MineMainNewFragmentBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    private val items = Items()
    private lateinit var adapter: RAdapter
    private var user: User? = null
    private var processingComplaints = 0
    private var operations: List<MineItemTypeModel> = emptyList()
    private var courses: CourseLevelListModel? = null

    override fun getLayoutId() = R.layout.mine_main_new_fragment

    override fun onBindView(view: View) {
        binding = MineMainNewFragmentBinding.bind(view)
        adapter = RAdapter(items)
        adapter.register(MineItemTypeModel::class.java, OperationOutItemViewBinder(MineNewFragmentListAdapterClick(adapter, this)))
        adapter.register(CourseLevelListModel::class.java, CourseLevelItemViewBinder())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { refresh() }
        binding.refreshLayout.setEnableLoadMore(false)
        bindActions()
    }

    /** The card's and the header's taps (the view exists only from onBindView on). */
    private fun bindActions() {
        binding.settingIv.setClickAction(OpenMineHomeClickListener)
        binding.adviserSettingIv.setClickAction(OpenMineHomeClickListener)
        binding.recommendIv.setClickAction(RecommendClickListener)
        binding.qrCodeIv.setClickAction { MineRouter.openMyQrCode() }
        binding.headLayout.setClickAction { MineRouter.openMyInfoPage() }
        binding.fansLayout.setClickAction { MineRouter.openTeacherUserFollow(false, user?.nickname, user?.id) }
        binding.followLayout.setClickAction { MineRouter.openTeacherUserFollow(true, user?.nickname, user?.id) }
        binding.myIngotLayout.setClickAction { MineRouter.openMyIncome() }
        binding.myStarLayout.setClickAction { MineRouter.openEvaluate() }
        binding.adviceLayout.obtainAdviceSwitch.setOnToggleChanged {
            loginService?.switchPriorityObtainOrder(requireContext())?.applySchedulers()?.bindLifecycle(this)
                    ?.subscribe({}, { it.printStackTrace() })
        }
    }

    override fun onFragmentVisible() {
        // The first show comes before the view is bound; initViews loads that time.
        if (::binding.isInitialized) refresh()
    }

    override fun initViews() {
        refresh()
    }

    private fun refresh() {
        isTeacher = TeacherLoginPrefs.isTeacher()
        operations = MineNewFragmentOperationDataSource().getMineItems(isTeacher)
        showItems()
        loginService?.getMyUserInfo(requireContext())?.applySchedulers()?.bindLifecycle(this)?.subscribe({
            binding.refreshLayout.finishRefresh()
            it.data?.let { user -> showUser(user) }
        }, {
            binding.refreshLayout.finishRefresh()
            MineNewFragmentGetUserInfoErrorHandler(it)
        })
        mineViewModel.getCourseLevels().applySchedulers().bindLifecycle(this).subscribe({
            courses = it.list?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                CourseLevelListModel().apply { courseLevelList = list.toMutableList() }
            }
            showItems()
        }, { it.printStackTrace() })
        mineViewModel.getComplaintList(ComplaintStatus.PROCESSING, 1).applySchedulers().bindLifecycle(this).subscribe({
            processingComplaints = it.data?.pager?.totalCount ?: 0
        }, { it.printStackTrace() })
    }

    private fun showUser(user: User) {
        this.user = user
        isTeacher = user.isTeacher
        loadAvatar(user.avatar, binding.headIv)
        binding.nameTv.text = user.nickname
        binding.levelTv.text = getString(R.string.mine_level, user.level)
        binding.scoreTv.text = user.score.toString()
        binding.starLevelTv.text = user.score.toString()
        binding.fanNumTv.text = user.fansCount.toString()
        binding.followNumTv.text = user.careCount.toString()
        binding.myIngotTv.text = user.mingshuMoney
        binding.teacherLayout.visibility = if (user.isAdviser) View.GONE else View.VISIBLE
        binding.adviserLayout.visibility = if (user.isAdviser) View.VISIBLE else View.GONE
        binding.adviceLayout.root.visibility = if (user.isAdviser) View.VISIBLE else View.GONE
        binding.adviserUsernameTv.text = user.nickname
        loadAvatar(user.avatar, binding.adviserAvatar)
    }

    private fun showItems() {
        items.clear()
        courses?.let { items.add(it) }
        items.addAll(operations)
        adapter.notifyDataSetChanged()
    }
}
