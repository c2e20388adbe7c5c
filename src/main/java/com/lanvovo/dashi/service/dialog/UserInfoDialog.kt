/*
 * Shows a bottom popup for editing a user's avatar, nickname, sex, birthday, city, emotion status
 * and personal labels, and passes the checked values to a callback supplied by the caller.
 * onCreate fills the fields from the optional User, attaches click handlers that open child
 * pickers, and starts loading the tag catalogue. The pickers write into shared fields (mAvatar,
 * birthdayInfoModel, emotionStatus, tagIds) and into view text. The confirm handler reads those
 * back and checks them in a fixed order before calling block. A picked avatar is uploaded first
 * unless the pick result is already a network image.
 */
package com.lanvovo.dashi.service.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.service.R
import com.lanvovo.dashi.service.UploadClient
import com.talvavan.service.base.CalendarTypeEnum
import com.lanvovo.dashi.service.base.MaritalStatusEnum
import com.lanvovo.dashi.service.getUserTagList
import com.lanvovo.dashi.service.login.BirthInfo
import com.lanvovo.dashi.service.login.User
import com.lanvovo.dashi.service.login.model.LabelBean
import com.lanvovo.dashi.service.login.model.UserTagModel
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.showAppToastRes
import com.talvavan.base.ext.showAppToastText
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.base.ext.ioMain
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.list.addimg.Images
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils
import com.talvavan.lingjidashi.base.lib.utils.rx.LunarDateTimeDialog
import com.talvavan.lingjidashi.base.lib.utils.rx.location.WheelDataDialog
import com.talvavan.lingjidashi.base.lib.utils.rx.location.WheelDataView
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils
import com.talvavan.lingjidashi.base.lib.view.LImageView
import com.talvavan.lingjidashi.base.lib.view.flow.FlowAdapter
import com.talvavan.lingjidashi.base.lib.view.flow.FlowLayout
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import oms.mmc.R as OmsR
import oms.mmc.numerology.Lunar
import oms.mmc.numerology.LunarUtils
import oms.mmc.widget.LunarDateTimeView

/**
 * block is called only from the confirm handler, after every check there has passed. When mUser is
 * null nothing is prefilled, so each value must come from a picker.
 */
