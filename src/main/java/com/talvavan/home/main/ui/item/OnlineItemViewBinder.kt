/*
 * Binds one list row that shows the user's order-receiving state: the online switch, the
 * priority-order switch, counter texts that turn highlighted at their limits, transfer ability and
 * the per-minute price. onCreateViewHolder stores the hosting activity in mContext, which
 * onBindViewHolder and the switch listeners need, so it must run first. Each toggle passes an
 * intercept check that reads mLastCheckPriorityTime, then a listener fetches user info and chains
 * the matching switch request through flatMap, which maps the HTTP reply to a Boolean. The request
 * classes stamp mLastCheckPriorityTime on success, so one successful switch of either kind blocks
 * both switches for five seconds. The listeners put the toggle back on false or error, and invoke
 * click on success.
 */
package com.talvavan.home.main.ui.item

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.talvavan.base.ext.onClick
import com.talvavan.home.R
import com.talvavan.home.main.ui.dialog.AdjustOnlinePriceDialog
import com.talvavan.home.main.ui.dialog.OpenFailureDialog
import com.talvavan.home.model.OnlineModel
import com.talvavan.service.home.HomeService
import com.talvavan.service.login.LoginService
import com.talvavan.service.login.model.PriorityObtainOrderModel
import com.talvavan.service.login.model.User
import com.talvavan.teacherbase.config.UrlConfig
import com.talvavan.teacherbase.core.OnlineConfig
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.setDrawable
import com.talvavan.teacherbase.ext.toast
import com.talvavan.teacherbase.ext.toastRes
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.http.NoneRequestModel
import com.talvavan.teacherbase.router.findService
import com.talvavan.teacherbase.util.PriceUtil
import com.talvavan.teacherbase.util.ToggleButton
import com.talvavan.teacherbase.view.list.BaseItemViewBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.noober.background.view.BLTextView
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotterknife.bindView
import oms.mmc.util.AppLogger

/**
 * Binds the online-status item: online switch, priority order switch and online price.
 */
class OnlineItemViewBinder(val click: () -> Unit, val adjustPriceCallback: (String) -> Unit) : BaseItemViewBinder<OnlineModel, OnlineItemViewBinder.ViewHolder>() {

    /**
     * Set in onCreateViewHolder and read by bind, the price dialog and every listener, so it must
     * be set before any bind.
     */
    lateinit var mContext: FragmentActivity

    /**
     * Time in milliseconds of the last successful online or priority switch, shared by both
     * intercept callbacks. 0 means no switch has succeeded yet.
     */
    private var mLastCheckPriorityTime: Long = 0

