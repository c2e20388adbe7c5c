/*
 * Drives a phone-number login screen: the user picks a country code, requests an SMS code, ticks
 * the agreement box and submits. Login runs as a chain of Rx calls, each bound to the fragment's
 * lifecycle: the view model's login, then the login service's syncLoginInfo, then a user fetch
 * through UserViewModel, then an IM login, and finally homeService.goHome. The shared
 * mLoadingController is shown when the send-code or login request is subscribed, and stays up
 * across the chained calls until a later step dismisses it. A configuration fetched at start
 * writes id and channel values into TeacherLoginPrefs, which the user-success step later queries
 * through isSameVerifyChannel. areaCode carries the chosen country code into validation and into
 * both requests.
 */
package com.talvavan.login.main.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lanvovo.dashi.livestream.im.ImApi
import com.lanvovo.dashi.livestream.model.IMResultModel
import com.lanvovo.dashi.service.login.User
import com.lanvovo.dashi.service.login.persistence.UserLocalStore
import com.lanvovo.dashi.service.login.persistence.UserViewModel
import com.talvavan.lingjidashi.base.lib.constant.ChannelChecker
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils
import com.talvavan.login.R
import com.talvavan.login.main.LoginViewModel
import com.talvavan.login.main.ui.dialog.CountryChoosePopupWindow
import com.talvavan.service.home.HomeService
import com.talvavan.service.login.LoginService
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponse
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.dismissKeyboard
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.resetStatusBar
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.model.ConfigureInfoModel
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils
import com.talvavan.teacherbase.util.KeyboardUtils
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.util.WaitLoadingController
import com.talvavan.teacherbase.util.rx.RxViewUtil
import com.talvavan.teacherbase.viewmodel.ViewModelUtils
import net.jalvovia.TeacherApiClient
import app.config.urls.LiveApiConfig
import io.reactivex.disposables.Disposable
import kotterknife.bindView
import org.json.JSONObject
import validator.LoginInputValidator
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

/**
 * 登录界面
 */
class PhoneLoginFragment : BaseLingJiFragment() {

    /**
     * 跳转teacher_home模块的服务类
     */
    @JvmField
    @Autowired(name = "/teacher_homes/main")
    var homeService: HomeService? = null

    /**
     * bindView resolves each view on first access, so these fields are only usable once the layout
     * exists, as they are inside onBindView.
     */
    private val vPhoneNumberInput by bindView<EditText>(R.id.phone_number_input)
    private val vAuthCodeInput by bindView<EditText>(R.id.auth_code_input)
    private val vCountryChoose by bindView<TextView>(R.id.area_choose)
    private val vGetAuthCode by bindView<TextView>(R.id.get_auth_code)
    private val vConfirm by bindView<TextView>(R.id.confirm)
    private val vDown by bindView<ImageView>(R.id.login_iv_down)
    private val vCheckbox by bindView<CheckBox>(R.id.login_checkbox)
    private val tvUserAgreement by bindView<TextView>(R.id.tvUserAgreement)
    private val vPrivacyAgreement by bindView<TextView>(R.id.login_tv_privacy_agreement)

