/*
 * Gathers the navigation calls for the mine pages. Most functions build an ARouter path, attach
 * arguments under fixed keys and navigate. A few pass a Bundle through TeacherRouter instead. Web
 * pages go through the HomeService obtained from TeacherRouter, and the URL is usually taken from
 * an online config parameter with a built-in fallback. Argument keys and types here must match
 * what each destination reads.
 */
package app.mine

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.talvavan.lingjidashi.base.lib.core.OnlineParamManager
import com.talvavan.mine.evaluate.model.EvaluateModel
import com.talvavan.mine.infomation.model.TeacherInfoModel
import com.talvavan.mine.main.model.TeacherModifyDataModel
import com.talvavan.mine.store.model.StoreDataModel
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig
import com.talvavan.teacherbase.router.TeacherRouter
import org.json.JSONObject
import java.util.ArrayList

object MineRouter {
    fun openUploadIdPhoto(path: ArrayList<String?>?, type:Int=0) {
        // The path list is attached as a Serializable under "selectPath", and type defaults to 0
        // when omitted.
        ARouter.getInstance().build("/teacher_mine/upload_id_photo").withSerializable("selectPath", path).withInt("type", type).navigation()
    }

    fun openComplaintProcess(complaintId: String) {
        // The String id goes in with withSerializable rather than withString, so the receiver must
        // read it as a Serializable extra.
        ARouter.getInstance().build("/teacher_mine/complaint_process").withSerializable(MineConstants.ExtraKeys.EXTRA_COMPLAINT_ID, complaintId).navigation()
    }

    fun openMyPricing() {
        ARouter.getInstance().build("/teacher_mine/my_pricing").navigation()
    }

    fun openMyQrCode() {
        ARouter.getInstance().build("/teacher_mine/my_qr_code").navigation()
    }

    fun openMyStore() {
        ARouter.getInstance().build("/teacher_mine/my_store").navigation()
    }

    /**
     * 规则页
     */
    fun openRulesPage() {
        // The cast throws if TeacherRouter returns null or an object that is not a HomeService.
        val homeService = TeacherRouter.navigate("/teacher_homes/main") as HomeService
        var url = "https://mp.weixin.qq.com/s/MDVfe71E8xqJGBY1tWPBTw"
        val onlineUrl = OnlineConfig.getInstance().getOnlineParam("rules_url", "https://mp.weixin.qq.com/s/MDVfe71E8xqJGBY1tWPBTw")
        if (!TextUtils.isEmpty(onlineUrl)) {
            if (onlineUrl.startsWith("http")) {
                url = onlineUrl
            }
        }
        homeService.openUrl(url)
    }

    fun openSystemAnnouncement() {
        ARouter.getInstance().build("/teacher_mine/system_announcement").navigation()
    }

    /**
     * 预览老师资料
     */
    fun openPreviewTeacherInfo(teacherInfoModel: TeacherInfoModel) {
        ARouter.getInstance().build("/teacher_mine/preview_teacher_info").withSerializable(MineConstants.ExtraKeys.TEACHER_PAGE_DATA, teacherInfoModel).navigation()
    }

    /**
     * 修改店铺资料
     */
    fun openUpdateAdvanceService(storeDataModel: StoreDataModel?, type: Int) {
        // Both the model, which may be null, and the page type travel as extras. The page type is
        // what tells the destination which mode to open in.
        ARouter.getInstance().build("/teacher_mine/update_advance_service").withParcelable(MineConstants.ExtraKeys.SERVICE_DETAIL_PAGE_DATA, storeDataModel).withInt(MineConstants.ExtraKeys.STORE_PAGE_TYPE, type).navigation()
    }

    fun openTeacherUserFollow(isLike: Boolean, name: String?, id: String?) {
        val bundle = Bundle()
        bundle.putBoolean("key_like", isLike)
        bundle.putString("extra_name", name)
        bundle.putString("extra_id", id)
        // These keys are literals rather than ExtraKeys, and the Bundle goes through TeacherRouter
        // instead of ARouter directly.
        TeacherRouter.navigateWithBundle("/teacher_mine/teachar_user_follow", bundle)
    }

