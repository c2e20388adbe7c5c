/*
 * Wraps LoginRequester for callers that do not supply a request tag, and caches some responses
 * locally as they arrive. Every method forwards to the matching LoginRequester call with one
 * shared tag from the companion object. fetchMyUser and fetchUnreadCount add doOnNext side
 * effects: the first writes the user profile into TeacherLoginPrefs, UserStore and
 * AnswerStateStore, and the second pushes unread counts into an UnreadCountViewModel. These caches
 * are written only when a response passes checkResponse and carries non-null data, so a failed
 * request leaves earlier cached values in place.
 */
package app.login.request

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.talvavan.login.UnreadCountViewModel
import com.talvavan.lingjidashi.base.lib.core.UserStore
import com.talvavan.service.login.UnreadCountModel
import com.talvavan.service.login.model.OnlineStatusModel
import com.talvavan.service.login.model.PriorityObtainAdviceModel
import com.talvavan.service.login.model.PriorityObtainOrderModel
import com.talvavan.service.login.model.User
import com.talvavan.teacherbase.ext.checkResponse
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.http.NoneRequestModel
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.viewmodel.ViewModelUtils
import io.reactivex.Observable
import answer.AnswerStateStore

class UserRepository {

    fun registerPushToken(context: Context): Observable<HttpModel<*>> {
        return LoginRequester.registerPushToken(context, tag, "")
    }

    fun setCallPrice(context: Context, price: String, callType: Int): Observable<HttpModel<*>> {
        return LoginRequester.setCallPrice(context, tag, price, callType);
    }

    /**
     * The cache write runs in doOnNext, so it happens for each emitted response before downstream
     * observers see it; an error emission skips it.
     */
    fun fetchMyUser(owner: LifecycleOwner, context: Context): Observable<HttpModel<User>> {
        return LoginRequester.fetchMyUser(context, tag)
                .doOnNext { cacheUserInfo(it) }
    }

    fun fetchOnlineStatus(context: Context): Observable<HttpModel<OnlineStatusModel>> {
        return LoginRequester.fetchOnlineStatus(context, tag)
    }

    /**
     * Unlike fetchMyUser, the cache step here needs the owner, because the counts go into a view
     * model resolved from it.
     */
    fun fetchUnreadCount(owner: LifecycleOwner, context: Context): Observable<HttpModel<UnreadCountModel>> {
        return LoginRequester.fetchUnreadCount(context, tag)
                .doOnNext { cacheUnreadCounts(owner, it) }
    }

    fun fetchPriorityAdvice(context: Context): Observable<HttpModel<PriorityObtainAdviceModel>> {
        return LoginRequester.fetchPriorityAdvice(context, tag)
    }

    fun updateOnlineStatus(context: Context, openStatus: Boolean, vidStatus: Boolean): Observable<HttpModel<NoneRequestModel>> {
        return LoginRequester.updateOnlineStatus(context, tag, openStatus, vidStatus)
    }

    fun fetchPriorityOrder(context: Context): Observable<HttpModel<PriorityObtainOrderModel>> {
        return LoginRequester.fetchPriorityOrder(context, tag)
    }

    companion object {
        // Name of the companion class, used as the request tag
        private val tag: String = javaClass.name

        /**
         * Returns before touching any stored value when checkResponse fails or data is null. If
         * data holds some other type, the cast throws inside doOnNext and the stream ends with an
         * error instead.
         */
        private fun cacheUserInfo(response: HttpModel<*>) {
            if (!response.checkResponse()) {
                return
            }
            val user: User = response.data as User? ?: return
            // 缓存用户信息
            TeacherLoginPrefs.setAvatar(user.avatar)
            TeacherLoginPrefs.setNickname(user.nickname)
            TeacherLoginPrefs.setPhone(user.phone)
            TeacherLoginPrefs.setIsTeacher(user.isTeacher())
            TeacherLoginPrefs.setIsAdviser(user.isAdviser())
            TeacherLoginPrefs.setIsPriority(user.isPriority())

            // Everything inside this block is written only for teachers; for other users the
            // earlier teacher values in TeacherLoginPrefs stay as they were.
            if (user.isTeacher) {
                val onLineStatus = user.onLineStatus
                TeacherLoginPrefs.setOpenVideoCall(onLineStatus.isOpenVideoCall)

                TeacherLoginPrefs.setAlgorithmTeacher(user.algorithmTeacher)
                // The sales flag is true only when areaType equals 3; any other area type clears
                // it.
                TeacherLoginPrefs.setIsSales(user.areaType == 3)
                TeacherLoginPrefs.setGrabNewUserState(user.newcomerStatus == 1)

                // 是否是自己育成老师
                TeacherLoginPrefs.setIsSelf(user.areaType == 6 || user.areaType == 8)

                //是否海外老师
                TeacherLoginPrefs.setOverseasTeacher(user.areaType == 7)

                TeacherLoginPrefs.setMinshuMoney(user.mingshuMoney)

                TeacherLoginPrefs.setLoginAttribute(user.attribute)
                TeacherLoginPrefs.setEmotion(user.isAttributeEmotion)
                TeacherLoginPrefs.setTranabilityFlag(user.isTransAbilityPre)
                // An empty or null transAbility leaves the previously stored value in place
                // instead of overwriting it, unlike the fields around it.
                if (!TextUtils.isEmpty(user.transAbility))
                    TeacherLoginPrefs.setTranability(user.transAbility)

                //项目咨询
                TeacherLoginPrefs.setConsultToken(user.chatFromUser)

                // Only the value 1 enables the greeting; 0, 2 or any other number stores false.
                if (user.freeChatGreet == 1)
                    TeacherLoginPrefs.setFreeChatGreet(true)
                else
                    TeacherLoginPrefs.setFreeChatGreet(false)
            }

            TeacherLoginPrefs.setHasAlreadyLive(user.isAlreadyLive)

            TeacherLoginPrefs.setLevel(user.level)

            // These last writes run for every valid user, teacher or not, so UserStore's role
            // flags follow the same user.isAdviser() and user.isTeacher() values written to
            // TeacherLoginPrefs above.
            AnswerStateStore.notFortuneAnswer = user.notFortuneAnswer
            UserStore.setAdviser(user.isAdviser())
            UserStore.setTeacher(user.isTeacher())
        }

        /**
         * Uses the same early-return guard as cacheUserInfo. It then copies each unread counter
         * into the view model for the given owner, and the algorithmGrab count into the shared
         * AnswerStateStore.
         */
        private fun cacheUnreadCounts(owner: LifecycleOwner, response: HttpModel<*>) {
            if (!response.checkResponse()) {
                return
            }
            val unreadCount: UnreadCountModel = response.data as UnreadCountModel? ?: return
            // The view model is resolved through a provider created for the passed owner, which is
            // why fetchUnreadCount must be given a LifecycleOwner.
            val viewModel: UnreadCountViewModel = ViewModelUtils.createProvider(owner).get(UnreadCountViewModel::class.java)
            viewModel.setNotAnswer(unreadCount.not_answer)
            viewModel.setNotMingshuAnswer(unreadCount.not_mingshu_answer)
            viewModel.setMessage(unreadCount.message)
            viewModel.setService(unreadCount.service)
            viewModel.setComplaint(unreadCount.complaint)
            viewModel.setAnnounce(unreadCount.announce)
            viewModel.setPrivateChat(unreadCount.privateChat)
            viewModel.setGrabOrder(unreadCount.grabOrder)

            AnswerStateStore.algorithmGrab =  (unreadCount.algorithmGrab)
        }
    }

}
