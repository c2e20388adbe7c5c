/*
 * Implements HomeService, registered with ARouter under the route below, by handing work to other
 * parts: push commands go to MessageDispatcher, dialogs are built and configured here, and screens
 * open through ARouter or TeacherRouter. init must run first, because mContext backs
 * handleCommand, openWeb and createWebIntentParams. Home navigation sends its arguments as a
 * Bundle under HomeKeys names to the /teacher_home/home route. Web pages open with WebIntentParams
 * filled with a fixed app name, product, version and option flag, plus the channel and shop id.
 */
package app.config

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.talvavan.home.main.ui.dialog.AnnounceTipDialog
import com.talvavan.home.main.ui.dialog.CertificationDialog
import com.talvavan.home.main.ui.dialog.OnlineTipDialog
import com.talvavan.home.main.ui.dialog.RecordAnswerVoiceDialog
import com.talvavan.home.msghandle.MessageDispatcher
import com.talvavan.service.answer.AnswerService
import com.talvavan.service.home.HomeService
import com.talvavan.service.home.model.UserVoiceSubjectModel
import com.talvavan.service.login.model.OnlineStatusModel
import com.talvavan.service.user.UserService
import com.talvavan.user.detail.model.CustomerOrderModel
import com.talvavan.service.web.TalvavanWebActivity
import com.talvavan.service.web.TalvavanWebFragment
import com.talvavan.teacherbase.core.TeacherPrefs
import com.talvavan.teacherbase.ext.navigate
import com.talvavan.teacherbase.router.TeacherRouter
import app.config.urls.AppConfig
import livejump.LiveRouter
import oms.mmc.tools.ChannelUtils
import oms.mmc.web.WebIntentParams
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

@Route(path = "/teacher_homes/main", name = "首页服务")
open class HomeServiceImpl : HomeService {
    /**
     * Set only by init, so reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    override fun init(context: Context?) {
        // A null context fails here with a NullPointerException instead of failing at a later use.
        mContext = context!!
    }

    override fun handleCommand(action: String, content: String) {
        // Uses the context stored by init, whereas notifyCode takes its context from the caller.
        MessageDispatcher.handleCommand(mContext, action, content)
    }

    /**
     * A push command "102" carries the address of a page to open in the app.
     */
    override fun handleGlobalType(globalType: String?) {
        // The global type string is used as the URL itself, so a null or empty value opens
        // nothing.
        openWeb(globalType)
    }

    override fun notifyCode(context: Context, fromUid: String, toUid: String) {
        MessageDispatcher.notifyCode(context, fromUid, toUid)
    }

    /**
     * The call screen calls out from the logged-in teacher to toUid.
     */
    override fun startCall(context: Context, fromUid: String, toUid: String) {
        // Only an Activity context opens the call screen; any other context makes this call do
        // nothing.
        if (context is Activity) LiveRouter.open(context, toUid)
    }

    override fun createAnnounceTipDialog(
        context: Context,
        lifecycle: LifecycleOwner,
        announceTitle: String?
    ): Dialog {
        val announceTipDialog =
            AnnounceTipDialog(context, lifecycle)
        announceTipDialog.setAnnounceTitle(announceTitle)
        // Unlike the other two dialog methods, this one returns the dialog unshown, leaving the
        // caller to decide when to show it.
        announceTipDialog.setCanceledOnTouchOutside(true)
        return announceTipDialog
    }

    override fun showCertificationDialog(
        context: Context,
        lifecycle: LifecycleOwner,
        authenticationTips: String?
    ): Dialog {
        val certificationDialog =
            CertificationDialog(context, lifecycle)
        certificationDialog.setContent(authenticationTips)
        certificationDialog.show()
        // A tap outside closes the dialog only when TeacherPrefs reports a test URL; otherwise it
        // stays open.
        certificationDialog.setCanceledOnTouchOutside(TeacherPrefs.isTestUrl())
        return certificationDialog
    }

    override fun showOnlineTipDialog(
        context: Context,
        lifecycle: LifecycleOwner,
        onlineStatusModel: OnlineStatusModel
    ): Dialog {
        val onlineTipDialog =
            OnlineTipDialog(context, lifecycle)
        onlineTipDialog.setContentText(onlineStatusModel.actionText)
        onlineTipDialog.setStatus(onlineStatusModel.actionEvent)
        onlineTipDialog.show()
        // A tap outside never closes this dialog.
        onlineTipDialog.setCanceledOnTouchOutside(false)
        return onlineTipDialog
    }