    fun openEvaluateAndComplaint(isProcessingComplain: Int) {
        // The count becomes a flag. Any value above zero, such as 3, gives true, while 0 or a
        // negative number gives false.
        ARouter.getInstance().build("/teacher_mine/evaluate_and_complaint").withBoolean("processingComplain", isProcessingComplain > 0).navigation()
    }

    fun openHome() {
        ARouter.getInstance().build("/teacher_mine/home").navigation()
    }

    /**
     * 打开老师用户主页，需在线参数开启
     */
    fun openTeacherUserHomepage(userId: String?, isModify: Boolean, recordFileDuration: String?, recordFilePath: String?, model: TeacherModifyDataModel?, photoPathListStr: String?, autoReplyContent: String?, teacherInfoModel: TeacherInfoModel?) {
        // Opens by default. Only a param that parses as JSON with "enable": false blocks it. An
        // empty or missing param makes JSONObject throw, and so does a missing "enable" key; in
        // both cases enabled stays true.
        var enabled = true
        try {
            val param = OnlineParamManager.getInstance().getOnlineParam("enable_go_tcenter", "")
            val json = JSONObject(param)
            enabled = json.getBoolean("enable")
        } catch (exception: Exception) {
        }
        if (!enabled) {
            return
        }
        // Every argument is packed into one nested Bundle under the key "bundle", so the
        // destination has to unpack that Bundle rather than read top-level extras.
        val bundle = Bundle()
        bundle.putSerializable("key_user_id", userId)
        // The user source is always sent as null from here.
        bundle.putString("key_user_source", null)
        bundle.putSerializable("model", model)
        bundle.putString("photoPathListStr", photoPathListStr)
        bundle.putString("recordFilePath", recordFilePath)
        bundle.putString("recordFileDuration", recordFileDuration)
        bundle.putString("autoReplyContent", autoReplyContent)
        bundle.putSerializable("teacherModel", teacherInfoModel)
        bundle.putBoolean("isModify", isModify)
        ARouter.getInstance().build("/teacher_mine/teachar_user_homepage").withBundle("bundle", bundle).navigation()
    }

    fun openAttentionsPage() {
        val homeService = TeacherRouter.navigate("/teacher_homes/main") as HomeService
        var url = "https://mp.weixin.qq.com/s/B9sejSgLFJg6P5qXpItH4A"
        // This follows the same rule as openRulesPage. The online attentions_url wins only if it
        // is non-empty and starts with "http".
        val onlineUrl = OnlineConfig.getInstance().getOnlineParam("attentions_url", "https://mp.weixin.qq.com/s/B9sejSgLFJg6P5qXpItH4A")
        if (!TextUtils.isEmpty(onlineUrl)) {
            if (onlineUrl.startsWith("http")) {
                url = onlineUrl
            }
        }
        homeService.openUrl(url)
    }

    fun openAutoReply() {
        ARouter.getInstance().build("/teacher_mine/auto_reply").navigation()
    }

    fun openComplain(listModel: EvaluateModel.ListModel) {
        ARouter.getInstance().build("/teacher_mine/complain").withSerializable(MineConstants.ExtraKeys.EXTRA_EVALUATE_DATA, listModel).navigation()
    }

    fun openCouponManager() {
        // This route lives under the teacher_answers group, not teacher_mine.
        ARouter.getInstance().build("/teacher_answers/coupon_manager").navigation()
    }

    fun openCreateAdvanceService(storeDataModel: StoreDataModel?) {
        ARouter.getInstance().build("/teacher_mine/create_advance_service").withParcelable(MineConstants.ExtraKeys.SERVICE_DETAIL_PAGE_DATA, storeDataModel).navigation()
    }

    fun openEditTeacherHelloText(activity: Activity, requestAutoReplyCode: Int, content: String?) {
        // Navigating with an activity and a request code starts the page for a result. The result
        // comes back to that activity tagged with requestAutoReplyCode.
        ARouter.getInstance().build("/teacher_mine/edit_teacher_hello_text").withString("content", content).navigation(activity, requestAutoReplyCode)
    }

