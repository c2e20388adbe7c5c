/*
 * Backs a bottom tool panel in a course chat room by loading coupon, practice, ask, video and FM
 * lists from RoomIMRepository into LiveData and sending chosen items back through the same
 * repository. Each load method publishes either the whole HttpModel response or null on failure,
 * so observers must treat null as the error case. Each send method raises the shared loading flag
 * on a RoomUIStateViewModel while its request runs, then publishes true or false to its own result
 * LiveData. setRoomUIStateViewModel must be called before any send method, because the loading
 * helpers read that lateinit field. Selection lives on the list items themselves, and
 * getSelectedFmIds and getSelectedVideoIds turn the last loaded lists into comma-joined id
 * strings.
 */
package com.lanvovo.dashi.association.chat.info.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.association.chat.info.model.RoomIMRepository
import com.lanvovo.dashi.association.chat.info.model.bean.CourseAskModel
import com.lanvovo.dashi.association.chat.info.model.bean.CourseCouponModel
import com.lanvovo.dashi.association.chat.info.model.bean.CoursePracticeModel
import com.lanvovo.dashi.association.chat.info.model.bean.CourseVideoModel
import com.lanvovo.dashi.association.chat.info.model.bean.FmModel
import com.lanvovo.dashi.association.chat.room.viewmodel.RoomUIStateViewModel
import com.talvavan.base.ext.applySchedulers
import com.talvavan.base.ext.showAppToastText
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.scene.base.BaseViewModel
import io.reactivex.disposables.Disposable

/**
 * Every request callback below assigns LiveData.value directly, which LiveData only allows on the
 * main thread, so the callbacks must arrive there.
 */
class BottomToolsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Null after a failed request; otherwise it holds the raw response, whatever status that
     * response carries.
     */
    private val mCouponList = MutableLiveData<HttpModel<List<CourseCouponModel>?>?>()

    private val mPracticeList = MutableLiveData<HttpModel<HttpListModel<CoursePracticeModel>?>?>()

    private val mAskList = MutableLiveData<HttpModel<HttpListModel<CourseAskModel>?>?>()

    private val mVideoList = MutableLiveData<HttpModel<HttpListModel<CourseVideoModel>?>?>()

    private val mFmList = MutableLiveData<HttpModel<HttpListModel<FmModel>?>?>()

    /**
     * Written only by sendReply: true once a response arrives, false after an error.
     */
    private val mAskOrPracticeSendResult = MutableLiveData<Boolean>()

    private val mCouponSendResult = MutableLiveData<Boolean>()

    private val mVideoSendResult = MutableLiveData<Boolean>()

    private val mFmSendResult = MutableLiveData<Boolean>()

    /**
     * Built on first use, so constructing the view model does no repository work.
     */
    private val mChatInfoRepository: RoomIMRepository by lazy {
        RoomIMRepository()
    }

    companion object {
        const val QUESTIONNAIRE_TYPE = "questionnaire"

        const val EXERCISES_TYPE = "exercises"
    }

    /**
     * Only the loading helpers read this field, and it has no default, so a send call made before
     * setRoomUIStateViewModel fails as soon as its request is subscribed.
     */
    private lateinit var mRoomUIStateViewModel: RoomUIStateViewModel

    /**
     * The getters hand out the mutable LiveData itself, so callers can also write to it.
     */
    fun getCouponList(): MutableLiveData<HttpModel<List<CourseCouponModel>?>?> = mCouponList

    fun getPracticeList(): MutableLiveData<HttpModel<HttpListModel<CoursePracticeModel>?>?> = mPracticeList

    fun getAskList(): MutableLiveData<HttpModel<HttpListModel<CourseAskModel>?>?> = mAskList

    fun getVideoList(): MutableLiveData<HttpModel<HttpListModel<CourseVideoModel>?>?> = mVideoList

    fun getFmList(): MutableLiveData<HttpModel<HttpListModel<FmModel>?>?> = mFmList

    fun getReplySendResult(): MutableLiveData<Boolean> = mAskOrPracticeSendResult

    fun getCouponSendResult(): MutableLiveData<Boolean> = mCouponSendResult

    fun getVideoSendResult(): MutableLiveData<Boolean> = mVideoSendResult

    fun getFmSendResult(): MutableLiveData<Boolean> = mFmSendResult

    /**
     * Fetches the asks for courseId. The base observer's onError runs first, and then the list is
     * set to null so observers see the failure.
     */
    fun loadAskList(courseId: String) {
        mChatInfoRepository.getCourseAsks(getApplication<Application>(), BottomToolsViewModel::class.java.name, courseId)
            .applySchedulers()
            .subscribe(object : ErrorToastObserver<HttpModel<HttpListModel<CourseAskModel>?>>() {
                override fun onNext(t: HttpModel<HttpListModel<CourseAskModel>?>) {
                    mAskList.value = t
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mAskList.value = null
                }
            })
    }

    /**
     * Same pattern as loadAskList, for the coupons of courseId; a failure leaves mCouponList null.
     */
    fun loadCouponList(courseId: String) {
        mChatInfoRepository.getCourseCoupons(getApplication<Application>(), BottomToolsViewModel::class.java.name, courseId)
            .applySchedulers()
            .subscribe(object : ErrorToastObserver<HttpModel<List<CourseCouponModel>?>>() {
                override fun onNext(t: HttpModel<List<CourseCouponModel>?>) {
                    mCouponList.value = t
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mCouponList.value = null
                }
            })
    }

    /**
     * Pages by page number and filters by teacherUid and keyWord instead of a course id. Each call
     * replaces mFmList, so a later page overwrites the earlier one instead of appending to it, and
     * any selection made on the old list is lost.
     */
    fun loadFmList(page: Int, teacherUid: String, keyWord: String) {
        mChatInfoRepository.getFmList(getApplication<Application>(), page, teacherUid, keyWord)
            .applySchedulers()
            .subscribe(object : ErrorToastObserver<HttpModel<HttpListModel<FmModel>?>>() {
                override fun onNext(t: HttpModel<HttpListModel<FmModel>?>) {
                    // success() is called on the response before it is published; the list is set
                    // regardless of what that call returns.
                    t.success()
                    mFmList.value = t
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mFmList.value = null
                }
            })
    }

    /**
     * Same pattern as loadAskList, for the practices of courseId.
     */
    fun loadPracticeList(courseId: String) {
        mChatInfoRepository.getCoursePractices(getApplication<Application>(), BottomToolsViewModel::class.java.name, courseId)
            .applySchedulers()
            .subscribe(
                object : ErrorToastObserver<HttpModel<HttpListModel<CoursePracticeModel>?>>() {
                    override fun onNext(t: HttpModel<HttpListModel<CoursePracticeModel>?>) {
                        mPracticeList.value = t
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mPracticeList.value = null
                    }
                })
    }

    /**
     * Replaces mVideoList with the latest response, so isSelect flags on the previous list are
     * dropped and getSelectedVideoIds reads only the new list.
     */
    fun loadVideoList(courseId: String, isNormalCourse: Boolean) {
        mChatInfoRepository.getCourseVideoPage(getApplication<Application>(), BottomToolsViewModel::class.java.name, courseId)
            .applySchedulers()
            .subscribe(
                object : ErrorToastObserver<HttpModel<HttpListModel<CourseVideoModel>?>>() {
                    override fun onNext(t: HttpModel<HttpListModel<CourseVideoModel>?>) {
                        mVideoList.value = t
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mVideoList.value = null
                    }
                })
    }

    /**
     * Posts a reply of replyType for id. doOnSubscribe turns the room loading flag on, and both
     * doOnError and doFinally turn it off, so the flag clears on error, on completion or on
     * disposal.
     */
    fun sendReply(replyType: String, id: String) {
        mChatInfoRepository.praiseReply(getApplication<Application>(), BottomToolsViewModel::class.java.name, replyType, id)
            .applySchedulers()
            .doOnSubscribe { showReplyLoading(it) }
            .doFinally { hideReplyLoading() }
            .doOnError { hideReplyLoadingOnError(it) }
            .subscribe(object : ErrorToastObserver<HttpModel<Any?>>() {
                override fun onNext(t: HttpModel<Any?>) {
                    // The response's success() is called before the result is set to true and the
                    // success toast is shown.
                    t.success()
                    mAskOrPracticeSendResult.value = true
                    showAppToastText(
                        getString(R.string.association_course_send_success)
                    )
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mAskOrPracticeSendResult.value = false
                }
            })
    }

    /**
     * Follows the same loading and result pattern as sendReply to redeem couponId on courseId;
     * mCouponSendResult gets true on a response and false on an error.
     */
    fun sendCoupon(courseId: String, couponId: String) {
        mChatInfoRepository.redeemCoupon(getApplication<Application>(), BottomToolsViewModel::class.java.name, courseId, couponId)
            .applySchedulers()
            .doOnSubscribe { showCouponLoading(it) }
            .doFinally { hideCouponLoading() }
            .doOnError { hideCouponLoadingOnError(it) }
            .subscribe(object : ErrorToastObserver<HttpModel<Any?>>() {
                override fun onNext(t: HttpModel<Any?>) {
                    t.success()
                    mCouponSendResult.value = true
                    showAppToastText(
                        getString(R.string.association_course_send_success)
                    )
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mCouponSendResult.value = false
                }
            })
    }

    /**
     * Joins the ids of the selected items in the last loaded FM list. For example, items 4
     * (selected), 9 (not selected) and 12 (selected) give "4,12". Returns an empty string when
     * nothing is selected or no list has loaded.
     */
    fun getSelectedFmIds(): String {
        val sb = StringBuilder()
        val list = mFmList.value?.data?.list
        if (!list.isNullOrEmpty()) {
            list.forEach {
                if (it.isSelect) {
                    // 按逗号分割
                    if (sb.toString().isEmpty()) {
                        sb.append(it.id)
                    } else {
                        sb.append(",${it.id}")
                    }
                }
            }
        }
        return sb.toString()
    }

    /**
     * A null or empty ids string stops here with a toast, so no request is made and the loading
     * flag is never touched. Otherwise ids goes to the repository unchanged, together with
     * groupId.
     */
    fun sendFm(groupId: String, ids: String?) {
        if (ids.isNullOrEmpty()) {
            showAppToastText(getString(R.string.association_chat_panel_choose_fm))
            return
        }
        mChatInfoRepository.removeGroupMembers(getApplication<Application>(), groupId, ids)
            .applySchedulers()
            .doOnSubscribe { showFmLoading(it) }
            .doFinally { hideFmLoading() }
            .doOnError { hideFmLoadingOnError(it) }
            .subscribe(object : ErrorToastObserver<HttpModel<Any?>>() {
                override fun onNext(t: HttpModel<Any?>) {
                    t.success()
                    mFmSendResult.value = true
                    showAppToastText(
                        getString(R.string.association_course_send_success)
                    )
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mFmSendResult.value = false
                }
            })
    }

    fun sendVideo(courseId: String, videoId: String, isUpdate: Boolean) {
        // isUpdate picks bindCourseVideos over addCourseVideos; both take the same arguments and
        // share the pipeline below.
        val observable = if (isUpdate) {
            mChatInfoRepository.bindCourseVideos(getApplication<Application>(), BottomToolsViewModel::class.java.name, courseId, videoId)
        } else {
            mChatInfoRepository.addCourseVideos(getApplication<Application>(), BottomToolsViewModel::class.java.name, courseId, videoId)
        }
        // From here on, sendVideo uses the same loading and result handling as the other send
        // methods, with the outcome published to mVideoSendResult.
        observable.applySchedulers()
            .doOnSubscribe { showVideoLoading(it) }
            .doFinally { hideVideoLoading() }
            .doOnError { hideVideoLoadingOnError(it) }
            .subscribe(object : ErrorToastObserver<HttpModel<Any?>>() {
                override fun onNext(t: HttpModel<Any?>) {
                    t.success()
                    mVideoSendResult.value = true
                    showAppToastText(
                        getString(R.string.association_course_send_success)
                    )
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mVideoSendResult.value = false
                }
            })
    }

    /**
     * Applies the same comma-joining rule as getSelectedFmIds to the last loaded video list.
     */
    fun getSelectedVideoIds(): String {
        val sb = StringBuilder()
        val list = mVideoList.value?.data?.list
        if (!list.isNullOrEmpty()) {
            list.forEach {
                if (it.isSelect) {
                    // 按逗号分割
                    if (sb.toString().isEmpty()) {
                        sb.append(it.id)
                    } else {
                        sb.append(",${it.id}")
                    }
                }
            }
        }
        return sb.toString()
    }

    /**
     * Must run before any send call; calling it again switches which room view model receives the
     * loading changes.
     */
    fun setRoomUIStateViewModel(roomUIStateViewModel: RoomUIStateViewModel) {
        this.mRoomUIStateViewModel = roomUIStateViewModel
    }

    /**
     * The loading helpers ignore their arguments and all set the same single flag, so one flag
     * covers all four send actions, and whichever request finishes first turns it off.
     */
    private fun showReplyLoading(it: Disposable?) {
        mRoomUIStateViewModel.setLoading(true)
    }

    private fun hideReplyLoading() {
        mRoomUIStateViewModel.setLoading(false)
    }

    private fun hideReplyLoadingOnError(it: Throwable?) {
        mRoomUIStateViewModel.setLoading(false)
    }

    private fun showCouponLoading(it: Disposable?) {
        mRoomUIStateViewModel.setLoading(true)
    }

    private fun hideCouponLoading() {
        mRoomUIStateViewModel.setLoading(false)
    }

    private fun hideCouponLoadingOnError(it: Throwable?) {
        mRoomUIStateViewModel.setLoading(false)
    }

    private fun showFmLoading(it: Disposable?) {
        mRoomUIStateViewModel.setLoading(true)
    }

    private fun hideFmLoading() {
        mRoomUIStateViewModel.setLoading(false)
    }

    private fun hideFmLoadingOnError(it: Throwable?) {
        mRoomUIStateViewModel.setLoading(false)
    }

    private fun hideVideoLoadingOnError(it: Throwable?) {
        mRoomUIStateViewModel.setLoading(false)
    }

    private fun showVideoLoading(it: Disposable?) {
        mRoomUIStateViewModel.setLoading(true)
    }

    private fun hideVideoLoading() {
        mRoomUIStateViewModel.setLoading(false)
    }

}
