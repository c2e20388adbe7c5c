/*
 * Exposes each live-room backend request as a ViewModel method that runs the request off the main
 * thread and returns its HttpModel through a callback the caller supplies. Every method takes the
 * same path: it launches a coroutine in viewModelScope, switches to Dispatchers.IO with
 * withContext to run a top-level request function or a request object's call(), then resumes on
 * viewModelScope's main-thread dispatcher and passes the result to callBack. Because every
 * coroutine belongs to viewModelScope, clearing the ViewModel cancels pending requests, and their
 * callbacks do not run. The class declares no fields, so concurrent requests share nothing here
 * and their callbacks can arrive in any order. Only follow does more than run one request: it
 * sends a local broadcast first.
 */
package com.melterio.livesdk.http

import android.content.Context
import android.content.Intent

import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.melterio.livesdk.model.AnchorInfoModel
import com.melterio.livesdk.model.ApplySeatModel
import com.melterio.livesdk.model.BannerModel
import com.melterio.livesdk.model.BlackUserModel
import com.melterio.livesdk.model.CreateRoomModel
import com.melterio.livesdk.model.LiveListInfoModel
import com.melterio.livesdk.model.LiveUserStatusModel
import com.melterio.livesdk.model.LoginModel
import com.melterio.livesdk.model.MissionTaskModel
import com.melterio.livesdk.model.OnlineUserModel
import com.melterio.livesdk.model.RobModel
import com.melterio.livesdk.model.SlideLiveRoomInfoModel
import com.melterio.livesdk.model.TeaServiceModel
import com.melterio.livesdk.model.TeacherEvaluateModel
import com.melterio.livesdk.model.UserCoinModel
import com.melterio.livesdk.model.UserInfoModel
import com.melterio.livesdk.model.im.IMAnnualFestivalModel
import com.melterio.livesdk.model.im.IMClassModel
import com.melterio.livesdk.model.im.IMGoodsModel
import com.melterio.livesdk.model.im.IMOverLiveModel
import com.melterio.livesdk.model.im.IMRewardListModel
import com.melterio.livesdk.model.im.IMRoomInfoModel
import com.melterio.livesdk.model.im.IMSeatListModel
import com.melterio.livesdk.model.im.IMSendUserModel
import com.melterio.livesdk.model.im.IMUserRewardCoinModel
import com.melterio.livesdk.model.im.PayConsultRoomServerModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extends BaseViewModel to get a ViewModel whose viewModelScope every method launches into. Each
 * method returns Unit at once, so results reach callers only through the callback they pass.
 */
class LiveApiViewModel : BaseViewModel() {


    /**
     * Forwards the four login fields unchanged to loginApi. Nothing here checks for an empty phone
     * or code, so any rejection comes back inside the HttpModel.
     */
    fun login(
        phone: String,
        code: String,
        area: String,
        platform: String,
        callBack: (httpModel: HttpModel<LoginModel>) -> Unit
    ) {
        // viewModelScope uses a main-thread dispatcher, so the code before withContext and the
        // callback after it both run on the main thread.
        viewModelScope.launch {
            // withContext suspends this coroutine until the request on Dispatchers.IO returns its
            // value. If the request throws, the exception escapes here and callBack is not
            // reached.
            val call = withContext(Dispatchers.IO) {
                loginApi(phone, code, area, platform)
            }
            // Runs back on the main thread, so the callback may update views directly. withContext
            // throws on return if the scope was cancelled during the request, so a cleared
            // ViewModel never reaches this line.
            callBack(call)
        }
    }