class UserInfoDialog(
    val activity: FragmentActivity,
    val mUser: User?,
    val block: (avatar: String,
        nickName: String,
        sex: Int,
        birthdayInfo: BirthInfo,
        location: String,
        emostionStatus: Int,
        tagIds: String) -> Unit
) : BottomPopupView(activity) {
    /**
     * Avatar URL or path; confirm rejects it while it is null or blank.
     */
    private var mAvatar: String? = null
    /**
     * While this is true, confirm refuses even a non-blank mAvatar. Only onUploadSuccess resets
     * it.
     */
    private var isDefaultAvatar = false

    /**
     * The lazy helpers are built on first access; the first access happens during onCreate.
     */
    private val mUploadClient by lazy {
        UploadClient(activity)
    }
    private val mLunarDataTimePopupWindow by lazy {
        LunarDateTimeDialog(activity)
    }
    private val mLocationDialog by lazy {
        WheelDataDialog(activity)
    }
    /**
     * Stays null until it is filled from mUser or from the date picker. The birthday text only
     * becomes non-empty along those same paths, which is what the later non-null assertion in
     * confirm depends on.
     */
    private var birthdayInfoModel: BirthInfo? = null
    /**
     * -1 means nothing has been chosen; confirm accepts only values above 0.
     */
    private var emotionStatus = -1
    /**
     * Null until loadUserTags gets data. The label click handler uses this to choose between
     * opening the dialog and fetching again.
     */
    private var userTagList: MutableList<UserTagModel>? = null

    /**
     * The same list instance is handed to LabelAdapter and PersonalLabelDialog, so changes made by
     * the dialog show up in the flow layout.
     */
    private var mSelectedLabelList: MutableList<LabelBean> = mutableListOf()
    /**
     * Comma-joined label ids; an empty string means no label is selected and blocks confirm.
     */
    private var tagIds: String = ""

    override fun onCreate() {
        super.onCreate()
        StatisticsReporter.onEvent(
            "synastry_edit_window_popup",
            "合盘_编辑信息弹窗_弹出"
        )
        // Reading dateTimeView here is the first access, so the lazy date dialog is created at
        // this point.
        mLunarDataTimePopupWindow.dateTimeView.yearWheelView.setCyclic(true)
        if (mUser != null) {
            isDefaultAvatar =  mUser.isDefaultAvatar
            mAvatar = mUser.avatar
            emotionStatus = mUser.maritalStatus
            // isCalendar equal to 1 maps to LUNAR; any other value maps to SOLAR.
            birthdayInfoModel = BirthInfo(
                mUser.birthdayTimeStamp,
                if (mUser.isCalendar == 1) CalendarTypeEnum.LUNAR else CalendarTypeEnum.SOLAR
            )
            val url = mUser.avatar
            val avatarView = findViewById<LImageView>(R.id.iv_avatar)
            loadImage(url, avatarView, R.drawable.base_avatar_round)
            findViewById<EditText>(R.id.et_nickname).setText(mUser.nickname)
            if (mUser.sex == 1) {
                setSexStatus(findViewById(R.id.tv_man))
            } else if (mUser.sex == 0) {
                setSexStatus(findViewById(R.id.tv_woman))
            }
            // A timestamp of -28800 or 0 leaves the field blank, which confirm then treats as no
            // birthday.
            findViewById<TextView>(R.id.tv_birthday).text =
                if (mUser.birthdayTimeStamp == (-28800L) || mUser.birthdayTimeStamp == 0L) {
                    ""
                } else {
                    // The stored timestamp is in seconds, so it is multiplied by 1000 for Date;
                    // for example 86400 becomes 86400000 ms.
                    SimpleDateFormat("yyyy年MM月dd日").format(Date(mUser.birthdayTimeStamp * 1000))
                }
            findViewById<TextView>(R.id.tv_location).text = mUser.location
            // The blank-or-description rule uses the same `> 0` test as the confirm check.
            findViewById<TextView>(R.id.tv_emotion).text =
                if (mUser.maritalStatus > 0) MaritalStatusEnum.getTargetDesc(
                    activity,
                    mUser.maritalStatus
                ) else ""
            // The hint is shown only when the user has no labels; otherwise the flow layout shows
            // them.
            mSelectedLabelList.addAll(mUser.labelList)
            findViewById<TextView>(R.id.tv_label).text =
                if (mSelectedLabelList.isEmpty()) resources.getString(R.string.base_personal_label_hint) else ""

            // Runs before the adapter is set, so tagIds and the divider already match the
            // prefilled labels.
            updateTagIds(mSelectedLabelList)

            findViewById<TagFlowLayout>(R.id.tfl_label).adapter =
                LabelAdapter(mSelectedLabelList)


        }
        // Both sex buttons go through setSexStatus, so at most one stays selected.
        findViewById<TextView>(R.id.tv_man).setOnClickListener { setSexStatus(findViewById(R.id.tv_man)) }
        findViewById<TextView>(R.id.tv_woman).setOnClickListener { setSexStatus(findViewById(R.id.tv_woman)) }
        findViewById<LImageView>(R.id.iv_avatar).setOnClickListener {
            selectAvatar()
        }
        findViewById<TextView>(R.id.tv_birthday).setOnClickListener {
            mLunarDataTimePopupWindow.show()
        }
        findViewById<TextView>(R.id.tv_location).setOnClickListener {
            mLocationDialog.show()
        }
        findViewById<TextView>(R.id.tv_emotion).setOnClickListener {
            EmotionStatusDialog.show(activity) { status, desc ->
                emotionStatus = status
                findViewById<TextView>(R.id.tv_emotion).text = desc
            }
        }
        // If the catalogue is not loaded yet, it is fetched again with the flag set, and the
        // dialog opens once the data arrives.
        findViewById<TextView>(R.id.tv_label)
            .setOnClickHandler {
                if (null != userTagList) {
                    PersonalLabelDialog.show(
                        activity,
                        userTagList!!,
                        mSelectedLabelList
                    ) { labels -> updateTagIds(labels) }
                } else {
                    loadUserTags(true)
                }
            }
        // The checks run in this order: avatar, nickname, city, birthday, emotion, labels. The
        // first failure shows a toast and stops.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (mAvatar.isNullOrBlank() || isDefaultAvatar) {
                showAppToastRes(R.string.base_user_upload_avatar_tip)
                return@setOnClickListener
            }
            val name = findViewById<EditText>(R.id.et_nickname).text.toString()
            if (TextUtils.isEmpty(name)) {
                showAppToastRes(R.string.base_user_write_name_tip)
                return@setOnClickListener
            }
            val location = findViewById<TextView>(R.id.tv_location).text.toString()
            if (TextUtils.isEmpty(location)) {
                showAppToastRes(R.string.base_user_city_hint)
                return@setOnClickListener
            }
            val birthday = findViewById<TextView>(R.id.tv_birthday).text.toString()
            if (TextUtils.isEmpty(birthday)) {
                showAppToastRes(R.string.base_user_birthday_hint)
                return@setOnClickListener
            }
            if (emotionStatus <= 0) {
                showAppToastRes(R.string.base_user_ganging_hint)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(tagIds)) {
                showAppToastRes(R.string.base_personal_label_hint3)
                return@setOnClickListener
            }
            // If neither button is selected, sex falls back to 0.
            val sex = if (findViewById<TextView>(R.id.tv_man).isSelected) 1 else 0
            StatisticsReporter.onEvent(
                "synastry_edit_window_confirm",
                "合盘_编辑信息弹窗_确定"
            )
            // birthdayInfoModel!! is non-null here because the birthday text check has passed, and
            // that text is only set together with the model.
            block(
                mAvatar!!,
                name,
                sex,
                birthdayInfoModel!!,
                location,
                emotionStatus,
                tagIds
            )
            r()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            StatisticsReporter.onEvent(
                "synastry_edit_window_close",
                "合盘_编辑信息弹窗_关闭"
            )
            r()
        }
        // The wheel reports a 1-based month while Calendar uses a 0-based one. Picking month 5
        // stores Calendar.MONTH 4, that is May; minutes, seconds and milliseconds are zeroed.
        mLunarDataTimePopupWindow.setListener { _: LunarDateTimeView?, calendarType: Int, year: Int, month: Int, day: Int, hour: Int, _: String? ->
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month - 1
            calendar[Calendar.DAY_OF_MONTH] = day
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            var result: CalendarTypeEnum
            var content: String
            // Type 0 formats the solar date from the resource string. Any other type converts the
            // built calendar into lunar text through getLunarBirthdayText.
            if (calendarType == 0) {
                result = CalendarTypeEnum.SOLAR
                content =
                    activity.resources.getString(R.string.base_user_birthday_str, year, month, day)
            } else {
                result = CalendarTypeEnum.LUNAR
                content = getLunarBirthdayText(context, calendar)
            }
            findViewById<TextView>(R.id.tv_birthday).text = content
            // Stored in seconds (milliseconds / 1000), the same unit as mUser.birthdayTimeStamp.
            birthdayInfoModel = BirthInfo(
                calendar.time.time / 1000,
                result
            )
            //电子生辰--本地生辰
            birthdayInfoModel?.birthday = content
        }
        // Stored as "province-city", for example "Guangdong-Shenzhen". Confirm reads this text
        // back as the location.
        mLocationDialog.setListener { _: WheelDataView?, province: String, city: String, _: String? ->
            findViewById<TextView>(R.id.tv_location).text = "$province-$city"
        }
        //加载用户标签列表
        loadUserTags()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.service_dialog_user_info
    }

    /**
     * Builds the text as lunar year number, year suffix, lunar month string, lunar day string,
     * then day suffix, using the suffix strings from the oms resources.
     */
    fun getLunarBirthdayText(context: Context, calendar: Calendar?): String {
        val lunar = LunarUtils.solarToLunar(calendar, false)
        val lunarMonthString = Lunar.getLunarMonthString(context, lunar)
        val dayString = Lunar.getLunarDayString(context, lunar) + context.getString(OmsR.string.oms_mmc_day)
        return "${lunar.lunarYear}${context.getString(OmsR.string.oms_mmc_year)}$lunarMonthString$dayString"
    }

    /**
     * Asks for a single image; the pick result is handed to uploadAvatar with a non-null
     * assertion.
     */
    private fun selectAvatar() {
        mUploadClient
            .pickImagesFromCamera(activity, 1)
            .g(RxLifecycleUtils.bindLifecycle(activity))
            .subscribe { result: UploadClient.PickResult? ->
                uploadAvatar(
                    result!!
                )
            }
    }

    /**
     * Clears both buttons before selecting the given one, which keeps the choice exclusive.
     */
    private fun setSexStatus(tv: TextView) {
        findViewById<TextView>(R.id.tv_man).isSelected = false
        findViewById<TextView>(R.id.tv_woman).isSelected = false
        tv.isSelected = true
    }

    /**
     * onCreate calls this once without the flag as a prefetch. userTagList is replaced only when
     * the response has data, and the dialog opens only when the flag is set and the list is
     * non-empty.
     */
    private fun loadUserTags(isShowPersonalLabelDialog: Boolean = false) {
        getUserTagList(
            activity,
            TAG
        )
            .ioMain()
            .g(RxLifecycleUtils.bindLifecycle(activity))
            .subscribe {
                if (HttpResultUtils.hasData(it)) {
                    userTagList = it.data
                    if (isShowPersonalLabelDialog && !userTagList.isNullOrEmpty()) {
                        PersonalLabelDialog.show(
                            activity,
                            userTagList!!,
                            mSelectedLabelList
                        ) { labels -> updateTagIds(labels) }
                    }
                }
            }
    }


    private fun uploadAvatar(result: UploadClient.PickResult) {
        val imgPaths = result.imgPaths
        // A cancelled pick or an empty path list leaves the avatar unchanged.
        if (result.isTakeCancel || imgPaths.isNullOrEmpty()) return
        // A network result is taken as the avatar as-is, with no upload and no change to
        // isDefaultAvatar.
        if (result.isNet) {
            mAvatar = imgPaths[0]
        } else {
            // The "type" parameter marks the upload as a user avatar.
            val params: MutableMap<String, String> = HashMap()
            // 保存用户的头像
            params["type"] = "user_avatar"
            mUploadClient
                .uploadImages(activity, TAG, imgPaths, params)
                .doOnSubscribe { mUploadClient.showLoading() }
                .X1 { mUploadClient.useCamera() }
                .doOnError { mUploadClient.useCamera() }
                .p0(SchedulerUtils.io())
                .g(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(
                    { onUploadSuccess(it) },
                    { showUploadError(it) })
        }
    }

    /**
     * Takes the URL of the first returned image, clears the default-avatar flag so confirm can
     * pass, and shows the new image.
     */
    private fun onUploadSuccess(list: List<Images?>?) {
        if (list.isNullOrEmpty()) return
        isDefaultAvatar = false
        mAvatar = list[0]!!.imageUrl
        val avatarUrl = mAvatar
        val avatarView = findViewById<LImageView>(R.id.iv_avatar)
        loadImage(
            avatarUrl,
            avatarView,
            R.drawable.base_avatar_round
        )
    }

    /**
     * A throwable without a message produces an empty toast text.
     */
    private fun showUploadError(throwable: Throwable) {
        showAppToastText(throwable.message.orEmpty())
    }


    /**
     * Labels with ids 3 and 7 build "3,7," and the trailing comma is cut off, giving "3,7". The
     * divider is hidden whenever at least one label exists.
     */
    private fun updateTagIds(tagList: List<LabelBean>) {
        val sb = StringBuffer()
        for (label in tagList) {
            sb.append(label.id).append(",")
        }
        findViewById<View>(R.id.divider7).visibility =
            if (sb.isNotEmpty()) View.GONE else View.VISIBLE
        tagIds = if (sb.isNotEmpty()) sb.substring(0, sb.length - 1) else ""
    }

    /**
     * Inflates one item view per label and shows its name. The inflater is created from the first
     * parent's context and reused after that.
     */
    class LabelAdapter(labelList: List<LabelBean>) :
        FlowAdapter<LabelBean>(labelList) {
        private lateinit var inflater: LayoutInflater
        override fun getView(parent: FlowLayout, position: Int, data: LabelBean): View {
            if (!::inflater.isInitialized) {
                inflater = LayoutInflater.from(parent.context)
            }
            val layout = inflater.inflate(
                R.layout.service_user_selected_label_item,
                parent,
                false
            )
            layout.findViewById<TextView>(R.id.tv_label).text = data.name
            return layout
        }
    }

    companion object {
        /**
         * Also used as the request tag for getUserTagList and uploadImages.
         */
        const val TAG = "UserInfoDialog"

        /**
         * Wraps a new UserInfoDialog in an XPopup builder with four boolean options set to false,
         * and shows it for the given activity and user.
         */
        @JvmStatic
        fun show2(
            activity: FragmentActivity,
            user: User?,
            block: (avatar: String,
                nickName: String,
                sex: Int,
                birthdayInfo: BirthInfo,
                location: String,
                emostionStatus: Int,
                tagIds: String) -> Unit
        ) {
            XPopup.Builder(activity)
                .N(false)
                .O(false)
                .H(false)
                .I(false)
                .r(
                    UserInfoDialog(
                        activity,
                        user,
                        block
                    )
                )
                .N()
        }
    }
}