    /**
     * Created on first use without synchronization, so it must only be touched from the main
     * thread; the provider is built from lifecycleOwner.
     */
    private val mLoginViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelUtils.createProvider(lifecycleOwner).get(LoginViewModel::class.java)
    }

    /**
     * Starts as DEFAULT_AREA_CODE and is replaced only by onCountrySelected; isDefaultAreaCode
     * compares against it.
     */
    private var areaCode: String = DEFAULT_AREA_CODE // 当前选择的国家区号


    override fun getLayoutId(): Int = R.layout.login_fragment

    /**
     * Checkbox and confirm selection are reset to false first so the channel check below is the
     * only thing that can pre-select them.
     */
    override fun onBindView(view: View) {
        vCheckbox.isChecked = false
        vConfirm.isSelected = false
        initWindowStyle()

        // 验证登录
        fetchConfigureInfo()

        setClickAction(vCountryChoose) {
            showCountryChooser()
        }

        setClickAction(vDown) {
            showCountryChooser()
        }

        // The checked-change listener is attached later in this method, so it does not fire here;
        // that is why vConfirm.isSelected is set by hand alongside the checkbox.
        if (ChannelChecker.isNotMajorBrandChannel(activity)) {
            vCheckbox.isChecked = true
            vConfirm.isSelected = true
        }

        // Applied once before the watcher is attached so text already in the field gets the right
        // weight without waiting for an edit.
        updateInputTypeface(vPhoneNumberInput)
        vPhoneNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateInputTypeface(vPhoneNumberInput)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        updateInputTypeface(vAuthCodeInput)
        vAuthCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateInputTypeface(vAuthCodeInput)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        setClickAction(vGetAuthCode) {
            // Failing validation returns before tracking or sending, so no request or countdown
            // starts.
            if (!LoginInputValidator.checkPhoneNumber(activity, getPhoneNumber(), isDefaultAreaCode())) {
                return@setClickAction
            }
            trackEvent("login_get_code", "登录注册-获取验证码")

            // 发送验证码
            mLoginViewModel.sendAuthCode(getPhoneNumber(), areaCode).ioToMain().doOnSubscribe { mLoadingController.show() }.bindLifecycle(lifecycleOwner).subscribe({
                // The loader is dismissed for every response, but the toast and countdown happen
                // only when checkResponse passes.
                mLoadingController.dismiss()
                if (it.checkResponse()) {
                    showToastGlobal(R.string.login_send_code_success)
                    // Disables the button until the countdown reports 0 or errors.
                    startCountdown()
                }
            }, {
                // A network or parsing error leaves the button enabled, since startCountdown is
                // never reached.
                it.printStackTrace()
                mLoadingController.dismiss()
                showToastGlobal(R.string.base_request_error_tip_msg)
            })
        }

        // 协议勾选
        vCheckbox.setOnCheckedChangeListener { button, isChecked ->
            onAgreementChecked(button, isChecked)
        }

        // 登录按钮
        setClickAction(vConfirm) {
            // With the agreement unchecked the click does nothing at all; the visual hint comes
            // only from vConfirm's selected state.
            if (!vCheckbox.isChecked) {
                return@setClickAction
            }
            trackEvent("login_log_in", "登录注册-登录")
            // 手机号和验证码是否合法
            KeyboardUtils.hideSoftInput(this@PhoneLoginFragment.view)
            // Trimmed so surrounding spaces don't fail the auth-code check or reach the login
            // request.
            val authCode = vAuthCodeInput.text.toString().trim()
            val isDefaultAreaCode = isDefaultAreaCode()
            // The && short-circuits, so the auth code is validated only when the phone number
            // already passed.
            if (LoginInputValidator.checkPhoneNumber(context, getPhoneNumber(), isDefaultAreaCode) && LoginInputValidator.checkAuthCode(context, authCode)) {

                // The loader shown here is not dismissed on success; it stays visible through
                // syncLoginInfo and the user fetch until onLoginUserSuccess or onLoginError.
                mLoginViewModel.login(getPhoneNumber(), authCode, areaCode, isDefaultAreaCode).ioToMain().doOnSubscribe { mLoadingController.show() }.bindLifecycle(lifecycleOwner).subscribe({
                    if (it != null) {
                        if (it.checkResponse()) {
                            (TeacherRouter
                                    .navigate("/teacher_logins/main") as LoginService)
                                    .syncLoginInfo(lifecycleOwner)
                                    .ioToMain()
                                    .bindLifecycle(lifecycleOwner)
                                    .subscribe({ retChat ->
                                        if (retChat.checkResponseWithToast()) {
                                            // The returned Disposable is not kept; disposal is
                                            // left to the autoDispose binding inside
                                            // requestUserLogin.
                                            requestUserLogin(lifecycleOwner)
                                        } else {
                                            // A sync response that fails checkResponseWithToast
                                            // ends the chain here.
                                            mLoadingController.dismiss()
                                        }
                                    }, { t ->
                                        t.printStackTrace()
                                        mLoadingController.dismiss()
                                        showToastGlobal(R.string.login_fail_text)
                                    })

                        } else {
                            // A login response that fails checkResponse ends the chain without
                            // further calls.
                            mLoadingController.dismiss()
                        }
                    }
                }, {
                    // Errors from the login call itself land here, not in the nested sync handler.
                    mLoadingController.dismiss()
                    it.printStackTrace()
                    showToastGlobal(R.string.login_fail_text)
                })
            }
        }


        // 用户协议
        setClickAction(tvUserAgreement) {
            // The safe call means nothing opens when homeService was not injected.
            homeService?.openWebPage(LiveApiConfig.agreementDetailUrl)
        }

        // 隐私协议
        setClickAction(vPrivacyAgreement) {
            homeService?.openWebPage(LiveApiConfig.privacyProtocolUrl)
        }
    }

    /**
     * 显示国家选择框
     */
    private fun showCountryChooser() {
        // The keyboard is hidden first so it does not cover the popup shown at the bottom.
        KeyboardUtils.hideSoftInput(vPhoneNumberInput)
        trackEvent("login_area_code", "登录注册-区号")
        // The popup is shown only when getContentView finds the activity's content view; otherwise
        // the click is silently ignored.
        getContentView()?.let {
            val popupWindow = CountryChoosePopupWindow(activity)
            popupWindow.setOnCountryChooseListener { position, dataModel ->
                onCountrySelected(position, dataModel)
            }
            popupWindow.showAtBottom(it)
        }

    }

    /**
     * 选择国家回调
     *
     * @param position  选择的位置
     * @param dataModel 选择的数据
     */
    private fun onCountrySelected(position: Int, dataModel: CountryChoosePopupWindow.CountryDataModel) {
        // areaCode keeps the full code while the label strips one leading "00", e.g. "0086"
        // becomes "+86" and "001" becomes "+1".
        areaCode = dataModel.countryCode
        val regionCode = areaCode.removePrefix("00")
        vCountryChoose.text = "+$regionCode"
    }

    /**
     * requireActivity runs on first access, so the controller must first be used while the
     * fragment is attached.
     */
    private val mLoadingController: WaitLoadingController by lazy(LazyThreadSafetyMode.NONE) {
        WaitLoadingController(requireActivity(), lifecycleOwner)
    }

    /**
     * 设置获取验证码的样式和状态
     *
     * @param enable       是否启动获取按钮
     * @param countdownNum 倒计时数字
     */
    private fun updateAuthCodeButton(enable: Boolean, countdownNum: Int? = null) {
        // Enabled shows the bold "get code" text; disabled shows the count-down string with the
        // number formatted in, e.g. countdownNum 42 puts "42" into the HTML string resource.
        val textView = vGetAuthCode
        if (enable) {
            textView.text = getString(R.string.login_code_input_get)
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            textView.text = Html.fromHtml(getString(R.string.login_auth_code_count_down1, countdownNum.toString()))
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // Both flags are set so taps are blocked during the countdown and restored together when
        // it ends.
        textView.isEnabled = enable
        textView.isClickable = enable
    }


    /**
     * Fetches the user with the fragment's class name and true, switching threads through
     * ioMainTransformer and disposing with the given lifecycleOwner.
     */
    private fun requestUserLogin(lifecycleOwner: LifecycleOwner): Disposable {
        return UserViewModel(UserLocalStore())
                .getUser(PhoneLoginFragment::class.java.name, true)
                .compose(SchedulerUtils.ioMainTransformer())
                .`as`(RxLifecycleUtils.autoDispose(lifecycleOwner)).subscribe(
                        { user: User ->
                            onLoginUserSuccess(user)
                        },
                        { throwable: Throwable -> onLoginError(throwable) }
                )
    }

    /**
     * 获取用户信息成功后：普通用户需判断渠道，否则保存社区信息并登录 IM
     */
    private fun onLoginUserSuccess(user: User) {
        // Dismissed as soon as a user arrives, before any branching, so every branch below runs
        // without the loader.
        mLoadingController.dismiss()
        val activity = activity
        activity?.let {
            // A normal user either stays here with a toast when isSameVerifyChannel is true, or is
            // marked normal, sent to the apply-teacher page and has the activity finished.
            if (user.isNormalUser) {
                if (TeacherLoginPrefs.isSameVerifyChannel(it)) {
                    showToastGlobal("请用老师账号登录")
                } else {
                    TeacherLoginPrefs.setIsNormalUser(true)
                    TeacherRouter.navigate(
                            "/teacher_home/apply_teacher_question")
                    it.finish()
                }
            } else {
                // Other users are marked non-normal, and community id and IM group id are stored
                // only when present before the IM login.
                TeacherLoginPrefs.setIsNormalUser(false)
                if (user.community != null) {
                    val id = user.community?.id
                    if (id != null) {
                        TeacherLoginPrefs.setCommunityModelId(id)
                    }
                }
                if (user.community != null) {
                    val imGroupId = user.community?.imGroupId
                    if (imGroupId != null) {
                        TeacherLoginPrefs.setCommunityModelGroupId(imGroupId)
                    }
                }
                // Both the success and the error handler call navigateToHome, so an IM failure
                // does not block reaching the home page.
                ImApi.login(user.cloudId, user.cloudSign)
                        .compose(SchedulerUtils.ioMainTransformer())
                        .`as`(RxLifecycleUtils.autoDispose(it))
                        .subscribe({ imResultModel: IMResultModel ->
                            onImLoginSuccess(imResultModel)
                        }
                        ) { throwable: Throwable ->
                            onImLoginError(throwable)
                        }
            }
            // Sent for both user kinds once the activity exists, including the case where a normal
            // user only gets the toast and stays.
            BroadcastUtils.sendBroadcastAction("action_login_success")
        }
    }

    /**
     * The IM result is not inspected; reaching this handler is enough to go home.
     */
    private fun onImLoginSuccess(imResultModel: IMResultModel) {
        navigateToHome()
    }

    /**
     * The throwable is not inspected; the user is sent home as on success.
     */
    private fun onImLoginError(throwable: Throwable) {
        navigateToHome()
    }

    /**
     * Ends the login chain for a failed user fetch with the loader dismissed and a generic failure
     * toast.
     */
    private fun onLoginError(e: Throwable) {
        mLoadingController.dismiss()
        e.printStackTrace()
        showToastGlobal(R.string.login_fail_text)
    }

    /**
     * 获取验证登录信息
     */
    private fun fetchConfigureInfo() {
        // requireActivity throws when detached; this runs from onBindView, where the activity
        // exists, and the activity's toString is passed as the second argument.
        val activity = requireActivity()
        TeacherApiClient
                .fetchConfigureInfo(
                        activity,
                        requireActivity().toString(),
                        "android_teacher_common_verify_version")
                .ioToMain()
                .bindLifecycle(lifecycleOwner).subscribe({
                    // Errors are only printed, leaving previously stored verify values untouched.
                    parseConfigureInfo(it)
                }, {
                    it.printStackTrace()
                })
    }

    /**
     * 保存验证登陆信息
     */
    private fun parseConfigureInfo(model: HttpModel<ConfigureInfoModel>) {
        // status is parsed as a JSON string holding "id" and "channel"; a null data or malformed
        // JSON is caught and ignored, leaving the prefs unchanged, and optString does not throw on
        // a missing key.
        if (model.checkResponse()) {
            try {
                val configureInfoModel = model.data!!
                val status = configureInfoModel.status
                val jsonObject = JSONObject(status)
                // 学号
                val id = jsonObject.optString("id")
                TeacherLoginPrefs.setVerifyInfo(id)
                // 渠道
                val channels = jsonObject.optString("channel")
                TeacherLoginPrefs.setVerifyChannel(channels)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * 跳转到首页
     */
    private fun navigateToHome() {
        // Navigation happens only when the fragment is attached and homeService was injected.
        activity?.let { activity ->
            homeService?.goHome(activity, HomeCallback(activity))
        }
    }

    private fun updateInputTypeface(editTextView: EditText) {

        // Empty fields use the normal weight and any text switches to bold; called on every change
        // so deleting all text reverts it.
        if (editTextView.text.toString().isEmpty()) {
            editTextView.setTypeface(null, Typeface.NORMAL)
        } else {
            editTextView.setTypeface(null, Typeface.BOLD)
        }
    }

    private fun onAgreementChecked(checkBox: CompoundButton, isChecked: Boolean) {
        // Only the confirm button's selected style follows the checkbox; the confirm click reads
        // vCheckbox.isChecked directly.
        vConfirm.isSelected = isChecked
    }

    private fun initWindowStyle() {
        // When detached, status bar and keyboard setup are skipped.
        val activity = activity
        activity?.let {
            resetStatusBar(it)
            dismissKeyboard(it)
        }
    }


    /**
     * 启动60秒的读秒
     */
    private fun startCountdown() {
        // Counts 60 seconds at a one-second period with no initial delay; an emitted 0 re-enables
        // the button and any other value is shown as the remaining seconds.
        val second = 60
        RxViewUtil.countdown(0L, 1L, second, TimeUnit.SECONDS).ioToMain().bindLifecycle(lifecycleOwner).subscribe({
            if (it == 0) {
                updateAuthCodeButton(true)
            } else {
                updateAuthCodeButton(false, it)
            }
        }, { throwable ->
            throwable.printStackTrace()
            // An error in the timer re-enables the button so the user is not locked out.
            updateAuthCodeButton(true)
        })
    }

    /**
     * Walks activity, window and decor view to the content view; any missing step falls through to
     * null.
     */
    private fun getContentView(): View? {
        activity?.let {
            it.window?.let { win ->
                win?.let { windows ->
                    windows.decorView?.let { decorView ->
                        return decorView.findViewById(android.R.id.content)
                    }
                }
            }
        }
        return null
    }

    /**
     * 获取输入手机号
     *
     * @return 手机号码
     */
    private fun getPhoneNumber(): String {
        // Trimmed so both validation and requests see the same number without surrounding spaces.
        return vPhoneNumberInput.text.toString().trim();
    }

    /**
     * 是否使用的是默认地区参数
     *
     * @return 默认地区参数
     */
    private fun isDefaultAreaCode(): Boolean {
        // True only while areaCode still equals "0086"; any country picked from the popup with
        // another code makes it false.
        return DEFAULT_AREA_CODE == areaCode;
    }


    companion object {
        /**
         * Stored with the leading "00", which onCountrySelected strips only for display.
         */
        private const val DEFAULT_AREA_CODE = "0086" // 默认国家区号
        /**
         * The bundle, empty by default, is attached as the fragment's arguments.
         */
        fun newInstance(bundle: Bundle = Bundle()) = PhoneLoginFragment().also { it.arguments = bundle }
    }
}