    fun getUserInfo(callBack: (httpModel: HttpModel<UserInfoModel>) -> Unit) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                getUserInfoApiCall()
            }
            callBack(call)
        }
    }

    fun getConsultList(callBack: (httpModel: HttpModel<ArrayList<String>>) -> Unit) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                getConsultListModel()
            }
            callBack(call)
        }
    }

    fun getRecommendLive(
        teacherId: String,
        callBack: (httpModel: HttpModel<HttpListModel<IMOverLiveModel.RecommendTeacherModel>>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                recommendLiveApiCall(teacherId)
            }
            callBack(call)
        }
    }

    /**
     * Yields a single RecommendTeacherModel. getRecommendLive, by contrast, yields the same type
     * as a list wrapped in HttpListModel.
     */
    fun getOneRecommendLive(
        type: String, teacherUid: String,
        callBack: (httpModel: HttpModel<IMOverLiveModel.RecommendTeacherModel>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                fetchOneRecommendLive(type, teacherUid)
            }
            callBack(call)
        }
    }

    fun getLiveRoomList(
        callBack: (httpModel: HttpModel<HttpListModel<LiveListInfoModel>>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                // A fresh LiveRoomListApiCall is built for every invocation and its call() runs on
                // IO, so no request object is reused between loads.
                LiveRoomListApiCall().call()
            }
            callBack(call)
        }
    }

    /**
     * Notifies local listeners of the followed uid before sending the follow request, then reports
     * the server result through callBack.
     */
    fun follow(
        context: Context,
        uid: String, callBack: (httpModel: HttpModel<Any>) -> Unit) {
        // Receivers must register for this exact action string and read the extra under "uid".
        // Changing either string stops delivery without any error.
        val intent = Intent("flower_uid")
        intent.putExtra("uid", uid)
        // The broadcast is handed to LocalBroadcastManager before the request is launched.
        // In-process receivers therefore hear about the follow even when followApiCall later
        // fails.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                followApiCall(uid)
            }
            callBack(call)
        }
    }

    fun teaCallCancel(id: String, callBack: (httpModel: HttpModel<Any>) -> Unit) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                teaCallCancelApiCall(id)
            }
            callBack(call)
        }
    }

    /**
     * 创建视频聊天房间
     */
    fun createCallFormTeacher(
        userId: String,
        callBack: (httpModel: HttpModel<CreateRoomModel>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                createCallFormTeacherApiCall(userId)
            }
            callBack(call)
        }
    }

    fun keepCall(paid_id: String, callBack: (httpModel: HttpModel<Any>) -> Unit) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                keepCallApi(paid_id)
            }
            callBack(call)
        }
    }

    fun getStarTeacher(id: String, callBack: (httpModel: HttpModel<BannerModel>) -> Unit) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                // The package-qualified name selects the top-level request function instead of
                // this member of the same name.
                com.melterio.livesdk.http.getStarTeacher(id)
            }
            callBack(call)
        }
    }

    /**
     * 获取指定主播信息
     */
    fun getAnchorInfo(
        teacherId: String,
        callBack: (httpModel: HttpModel<AnchorInfoModel>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                getAnchorInfoModel(teacherId)
            }
            callBack(call)
        }
    }

    /**
     * 推荐商品上架/下架
     */
    fun recommendGoodsAction(id: String, isAdd: Int, callBack: (httpModel: HttpModel<Any>) -> Unit) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                recommendGoodsActionApi(id, isAdd)
            }
            callBack(call)
        }
    }

    /**
     * 禁言
     */
    fun taboo(
        lid: String,
        live_id: String,

        im_group_id: String,
        uid: String,
        isTaboo: Boolean,
        callBack: (httpModel: HttpModel<Any>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                tabooApiCall(lid, live_id, im_group_id, uid, isTaboo)
            }
            callBack(call)
        }
    }

    /**
     * 黑名单
     */
    fun getBlackList(
        type: Int,
        lid: String,
        callBack: (httpModel: HttpModel<ArrayList<BlackUserModel>>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                getBlackListModel(type, lid)
            }
            callBack(call)
        }
    }

    /**
     * 获取用户头像
     */
    fun getUserAvatar(
        teacherUid: String, callBack: (httpModel: HttpModel<IMSendUserModel>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                // Qualified for the same reason as in getStarTeacher: to reach the top-level
                // getUserAvatar rather than this method.
                com.melterio.livesdk.http.getUserAvatar(teacherUid)
            }
            callBack(call)
        }
    }

    /**
     * 屏蔽用户
     */
    fun block(
        lid: String,
        live_id: String,
        uid: String,

        callBack: (httpModel: HttpModel<Any>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                blockApiCall(lid, live_id, uid)
            }
            callBack(call)
        }
    }

    /**
     * 黑名单解除
     */
    fun removeBlock(
        lid: String,
        uid: String,
        callBack: (httpModel: HttpModel<Any>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                // Arguments go uid first, then lid, the reverse of this method's parameter order.
                // This is the order removeBlockApiCall receives, so reordering either side changes
                // which value the request sees.
                removeBlockApiCall(uid, lid)
            }
            callBack(call)
        }
    }

    /**
     * 移除麦位
     */
    fun removeSeat(
        lId: String,
        liveId: String,
        applyId: String,
        isUserLeave: Boolean = true,
        callBack: (httpModel: HttpModel<Any>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                // isUserLeave defaults to true. A caller that passes only the three ids and a
                // trailing callback lambda therefore sends true; false must be passed explicitly.
                removeSeatApiCall(lId, liveId, applyId, isUserLeave)
            }
            callBack(call)
        }
    }

    /**
     * 获取推荐服务列表
     */
    fun getRecommendServiceList(
        uid: String,
        callBack: (httpModel: HttpModel<HttpListModel<TeaServiceModel>>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                recommendServiceListApiCall(uid)
            }
            callBack(call)
        }

    }

    /**
     * 获取推荐商品列表
     */
    fun getRecommendGoodsList(
        page: Int,
        uid: String,
        keyword: String,
        callBack: (httpModel: HttpModel<HttpListModel<IMGoodsModel>>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                // page and keyword are forwarded as given. An empty keyword is not special-cased
                // here.
                recommendGoodsListApiCall(page, uid, keyword)
            }
            callBack(call)
        }

    }

    /**
     * 获取推荐课程列表
     */
    fun getRecommendCourseList(
        page: Int,
        callBack: (httpModel: HttpModel<HttpListModel<IMClassModel>>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                fetchRecommendCourseList(page)
            }
            callBack(call)
        }
    }

    /**
     * 获取商品列表
     */
    fun getGoodsList(
        lid: String,
        callBack: (httpModel: HttpModel<HttpListModel<IMGoodsModel>>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                goodsListRequest(lid)
            }
            callBack(call)
        }
    }

    /**
     * 获取打赏列表
     */
    fun getRewardGift(callBack: (httpModel: HttpModel<HttpListModel<IMUserRewardCoinModel>>) -> Unit) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                // This zero-argument rewardGiftApiCall is a different overload from the
                // five-argument one used by rewardGift. The argument count decides which request
                // runs.
                rewardGiftApiCall()
            }
            callBack(call)
        }
    }

    /**
     * 获取打赏排行榜列表
     */
    fun getRankList(
        lId: String,
        type: String,
        teacherId: String,
        callBack: (httpModel: HttpModel<IMRewardListModel>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                fetchRankList(lId, type, teacherId)
            }
            callBack(call)
        }
    }

    /**
     * 用户在线列表数据
     */
    fun getOnlineUserList(
        lId: String,
        liveId: String,
        callBack: (httpModel: HttpModel<HttpListModel<OnlineUserModel>>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                fetchOnlineUserList(lId, liveId)
            }
            callBack(call)
        }
    }

    /**
     * 在线列表禁言
     */
    fun setForbidType(
        lid: String,
        type: String,
        callBack: (httpModel: HttpModel<Any>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                // type is passed before lid, the reverse of this method's parameters. Keep that
                // order when editing either function.
                setForbidTypeApiCall(type, lid)
            }
            callBack(call)
        }
    }

    /**
     * 直播间信息
     */
    fun getLiveRoomInfo(id: String, callBack: (httpModel: HttpModel<IMRoomInfoModel>) -> Unit) {

        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                liveRoomInfoRequest(id)
            }
            callBack(call)
        }
    }

    /**
     * 关播
     */
    fun closeLive(liveId: String, callBack: (httpModel: HttpModel<Any>) -> Unit) {

        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                closeLiveApiCall(liveId)
            }
            callBack(call)
        }
    }

    /**
     * 申请上麦上麦
     */
    fun applySeat(
        lId: String,
        liveId: String,
        callBack: (httpModel: HttpModel<ApplySeatModel>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                applySeatApiCall(lId, liveId)
            }
            callBack(call)
        }
    }

    /**
     * 获取麦位列表
     */
    fun getWheatList(
        lId: String,
        liveId: String,
        callBack: (httpModel: HttpModel<IMSeatListModel>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                getWheatListApiCall(lId, liveId)
            }
            callBack(call)
        }
    }

    /**
     * 上报麦克风状态
     */
    fun reportMicState(
        id: String,
        state: Int,
        callBack: (httpModel: HttpModel<Any>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                // state goes before id, opposite to this method's parameter order, matching the
                // order reportMicStateApiCall is called with.
                reportMicStateApiCall(state, id)
            }
            callBack(call)
        }
    }

    /**
     * 获取上课结果
     */
    fun getLiveResult(lId: String, liveId: String, callBack: (httpModel: HttpModel<IMOverLiveModel>) -> Unit) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                liveResultRequest(lId, liveId)
            }
            callBack(call)
        }
    }

    /**
     * 邀请当前用户上麦 管理
     */
    fun upSeat(
        lId: String,
        liveId: String,
        userId: String,
        callBack: (httpModel: HttpModel<Any>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                upSeatApiCall(lId, liveId, userId)
            }
            callBack(call)
        }
    }

    /**
     * 下麦申请下麦
     */
    fun downSeat(
        lId: String,
        apply_id: String,
        role: String, cause: String,
        callBack: (httpModel: HttpModel<Any>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                downSeatApiCall(lId, apply_id, role, cause)
            }
            callBack(call)
        }
    }

    /**
     * 邀请坑位
     */
    fun inviteWheat(
        lid: String,
        live_id: String,
        apply_id: String,

        callBack: (httpModel: HttpModel<Any>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                inviteWheatApiCall(lid, live_id, apply_id)
            }
            callBack(call)
        }
    }

    /**
     * 邀请上麦已有坑位
     */
    fun inviteUserCall(
        lid: String,
        uid: String,
        callBack: (httpModel: HttpModel<Any>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                inviteUserCallApiCall(lid, uid)
            }
            callBack(call)
        }
    }

    fun rob(
        lid: String,

        callBack: (httpModel: HttpModel<RobModel>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                robApiCall(lid)
            }
            callBack(call)
        }
    }

    /**
     * 获取周年庆数据
     */
    fun getCeremonyStatus(
        lid: String,

        callBack: (httpModel: HttpModel<IMAnnualFestivalModel>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                getCeremonyStatusModel(lid)
            }
            callBack(call)
        }
    }

    /**
     * 获取滑动直播间信息
     */
    fun getSlideLiveRoomInfo(
        id: String,
        callBack: (httpModel: HttpModel<SlideLiveRoomInfoModel>) -> Unit
    ) {

        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                // Package-qualified like getStarTeacher, so the call reaches the top-level
                // function and not this member.
                com.melterio.livesdk.http.getSlideLiveRoomInfo(id)
            }
            callBack(call)
        }
    }

    /**
     * 获取老师评价列表卡片
     */
    fun getEvaluateList(
        userId: String,
        page: Int,
        size: Int,
        callBack: (httpModel: HttpModel<TeacherEvaluateModel>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                // page and size are forwarded unchanged. Bounds such as a zero or negative page or
                // size are left to evaluateListRequest.
                evaluateListRequest(userId, page, size)
            }
            callBack(call)
        }
    }

    /**
     * 任务完成数据
     */
    fun getMissionDone(callBack: (httpModel: HttpModel<MissionTaskModel>) -> Unit) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                // A new MissionDoneApiCall is built per invocation. getMissionDone only fetches,
                // while missionDone calls the separate missionDoneApi function.
                MissionDoneApiCall().call()
            }
            callBack(call)
        }
    }

    /**
     * 任务完成
     */
    fun missionDone(callBack: (httpModel: HttpModel<Any>) -> Unit) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                missionDoneApi()
            }
            callBack(call)
        }
    }

    /**
     * 获取直播间用户状态
     */
    fun getLiveUserStatus(
        lId: String,
        userId: String, callBack: (httpModel: HttpModel<LiveUserStatusModel>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                // The constructor arguments fix this request's lId and userId. Since a new object
                // is built on each call, nothing carries over between calls.
                LiveUserStatusApiCall(lId, userId).call()
            }
            callBack(call)
        }
    }

    /**
     * 获取钱包铜板
     */
    fun getMyCoin(
        uid: String, callBack: (httpModel: HttpModel<UserCoinModel>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                // As with LiveUserStatusApiCall, uid is bound into a fresh MyCoinApiCall each time
                // before call() runs on IO.
                MyCoinApiCall(uid).call()
            }
            callBack(call)
        }
    }

    /**
     * 消费订单
     */
    fun consume(
        order_id: String, callBack: (httpModel: HttpModel<Any>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                consumeApiCall(order_id)
            }
            callBack(call)
        }
    }

    /**
     * 校验订单
     */
    fun checkOrder(
        order_id: String,
        data: String, callBack: (httpModel: HttpModel<Any>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                // order_id and data are forwarded in the same order as this method's parameters.
                checkOrderApiCall(order_id, data)
            }
            callBack(call)
        }
    }

    /**
     * 打赏
     */
    fun rewardGift(
        lid: String,
        live_id: String, teacher_uid: String, amount: String,
        coin_reward_id: String,
        callBack: (httpModel: HttpModel<PayConsultRoomServerModel>) -> Unit
    ) {
        viewModelScope.launch {
            val call = withContext(Dispatchers.IO) {
                // Five-argument overload of rewardGiftApiCall, unrelated to the zero-argument call
                // in getRewardGift. amount stays a String and is forwarded without parsing, so a
                // non-numeric value is not caught here.
                rewardGiftApiCall(lid, live_id, teacher_uid, amount, coin_reward_id)
            }
            callBack(call)
        }
    }


    fun getRoomAdv(callBack: (httpModel: HttpModel<HttpListModel<BannerModel>>) -> Unit) {
        viewModelScope.launch {
            val request = withContext(Dispatchers.IO) {
                // Qualified to reach the top-level getRoomAdv, since an unqualified name here
                // would refer to this member.
                com.melterio.livesdk.http.getRoomAdv()
            }
            callBack(request)
        }
    }
}