    override fun showRecordAnswerVoiceDialog(activity: FragmentActivity, data: UserVoiceSubjectModel) {
        RecordAnswerVoiceDialog.show(activity, data)
    }

    override fun sendEmptyMessage(context: Context) {
        MessageDispatcher.sendMessage(context, "")
    }

    override fun navigateHome(activity: Activity, callback: NavigationCallback?) {
        // Goes straight through ARouter with the caller's activity and callback and carries no
        // bundle, unlike openHomeWithAction and openHomeWithType.
        ARouter.getInstance().build("/teacher_home/home").navigate(activity, callback)
    }

    override fun openHomeWithAction(action: String, content: String) {
        val bundle = Bundle()
        bundle.putString(HomeKeys.KEY_ACTION, action)
        bundle.putString(HomeKeys.KEY_CONTENT, content)
        // Both openHome methods target the same route and differ only in which HomeKeys entries
        // the bundle carries.
        TeacherRouter.navigateWithBundle("/teacher_home/home", bundle)
    }

    override fun openHomeWithType(type: Int, subType: Int) {
        val bundle = Bundle()
        // Type and subtype travel as ints; for example, HomeKeys.TYPE_TWO with TYPE_ZERO puts 2
        // and 0 into the bundle.
        bundle.putInt(HomeKeys.KEY_HOME_TYPE, type)
        bundle.putInt(HomeKeys.KEY_HOME_SUB_TYPE, subType)
        TeacherRouter.navigateWithBundle("/teacher_home/home", bundle)
    }

    /**
     * Both bodies are empty, so onWebPageLoaded, which delegates to bindActivity, does nothing
     * either.
     */
    override fun bindActivity(activity: Activity) {}
    override fun reset() {}

    override fun onWebPageLoaded(activity: Activity) = bindActivity(activity)

    /**
     * The records of a customer are on the customer's detail page.
     */
    override fun openChatRecord(activity: Activity, teacherId: String, customerId: String) {
        (TeacherRouter.navigate("/teacher_users/main") as UserService?)?.openCustomerDetail(customerId)
    }

    /**
     * Looks up the answer service by route and opens its pay order for the order's fromUid and
     * roomId; a null lookup result skips the call.
     */
    override fun openConsultRoom(activity: Activity, model: CustomerOrderModel) {
        (TeacherRouter.navigate("/teacher_answers/main") as AnswerService?)?.openPayOrder(model.fromUid, model.roomId)
    }

    override fun createWebFragment(url: String): Fragment {
        val params = createWebIntentParams()
        params.setUrl(url)
        val bundle = Bundle()
        // The params travel as a Parcelable in the fragment's arguments under this key.
        bundle.putParcelable("com_velviria_web_intent_params", params)
        val fragment: Fragment = TalvavanWebFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun openWeb(url: String?) {
        // A null or empty URL returns before any params are built or the activity is started.
        if (TextUtils.isEmpty(url)) return
        val params = WebIntentParams()
        params.setAppName("ydk")
        params.setOptionEnabled(false)
        params.setProductId("200")
        params.setAppVersion("100")
        // The channel is URL-encoded as UTF-8, so a channel name with spaces or non-ASCII
        // characters is sent encoded.
        params.setChannel(URLEncoder.encode(ChannelUtils.getChannel(mContext), "UTF-8"))
        params.setUrl(url)
        params.setShopId(AppConfig.shopId)
        // Starts the web activity from the context stored by init, not from a caller's activity.
        TalvavanWebActivity.start(mContext, params)
    }

    override fun createWebIntentParams(): WebIntentParams {
        val params = WebIntentParams()
        params.setAppName("ydk")
        params.setOptionEnabled(false)
        params.setProductId("200")
        params.setAppVersion("100")
        // If encoding throws, the channel stays unset and the params are still returned with their
        // other fields.
        try {
            params.setChannel(URLEncoder.encode(ChannelUtils.getChannel(mContext), "UTF-8"))
        } catch (e: UnsupportedEncodingException) {

        }
        params.setShopId(AppConfig.shopId)
        return params
    }
}
