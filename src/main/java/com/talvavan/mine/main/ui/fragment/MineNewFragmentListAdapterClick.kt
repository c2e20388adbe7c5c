/*
 * Routes a tap on an item in the mine page's operation list to that item's destination, chosen by
 * matching the item's id against OperationType ids in an if-else chain. Most branches open a page
 * through TeacherRouter or MineRouter and log a tracking event through the adapter. Coupon and
 * messaging are limited to teacher level 3 and above. Messaging and recommended goods also clear a
 * stored flag, set the item's badge to zero and refresh the adapter. An id that matches no branch
 * does nothing.
 */
package com.talvavan.mine.main.ui.fragment

import android.os.Bundle
import com.talvavan.mine.R
import com.talvavan.mine.dynamic.DynamicAndArticlePop
import com.talvavan.mine.enums.OperationType
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.ContractUtil
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.util.ToastUtil
import com.talvavan.teacherbase.view.list.RAdapter
import com.lxj.xpopup.XPopup
import app.mine.MinePrefs
import app.mine.MineRouter
import model.OperationItem
import app.config.urls.AppUrls

class MineNewFragmentListAdapterClick(
    private val adapter: RAdapter,
    private val fragment: MineNewFragment,
) : (OperationItem) -> Unit {

    override fun invoke(it: OperationItem) {
        // Only the first matching branch runs, so duplicate ids in OperationType would leave later
        // branches unreachable.
        val operationType = it.id
        if (operationType == OperationType.LIVE.id) {
            TeacherRouter.navigate("/teacher_mine/live_list")
            adapter.trackEvent("my_live", "我的-直播")
        } else if (operationType == OperationType.ORDER_MANAGEMENT.id) {
            TeacherRouter.navigate("/teacher_order/order_management")
            adapter.trackEvent("my_order", "我的-订单管理")
        } else if (operationType == OperationType.MY_COMPLAIN.id) {
            MineRouter.openEvaluateAndComplaint(MineNewFragment.getEvaluateType(fragment))
        } else if (operationType == OperationType.MY_STORE.id) {
            MineRouter.openMyStore()
        } else if (operationType == OperationType.FUNCTION_SHOW.id) {
            MineRouter.openFunctionDesc()
            adapter.trackEvent("my_functional_fspecifications", "我的-功能说明")
        } else if (operationType == OperationType.MY_COUPON.id) {
            // The event is logged before the level check, so taps that are then refused are still
            // counted.
            adapter.trackEvent("my_coupons", "我的-优惠券")
            // The level comes from the fragment's helper, not TeacherLoginPrefs as in the
            // messaging branch. For example, level 2 shows the grade-limit toast and opens
            // nothing.
            if (MineNewFragment.getTeacherLevel(fragment) >= 3) {
                MineRouter.openCouponManager()
            } else {
                showToastGlobal(fragment.getString(R.string.base_coupon_grade_limit_string))
            }
        } else if (operationType == OperationType.MESSAGING.id) {
            // Level is read from the stored login preferences here.
            val teacherLevel =
                TeacherLoginPrefs.level
            if (teacherLevel < 3) {
                ToastUtil.showToast(fragment.context, R.string.mine_message_toast)
                // Returning before tracking means refused taps, for example at level 2, log no
                // event and keep the badge.
                return
            }
            adapter.trackEvent("my_message_cluster", "我的-消息群发icon")
            MinePrefs.setShowMessaging(false)
            MineRouter.openMessaging();
            // Zeroing the badge on the shared item and then calling notifyDataSetChanged redraws
            // the list without the badge. The stored flag cleared above keeps it hidden on later
            // loads.
            it.badgeCount = 0
            adapter.notifyDataSetChanged()
        } else if (operationType == OperationType.PROMOTE.id) {
            // The cast requires this route to resolve to a HomeService, otherwise it throws.
            val service = TeacherRouter.navigate("/teacher_homes/main")
            ( service as HomeService).openPromotionCenter(
                OnlineConfig.getInstance().getOnlineParam(
                    "key_mine_recommend_center_url",
                    AppUrls.getPromotionListUrl()
                )
            );
            adapter.trackEvent(
                "my_promotion_center",
                "我的-推广中心"
            );
        } else if (operationType == OperationType.GOODS_RECOMMEND.id) {
            adapter.trackEvent("my_recommended_goods", "我的-推荐商品");
            MinePrefs.setShowGoodsRecommendMessaging(false)
            val bundle = Bundle()
            bundle.putString("extra_room_id", "123")
            bundle.putBoolean("is_from_mine", true)
            TeacherRouter.navigateWithBundle("/teacher_answers/recommend_goods", bundle)
            // Same badge reset as messaging, after the goods-recommend flag is cleared.
            it.badgeCount = 0
            adapter.notifyDataSetChanged()
        } else if (operationType == OperationType.DYNAMIC.id) {
            // requireActivity throws if the fragment is detached, while the builder takes the
            // nullable activity.
            XPopup.Builder(fragment.activity)
                .asCustom(DynamicAndArticlePop(fragment.requireActivity())).show()
            adapter.trackEvent("my_dynamic", "我的-动态")
        } else if (operationType == OperationType.RADIO_STATION.id) {
            MineRouter.openMyRadio()
            adapter.trackEvent("my_radio", "我的-电台")
        } else if (operationType == OperationType.COMMUNITY.id) {
            MineNewFragment.joinCommunity(fragment)
            adapter.trackEvent("my_community", "我的-社群")
        } else if (operationType == OperationType.APP_RULES.id) {
            MineRouter.openRulesPage()
            adapter.trackEvent("my_violation_regulation", "我的-违规条例")
        } else if (operationType == OperationType.APP_SIGN.id) {
            ContractUtil.signContract(fragment.requireActivity())
            adapter.trackEvent("my_electronic_contract", "我的-电子签约")
        }

    }

}
