/*
 * Shows a centered free-gift popup whose wording and actions depend on whether it was opened from
 * the consult room or the home page. The companion show() builds it with back press and outside
 * taps disabled. XPopup then inflates the layout and calls onCreate, which reports an exposure
 * event, binds the model's image, description and confirm label, and wires the click handlers. On
 * confirm, the consult room runs the caller's callback, while the home page either just closes,
 * switches the order list to shop orders, or opens the address page, reporting a distinct event
 * each time.
 */
package com.lanvovo.dashi.service.dialog

import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.service.R
import com.lanvovo.dashi.service.answer.AnswerService
import com.lanvovo.dashi.service.answer.OrderTypeEnum
import com.lanvovo.dashi.service.home.FreeGoodsModel
import com.lanvovo.dashi.service.home.HomeService
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.router.RouterUtils
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView

/**
 * 礼品弹窗
 */
class GiftDialog(val activity: FragmentActivity,
                 private val isFromConsultRoom: Boolean = true,
                 val freeGoodsModel: FreeGoodsModel?, val confirmCallback: (() -> Unit)) : CenterPopupView(activity) {

    /**
     * Both services are resolved through the router only on first use, so a dialog that never
     * reaches their calls never looks them up; the cast fails if the route yields another type.
     */
    private val homeService: HomeService by lazy { RouterUtils.getService("/homes/main") as HomeService }
    private val answerService: AnswerService by lazy { RouterUtils.getService("/answers/main") as AnswerService }

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity,
                 isFromConsultRoom: Boolean = true,
                 freeGoodsModel: FreeGoodsModel?, confirmCallback: (() -> Unit)) {
            // With both dismiss options off, the close button, the confirm button or the give-up
            // link are the only ways the user leaves the popup.
            XPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(GiftDialog(activity, isFromConsultRoom, freeGoodsModel, confirmCallback))
                    .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.service_gift_dialog
    }

    /**
     * Colors only the first occurrence of highlightContent. Callers check contains() first, so
     * indexOf is never -1 here. For example, "Free tea set" with "tea" spans 5 to 8. An empty
     * highlight passes contains() and yields the range 0 to 0, which colors nothing.
     */
    private fun highlightText(totalContent: String, highlightContent: String) = SpanBuilder(
            totalContent,
            totalContent.indexOf(highlightContent),
            totalContent.indexOf(highlightContent) + highlightContent.length,
            ForegroundColorSpan(resources.getColor(R.color.base_color_ff720b))
    )

    override fun onCreate() {
        super.onCreate()
        if (isFromConsultRoom) {
            StatisticsReporter.reportDefaultEvent("chat_room_gift_windows", "咨询室_礼品浮窗_弹出")
        } else {
            StatisticsReporter.reportDefaultEvent("homepage_gift_windows", "首页_礼品弹窗_弹出")
        }

        // The close button always closes the popup. With no model nothing else is bound and no
        // other click handler is set.
        findViewById<ImageView>(R.id.iv_close).setOnClickHandler {
            dismiss()
        }

        freeGoodsModel?.let {
            loadImage(it.image, findViewById<ImageView>(R.id.iv_cover), -1)

            // The consult room reads textTwo and the home page reads text; an empty string is
            // shown as is, without building a span.
            findViewById<TextView>(R.id.tv_desc).text = if (isFromConsultRoom) {
                if (!TextUtils.isEmpty(it.textTwo)) {
                    if (it.textTwo.contains(it.highlight)) {
                        highlightText(it.textTwo, it.highlight)
                    } else {
                        it.textTwo
                    }
                } else {
                    it.textTwo
                }
            } else {
                if (!TextUtils.isEmpty(it.text)) {
                    if (it.text.contains(it.highlight)) {
                        highlightText(it.text, it.highlight)
                    } else {
                        it.text
                    }
                } else {
                    it.text
                }
            }

            findViewById<TextView>(R.id.tv_give_up_welfare).visibility = if (isFromConsultRoom) View.VISIBLE else View.GONE

            // The top guide group appears only on the home page, the opposite of the give-up link.
            findViewById<Group>(R.id.top_guide).visibility = if (isFromConsultRoom) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.tv_give_up_welfare).visibility = if (isFromConsultRoom) View.VISIBLE else View.GONE

            if (isFromConsultRoom) {
                //放弃福利入口只在从咨询室进入时才展示
                findViewById<BLTextView>(R.id.tv_confirm).text = resources.getString(R.string.base_receive_free_and_post)
            } else {
                //从首页进入时只有三种情况：没有商品订单、有商品订单，且有收货地址，有物流信息时，有订单，但是没有收货地址、物流信息时
                if (!it.isHavePayOrder) {
                    findViewById<BLTextView>(R.id.tv_confirm).text = resources.getString(R.string.base_my_know_the)
                } else {
                    // The "view" label needs both flags; a paid order missing either one is sent
                    // to fill in the address. The click branches below must match these label
                    // branches.
                    if (it.isHaveAddress && it.isHaveReceiveGoods) {
                        findViewById<BLTextView>(R.id.tv_confirm).text = resources.getString(R.string.base_to_see_txt)
                    } else {
                        findViewById<BLTextView>(R.id.tv_confirm).text = resources.getString(R.string.base_fill_in_the_shipping_address)
                    }
                }
            }

            // The popup is dismissed before any action runs. A home-page user with no paid order
            // only produces a report event.
            findViewById<BLTextView>(R.id.tv_confirm).setOnClickHandler { _ ->
                dismiss()
                if (isFromConsultRoom) {
                    StatisticsReporter.reportDefaultEvent("chat_room_gift_windows_get", "咨询室_礼品浮窗_领取")
                    // The callback runs only on the consult-room path; home-page confirms never
                    // call it.
                    confirmCallback()
                } else {
                    if (!it.isHavePayOrder) {
                        StatisticsReporter.reportDefaultEvent("homepage_gift_windows_get", "首页_礼品弹窗_我知道了")
                    } else {
                        if (it.isHaveAddress && it.isHaveReceiveGoods) {
                            StatisticsReporter.reportDefaultEvent("homepage_gift_windows_check", "首页_礼品弹窗_查看商品")
                            answerService.selectOrderType(OrderTypeEnum.SHOP)
                        } else {
                            StatisticsReporter.reportDefaultEvent("homepage_gift_windows_location", "首页_礼品弹窗_填写收货地址")
                            homeService.openUrl(it.addressUrl)
                        }
                    }
                }
            }

            // This handler is also set on the home page, but there the link is GONE and cannot be
            // tapped.
            findViewById<TextView>(R.id.tv_give_up_welfare).setOnClickHandler {
                StatisticsReporter.reportDefaultEvent("chat_room_gift_windows_no", "咨询室_礼品浮窗_放弃")
                activity.finish()
            }
        }

    }
}
