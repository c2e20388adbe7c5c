/*
 * Implements MineService and registers it with ARouter at "/teacher_mines/main", so other modules
 * can reach the mine features through the interface. Most open methods forward to MineRouter. The
 * fragment getters return fully qualified class names, letting callers create those fragments by
 * name. logout clears the stored login data, signs out of UserStore, opens the home route and
 * finishes the activities tracked by ActivityStack.
 */
package app.mine

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.lingjidashi.base.lib.core.UserStore
import com.talvavan.mine.announcement.ui.fragment.SystemAnnouncementFragment
import com.talvavan.mine.association.fragment.NoticeFragment
import com.talvavan.mine.main.ui.fragment.MineNewFragment
import com.talvavan.service.mine.MineService
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.util.provider.activity.ActivityStack

@Route(name = "我的服务", path = "/teacher_mines/main")
class MineServiceImpl : MineService {
    /**
     * Initialization has nothing to set up.
     */
    override fun init(context: Context?) {}
    override fun openApplyLive() {
        // This route goes through TeacherRouter instead of a MineRouter helper.
        TeacherRouter.navigate("/teacher_mine/apply_live")
    }

    override fun openSystemAnnouncement() {
        MineRouter.openSystemAnnouncement()
    }

    override fun getSystemAnnouncementFragmentName(): String {
        return SystemAnnouncementFragment::class.java.name
    }

    override fun openFunctionDesc() {
        MineRouter.openFunctionDesc()
    }

    /**
     * Each login field is cleared, except verify info, which is overwritten with an empty string.
     * UserStore is then logged out, and only after that are the home route opened and the tracked
     * activities finished.
     */
    override fun logout(context: Context) {
        TeacherLoginPrefs.clearToken()
        TeacherLoginPrefs.clearUid()
        TeacherLoginPrefs.clearAvatar()
        TeacherLoginPrefs.clearIsTeacher()
        TeacherLoginPrefs.clearIsAdviser()
        TeacherLoginPrefs.clearNickname()
        TeacherLoginPrefs.clearPhone()
        TeacherLoginPrefs.clearMinshuMoney()
        TeacherLoginPrefs.clearHasAlreadyLive()
        TeacherLoginPrefs.setVerifyInfo("")

        UserStore.logout(false)
        TeacherRouter.navigate("/teacher_home/home")
        ActivityStack.getInstance().finishAll()
    }

    override fun getMineFragmentName(): String {
        return MineNewFragment::class.java.name
    }

    override fun getNoticeFragmentName(): String {
        return NoticeFragment::class.java.name
    }

    override fun openMyInfoPage() {
        MineRouter.openMyInfoPage()
    }

    /**
     * Monthly income sales maps to the my_flowing_water page, not to my_income.
     */
    override fun openMonthIncomeSales() {
        MineRouter.openMyFlowingWater()
    }

    override fun openFollowWebchat() {
        MineRouter.openFollowWebchat()
    }

    /**
     * Monthly income maps to the my_income page.
     */
    override fun openMonthIncome() {
        MineRouter.openMyIncome()
    }

    override fun openImproveAdvanceService() {
        MineRouter.openImproveAdvanceService()
    }

    override fun openComplaintProcess(complaintId: String) {
        MineRouter.openComplaintProcess(complaintId)
    }
}