    override fun onBindViewHolder(holder: ViewHolder, item: OnlineModel) {
        // Without a user the method returns before touching any view, so the row keeps whatever an
        // earlier bind left in it.
        val user: User = item.user ?: return
        // Hide the right-hand description
        val rightOnlineStatusBtn: TextView = holder.getView(R.id.tv_right_des)
        rightOnlineStatusBtn.visibility = View.GONE

        // Title: order receiving status
        val titleView: TextView = holder.getView(R.id.tv_title)
        titleView.text = holder.getResourceString(R.string.home_order_receive_status)
        holder.getView<View>(R.id.home_divider).setBackgroundColor(holder.getResourceColor(R.color.home_color_ef4b4b))

        // Online status indicator and switch
        if (user.isOnline) {
            holder.vOnLineStatus.setDrawable(R.drawable.home_bg_online_status_circle)
            holder.vOnlineSwitch.setToggleOn()
        } else {
            holder.vOnLineStatus.setDrawable(R.drawable.home_bg_offline_status_circle)
            holder.vOnlineSwitch.setToggleOff()
        }

        // Priority order switch
        if (user.isPriority) {
            holder.vPriorityOrderToggleButton.setToggleOn()
        } else {
            holder.vPriorityOrderToggleButton.setToggleOff()
        }
        // Counters, highlighted once they reach their limits
        user.onLineStatus?.apply {
            // Unanswered priority questions
            val priorityNumColor = if (user.priorityNum < user.priorityNumLimit) {
                holder.getResourceColor(R.color.base_txt_color_normal3)
            } else {
                holder.getResourceColor(R.color.base_teacher_color_accent)
            }
            holder.vUnAnswerDesc.setTextColor(priorityNumColor)
            // Missed calls
            val vocNotConnectedColor = if (vocNotConnected < vocNotConnectedLimit) {
                holder.getResourceColor(R.color.base_txt_color_normal3)
            } else {
                holder.getResourceColor(R.color.base_teacher_color_accent)
            }
            holder.vMissedCall.setTextColor(vocNotConnectedColor)
            // Unanswered pre-sale chats
            val unAnswerFreeChatColor = if (unAnswerFreeChat < unAnswerFreeChatLimit) {
                holder.getResourceColor(R.color.base_txt_color_normal3)
            } else {
                holder.getResourceColor(R.color.base_teacher_color_accent)
            }
            holder.vUnAnswerBeforeSale.setTextColor(unAnswerFreeChatColor)
            // Counter texts
            holder.vUnAnswerDesc.text = holder.getFormattedString(R.string.home_un_answer_desc, user.priorityNum, user.priorityNumLimit)
            // Inside apply, vocNotConnected and the other bare names refer to user.onLineStatus.
            // The explicit user.onLineStatus prefix reads the same object.
            holder.vMissedCall.text = holder.getFormattedString(R.string.home_missed_call, user.onLineStatus.vocNotConnected)
            holder.vCloseOnlineLimit.text = holder.getFormattedString(R.string.home_missed_total_limit_close, user.onLineStatus.vocNotConnectedLimit)
            holder.vUnAnswerBeforeSale.text = holder.getFormattedString(R.string.home_un_answer_before_sale, user.onLineStatus.unAnswerFreeChat, user.onLineStatus.unAnswerFreeChatLimit)
        }
        // Transfer ability, shown only when available
        if (user.isTransAbilityPre) {
            holder.vTvTranAbility.visibility = View.VISIBLE
            holder.vTvTranAbilityLimit.visibility = View.VISIBLE
            // transAbility is given a percent sign before formatting, so a value of 80 is shown as
            // "80%" in the tip text.
            holder.vTvTranAbility.text = java.lang.String.format(holder.getResourceString(R.string.home_tran_ability_tip), "${item.user.transAbility}%")
        } else {
            holder.vTvTranAbility.visibility = View.GONE
            holder.vTvTranAbilityLimit.visibility = View.GONE
        }


        // Introduction pages; the built-in URL is used when the configured one is missing or not http
        holder.vPriorityObtainIntroduce.onClick {
            val homeService = findService("/teacher_homes/main") as HomeService
            var url = OnlineConfig.getInstance().getOnlineParam("explain_orders_url", "")
            if (!TextUtils.isEmpty(url)) {
                if (!url.startsWith("http")) url = UrlConfig.explainOrdersUrl()
            } else {
                url = UrlConfig.explainOrdersUrl()
            }
            // The cast does not accept null, but the call uses a safe call. The page opens only
            // through this service.
            homeService?.openUrl(url)
        }
        holder.vOnlineIntroduce.onClick {
            val homeService = findService("/teacher_homes/main") as HomeService
            var url = OnlineConfig.getInstance().getOnlineParam("online_introduce", "")
            if (!TextUtils.isEmpty(url)) {
                if (!url.startsWith("http")) url = UrlConfig.onlineIntroduceUrl()
            } else {
                url = UrlConfig.onlineIntroduceUrl()
            }
            homeService?.openUrl(url)
        }

        // Looked up once per bind and shared by both switch listeners created below.
        val loginService = findService("/teacher_logins/main") as LoginService
        // Online switch
        holder.vOnlineSwitch.setOnToggleInterceptCallback(object : ToggleButton.OnToggleInterceptCallback {
            override fun intercept(): Boolean {
                val checkTime = System.currentTimeMillis()
                var switchInterceptFlag = false
                // The check runs only after a first successful switch. For example, with a success
                // at t=1000 and a tap at t=4000, 3000 is under 5000, so the toggle is refused and
                // a toast is shown.
                if (this@OnlineItemViewBinder.mLastCheckPriorityTime > 0) {
                    // Switching is blocked within 5 seconds of the last successful switch
                    switchInterceptFlag = (checkTime - this@OnlineItemViewBinder.mLastCheckPriorityTime) < 5000
                    if (switchInterceptFlag) {
                        R.string.home_priority_not_switch.toastRes()
                    }
                }
                // Returning true stops the toggle change, so OnlineSwitchListener is not called
                // for this tap.
                return switchInterceptFlag
            }
        })
        // A new listener is attached on every bind, carrying this holder, so replies update the
        // row that is currently bound.
        holder.vOnlineSwitch.setOnToggleChanged(OnlineSwitchListener(holder.vOnlineSwitch, this, loginService, holder))

        // Priority order switch
        holder.vPriorityOrderToggleButton.setOnToggleInterceptCallback(object : ToggleButton.OnToggleInterceptCallback {
            override fun intercept(): Boolean {
                val checkTime = System.currentTimeMillis()
                var switchInterceptFlag = false
                // The block uses the same shared timestamp as the online switch, so a successful
                // online switch also holds this toggle for five seconds, and the reverse.
                if (checkTime > 0) {
                    // Switching is blocked within 5 seconds of the last successful switch
                    switchInterceptFlag =
                        (checkTime - this@OnlineItemViewBinder.mLastCheckPriorityTime) < 5000
                    if (switchInterceptFlag) {
                        R.string.home_priority_not_switch.toastRes()
                    }
                }
                return switchInterceptFlag
            }
        })
        holder.vPriorityOrderToggleButton.setOnToggleChanged(PriorityOrderSwitchListener(holder.vPriorityOrderToggleButton, this, loginService, holder))

        // Online price and its adjustment
        var lastOnlinePrice = (user.lastVocPrice ?: user.vocPriceList?.firstOrNull()) ?: "0"
        holder.tvCurrentOnlinePrice.text = mContext.resources.getString(R.string.home_per_minute_price, PriceUtil.formatPrice(lastOnlinePrice))
        holder.tvAdjustPrice.onClick {
            this.trackEvent("homepage_offline_pricing", "\u9996\u9875-\u8fde\u7ebf\u901a\u8bdd-\u8c03\u4ef7")
            // The dialog opens with the current lastOnlinePrice. Its callback gets the chosen
            // price string, which is stored back into the captured variable, so the next dialog
            // opens on the newly picked price.
            AdjustOnlinePriceDialog.show(mContext, lastOnlinePrice, user.vocPriceList) {
                lastOnlinePrice = it
                holder.tvCurrentOnlinePrice.text = mContext.resources.getString(R.string.home_per_minute_price, PriceUtil.formatPrice(it))
                // The new price goes to the owner through adjustPriceCallback only after the row
                // text has been updated.
                adjustPriceCallback(it)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The cast throws ClassCastException when the inflater's context is not a
        // FragmentActivity.
        mContext = inflater.context as FragmentActivity
        return ViewHolder(inflater.context, inflater.inflate(R.layout.home_online_item, parent, false))
    }

    /**
     * Views are looked up by id in home_online_item through kotterknife's bindView delegates, each
     * resolved on first access.
     */
    class ViewHolder(context: Context, itemView: View) : RViewHolder(context, itemView) {
        val vPriorityOrderToggleButton: ToggleButton by bindView(R.id.priority_obtain_order_switch)
        val vUnAnswerDesc: TextView by bindView(R.id.un_answer_desc)
        val vPriorityObtainIntroduce: TextView by bindView(R.id.priority_obtain_introduce)
        val vOnLineStatus: TextView by bindView(R.id.priority_obtain_online_title)
        val vOnlineSwitch: ToggleButton by bindView(R.id.priority_obtain_online_switch)
        val vUnAnswerBeforeSale: TextView by bindView(R.id.un_answer_before_sale)
        val vMissedCall: TextView by bindView(R.id.tv_missed_call)
        val vCloseOnlineLimit: TextView by bindView(R.id.mine_tv_close_online_limit)
        val vOnlineIntroduce: TextView by bindView(R.id.online_introduce)
        val vLayoutLeft: ConstraintLayout by bindView(R.id.constraint_layout_left)
        val vLayoutRight: ConstraintLayout by bindView(R.id.constraint_layout_right)
        val vTvTranAbility: TextView by bindView(R.id.tv_tran_ability)
        val vTvTranAbilityLimit: TextView by bindView(R.id.tv_tran_ability_limit)
        val tvCurrentOnlinePrice: TextView by bindView(R.id.tv_current_online_price)
        val tvAdjustPrice: BLTextView by bindView(R.id.tv_adjust_price)
    }

    /**
     * Handles a user toggle of the online switch: it fetches user info, then OnlineSwitchRequest
     * sends the new state, and the resulting Boolean decides whether the row is updated or the
     * toggle is put back.
     */
    private class OnlineSwitchListener(
        val button: ToggleButton,
        val binder: OnlineItemViewBinder,
        private val service: LoginService?,
        val holder: ViewHolder
    ) : ToggleButton.OnToggleChanged {

        override fun onToggle(on: Boolean) {
            service?.apply {
                // The user-info reply is not read by OnlineSwitchRequest. This call only runs
                // before the switch request in the chain.
                getMyUserInfo(binder.mContext)
                        .flatMap(OnlineSwitchRequest(this, this@OnlineSwitchListener, on))
                        .applySchedulers().bindLifecycle(binder.mContext)
                        .subscribe({
                            // On success update the status indicator, otherwise put the switch back
                            if (it) {
                                if (on) {
                                    holder.vOnLineStatus.setDrawable(R.drawable.home_bg_online_status_circle)
                                } else {
                                    holder.vOnLineStatus.setDrawable(R.drawable.home_bg_offline_status_circle)
                                }
                                button.trackEvent("homepage_offline", "\u9996\u9875-\u5bfc\u822a-\u901a\u8bdd\u8fde\u7ebf")
                                binder.click.invoke()
                            } else {
                                // The server refused, so the toggle returns to its state before
                                // the tap: asking to go online sets it off, and asking to go
                                // offline sets it on.
                                if (on) holder.vOnlineSwitch.setToggleOff() else holder.vOnlineSwitch.setToggleOn()
                            }
                        }, {
                            // Any error in the chain, including in the user-info call, shows the
                            // failure toast and reverts the toggle the same way as a refusal.
                            R.string.base_switch_fail.toastRes()
                            if (on) holder.vOnlineSwitch.setToggleOff() else holder.vOnlineSwitch.setToggleOn()
                            AppLogger.log("\u5207\u6362\u5931\u8d25\uff1a${it.message}")
                        })
            }
        }
    }

        /**
         * Maps the user-info reply to the online-status request for the target state, turning the
         * server reply into true on success and false otherwise.
         */
        private class OnlineSwitchRequest(
            val service: LoginService,
            private val listener: OnlineSwitchListener,
            private val on: Boolean
        ) : Function<HttpModel<User?>, ObservableSource<out Boolean>> {
            override fun apply(model: HttpModel<User?>): ObservableSource<out Boolean> {
                return service.switchOnlineStatus(listener.button.context, on)
                        .map(Function<HttpModel<NoneRequestModel>, Boolean> { httpModel ->
                            if (httpModel.success()) {
                                // Only a successful switch starts the five-second block, so failed
                                // attempts can be retried at once.
                                listener.binder.mLastCheckPriorityTime = System.currentTimeMillis()
                                return@Function true
                            } else {
                                // The server's message is shown when present, before false is
                                // returned and the listener reverts the toggle.
                                httpModel.msg?.toast()
                                AppLogger.log("\u5207\u6362\u5931\u8d25\uff1aCode\u4e0d\u4e3a\u6b63\u786e\u7684")
                                return@Function false
                            }
                        })
            }
        }

        /**
         * Handles a user toggle of the priority-order switch in the same fetch, request and revert
         * pattern as OnlineSwitchListener, with the checks in PriorityOrderRequest.
         */
        private class PriorityOrderSwitchListener(
            val button: ToggleButton,
            val binder: OnlineItemViewBinder,
            private val service: LoginService?,
            val holder: ViewHolder
        ) : ToggleButton.OnToggleChanged {
            override fun onToggle(on: Boolean) {
                service?.apply {
                    getMyUserInfo(binder.mContext)
                            .flatMap(PriorityOrderRequest(this, this@PriorityOrderSwitchListener, on))
                            .applySchedulers().bindLifecycle(binder.mContext)
                            .subscribe({
                                if (it) {
                                    // On success the toggle has already been set from the server's
                                    // reply in PriorityOrderRequest, so only the owner callback
                                    // runs here.
                                    binder.click.invoke()
                                } else {
                                    // False comes from a missing user, a user without priority
                                    // access, unanswered questions or a failed request. Each puts
                                    // the toggle back to its state before the tap.
                                    if (on) holder.vPriorityOrderToggleButton.setToggleOff() else holder.vPriorityOrderToggleButton.setToggleOn()
                                }
                            }, {
                                R.string.base_switch_fail.toastRes()
                                if (on) holder.vPriorityOrderToggleButton.setToggleOff() else holder.vPriorityOrderToggleButton.setToggleOn()
                                it.printStackTrace()
                            })
                }
            }
        }

        /**
         * Checks the fetched user before sending the priority switch request. Each refusal
         * short-circuits with Observable.just(false), so no request is sent.
         */
        private class PriorityOrderRequest(
            val service: LoginService,
            private val listener: PriorityOrderSwitchListener,
            private val on: Boolean
        ) : Function<HttpModel<User?>, ObservableSource<out Boolean>> {
            override fun apply(infoModel: HttpModel<User?>): ObservableSource<out Boolean> {
                if (infoModel.data == null) {
                    // Without user data the switch cannot be checked, so it is refused and the
                    // listener reverts the toggle.
                    return Observable.just(false)
                } else {
                    val user = infoModel.data!!
                    if (!user.isPriorityPre) {
                        // The dialog needs the UI thread, so it is posted through runOnUiThread
                        // instead of being shown directly inside the chain.
                        listener.binder.mContext.runOnUiThread { OpenFailureDialog.show(listener.binder.mContext) }
                        return Observable.just(false)
                    }
                    // Turning on is refused while priority questions are still unanswered
                    val isFinish = user.priorityNum < user.priorityNumLimit
                    if (on && !isFinish) {
                        R.string.home_please_complete_the_answer_to_the_unanswered_question.toastRes()
                        return Observable.just(false)
                    }
                    // The request takes no target state. The server decides the new state, which
                    // is read back from the reply below.
                    return service.switchPriorityObtainOrder(listener.button.context)
                            .map(Function<HttpModel<PriorityObtainOrderModel>, Boolean> { model ->
                                if (model.success()) {
                                    // Stamped before the reply body is checked, so even a success
                                    // with no data starts the five-second block.
                                    listener.binder.mLastCheckPriorityTime = System.currentTimeMillis()
                                    // Show the server's priority error, if any
                                    if ((!TextUtils.isEmpty(model.data?.getPriority_error()))) {
                                        // A non-empty priority_error is shown even though the
                                        // request succeeded. Processing then continues to sync the
                                        // toggle.
                                        model.data?.getPriority_error()!!.toast()
                                    }
                                    // Sync the switch with the state the server returned
                                    model.data?.run {
                                        listener.binder.mContext.runOnUiThread {
                                            if (priority) {
                                                listener.holder.vPriorityOrderToggleButton.setToggleOn()
                                            } else {
                                                listener.holder.vPriorityOrderToggleButton.setToggleOff()
                                            }
                                        }
                                        listener.button.trackEvent("homepage_priority_order", "\u9996\u9875-\u5bfc\u822a-\u95ea\u6d4b\u6d3e\u5355")
                                        return@Function true
                                    } ?: return@Function false
                                } else {
                                    AppLogger.log("\u5207\u6362\u5931\u8d25\uff1aCode\u4e0d\u4e3a\u6b63\u786e\u7684")
                                    return@Function false
                                }
                            })
                }
            }
        }
    }