    /**
     * 普通编辑页，通过id进入
     */
    fun openEditHomepageData(id: String) {
        // The three edit_homepage_data openers share one path and differ only in extras. This one
        // sends just "id", the next adds "teacherModel", and the third also adds "type".
        ARouter.getInstance().build("/teacher_mine/edit_homepage_data").withString("id", id).navigation()
    }

    /**
     * 编辑页，带老师资料
     */
    fun openEditHomepageDataForModel(id: String, teacherModel: TeacherInfoModel?) {
        ARouter.getInstance().build("/teacher_mine/edit_homepage_data").withString("id", id).withSerializable("teacherModel", teacherModel).navigation()
    }

    /**
     * 按类型进入编辑页
     */
    fun openEditHomepageDataByType(type: String, id: String, teacherModel: TeacherInfoModel?) {
        ARouter.getInstance().build("/teacher_mine/edit_homepage_data").withString("id", id).withString("type", type).withSerializable("teacherModel", teacherModel).navigation()
    }

    fun openEditTeacherHello(recordFilePath: String?, content: String?) {
        ARouter.getInstance().build("/teacher_mine/edit_teacher_hello").withString("recordFilePath", recordFilePath).withString("content", content).navigation()
    }

    fun openEvaluate() {
        ARouter.getInstance().build("/teacher_mine/evaluate").navigation()
    }

    fun openFollowWebchat() {
        val homeService = TeacherRouter.navigate("/teacher_homes/main") as HomeService
        // Unlike the other web openers, this one has no "http" check. Whatever the online
        // parameter returns is opened, and the built-in URL is used only as the parameter's
        // default.
        homeService.openUrl(OnlineConfig.getInstance().getOnlineParam("key_follow_webchat", "https://m.teacher-app.example/dist/staticpage/followAccount"))
    }

    fun openFunctionDesc() {
        ARouter.getInstance().build("/teacher_mine/function_desc").navigation()
    }

    fun openHelpCenter() {
        val homeService = TeacherRouter.navigate("/teacher_homes/main") as HomeService
        var url = "https://m.teacher-help.example/live/help"
        // The online help_center value is used only if it is non-empty and starts with "http";
        // otherwise the built-in URL is opened.
        val onlineUrl = OnlineConfig.getInstance().getOnlineParam("help_center", "https://m.teacher-help.example/live/help")
        if (!TextUtils.isEmpty(onlineUrl)) {
            if (onlineUrl.startsWith("http")) {
                url = onlineUrl
            }
        }
        homeService.openUrl(url)
    }

    /**
     * 进入到进级服务界面
     */
    fun openImproveAdvanceService() {
        // This route lives under the teacher_home group, not teacher_mine.
        ARouter.getInstance().build("/teacher_home/improve_advance_service").navigation()
    }

    fun openMessaging() {
        ARouter.getInstance().build("/teacher_mine/messaging").navigation()
    }

    /**
     * 进入电台主页
     */
    fun openMyRadio() {
        ARouter.getInstance().build("/teacher_record/myradio").navigation()
    }

    fun openModifyHomepageData(teacherModifyDataModel: TeacherModifyDataModel?) {
        // The model, which may be null, is attached as a Serializable under the plain key "model".
        ARouter.getInstance().build("/teacher_mine/modify_homepage_data").withSerializable("model", teacherModifyDataModel).navigation()
    }

    fun openMyAssistant() {
        ARouter.getInstance().build("/teacher_mine/my_assistant").navigation()
    }

    fun openMyFlowingWater() {
        ARouter.getInstance().build("/teacher_mine/my_flowing_water").navigation()
    }

    fun openMyIncome() {
        ARouter.getInstance().build("/teacher_mine/my_income").navigation()
    }

    fun openMyInfoPage() {
        ARouter.getInstance().build("/teacher_mine/my_info_page").navigation()
    }
}
