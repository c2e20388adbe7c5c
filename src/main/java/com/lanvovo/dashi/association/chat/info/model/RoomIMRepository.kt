/*
 * Builds the HTTP calls for group chat rooms and courses. Each call covers one of likes, member
 * lists, room settings, entering and leaving rooms, course practices, videos, asks and coupons, FM
 * lists or a topic detail. Each request method picks an endpoint from ApiConstants and an HTTP
 * method, fills an HttpParams, pairs them with a TypeToken subclass for the response shape, and
 * returns HttpRequestUtils.request's Observable as is. The nine room setting methods all go
 * through updateRoomSetting, so each of those calls changes exactly one setting. The only shared
 * state is the tag field, so calls need no particular order.
 */
package com.lanvovo.dashi.association.chat.info.model

import android.content.Context
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.lanvovo.dashi.association.chat.info.model.bean.CourseAskModel
import com.lanvovo.dashi.association.chat.info.model.bean.CourseCouponModel
import com.lanvovo.dashi.association.chat.info.model.bean.CoursePracticeModel
import com.lanvovo.dashi.association.chat.info.model.bean.CourseVideoModel
import com.lanvovo.dashi.association.chat.info.model.bean.FmModel
import com.lanvovo.dashi.association.chat.info.model.bean.ResponseStatusModel
import com.lanvovo.dashi.livestream.model.GroupUser
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.scene.base.BaseRepository
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import io.reactivex.Observable

class RoomIMRepository : BaseRepository() {
    /**
     * Sent as the request tag by the methods that take no tag argument. Methods that declare their
     * own tag parameter shadow this field and use the caller's value, which may be null.
     */
    private val tag: String = "RoomIMRepository"

    companion object {
        /**
         * Fixed page size sent with every getFmList request. Callers page only by changing the
         * page number.
         */
        private const val FM_LIST_SIZE = 10
    }

    /**
     * Subclassing TypeToken keeps the full generic type, which erasure would otherwise drop.
     * HttpRequestUtils gets this Type alongside the request, and each method here has its own
     * token class for this.
     */
    class DynamicLikeType : TypeToken<HttpModel<ResponseStatusModel>>()
    fun likeDynamic(context: Context, like: String, id: String): Observable<HttpModel<Any>> {
        val type = DynamicLikeType().getType()
        /**
         * The {id} placeholder in the endpoint template is filled with the id, so id "42" lands in
         * the path. The same id is also sent again as the "id" parameter.
         */
        val url = ApiConstants.ASSOCIATION_LIKE_DYNAMIC.replace("{id}", id)
        val method = HttpMethod.POST
        val params = HttpParams()
        params.put("id", id)
        /**
         * The like value is sent exactly as the caller gives it; this method does not check or
         * convert it.
         */
        params.put("like", like)
        return HttpRequestUtils.request(context, tag, method, url, type, params)
    }

    class GroupUserListType : TypeToken<HttpModel<HttpListModel<GroupUser>>>()
    fun getGroupUsers(context: Context, groupId: String?, allUsers: Boolean): Observable<HttpModel<HttpListModel<GroupUser>>> {
        val type = GroupUserListType().getType()
        val url = ApiConstants.ASSOCIATION_GROUP_USERS
        val method = HttpMethod.GET
        val params = HttpParams()
        /**
         * groupId may be null and is put into the params without a check.
         */
        params.put("id", groupId)
        /**
         * allUsers picks the size value: true sends 0 and false sends 5. This method puts no other
         * limit on the list.
         */
        val size: Int = if (allUsers) {
            0
        } else {
            5
        }
        params.put("size", size)
        return HttpRequestUtils.request(context, tag, method, url, type, params)
    }

    fun updateAnnouncement(context: Context, roomId: String, announcement: String): Observable<HttpModel<ResponseStatusModel>> {
        return updateRoomSetting(context, roomId, "announcement", announcement)
    }

    fun updateCover(context: Context, roomId: String, cover: String): Observable<HttpModel<ResponseStatusModel>> {
        return updateRoomSetting(context, roomId, "cover", cover)
    }

    fun setForbidAll(context: Context, roomId: String, forbidAll: Boolean): Observable<HttpModel<ResponseStatusModel>> {
        // Booleans become the strings "1" and "0" before being sent. For example,
        // setForbidAll(room, true) posts is_forbid_all=1.
        return updateRoomSetting(context, roomId, "is_forbid_all", if (forbidAll) "1" else "0")
    }

    fun setIntroduction(context: Context, roomId: String, introduce: String): Observable<HttpModel<ResponseStatusModel>> {
        return updateRoomSetting(context, roomId, "introduction", introduce)
    }

    fun setTop(context: Context, roomId: String, top: Boolean): Observable<HttpModel<ResponseStatusModel>> {
        return updateRoomSetting(context, roomId, "is_top", if (top) "1" else "0")
    }

    fun setGroupNickname(context: Context, roomId: String, groupNickName: String): Observable<HttpModel<ResponseStatusModel>> {
        return updateRoomSetting(context, roomId, "group_nickname", groupNickName)
    }

    fun setMessageSilence(context: Context, roomId: String, silence: Boolean): Observable<HttpModel<ResponseStatusModel>> {
        return updateRoomSetting(context, roomId, "is_message_silence", if (silence) "1" else "0")
    }

    fun setTitle(context: Context, roomId: String, title: String): Observable<HttpModel<ResponseStatusModel>> {
        return updateRoomSetting(context, roomId, "title", title)
    }

    fun setIndexShow(context: Context, roomId: String, indexShow: Boolean): Observable<HttpModel<ResponseStatusModel>> {
        return updateRoomSetting(context, roomId, "is_index_show", if (indexShow) "1" else "0")
    }

    class RoomSettingType : TypeToken<HttpModel<ResponseStatusModel>>()
    /**
     * Every request carries the room as "id" plus exactly one caller-chosen key and value. Since
     * this method is public, callers can post any setting key, not just the nine that have
     * wrappers above.
     */
    fun updateRoomSetting(context: Context, roomId: String, key: String, value: String): Observable<HttpModel<ResponseStatusModel>> {
        val type = RoomSettingType().getType()
        val url = ApiConstants.ASSOCIATION_ROOM_SETTING
        val method = HttpMethod.POST
        val params = HttpParams()
        params.put("id", roomId)
        params.put(key, value)
        return HttpRequestUtils.request(context, tag, method, url, type, params)
    }

    class RoomStatusType : TypeToken<HttpModel<ResponseStatusModel>>()
    fun enterRoom(context: Context, roomId: String, uid: String?): Observable<HttpModel<ResponseStatusModel>> {
        val type = RoomStatusType().getType()
        val url = ApiConstants.ASSOCIATION_ENTER_ROOM
        val method = HttpMethod.POST
        val params = HttpParams()
        params.put("id", roomId)
        /**
         * TextUtils.isEmpty is true for both null and "", so uid is left out entirely in those
         * cases rather than sent empty.
         */
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid)
        }
        return HttpRequestUtils.request(context, tag, method, url, type, params)
    }

    class CoursePracticeListType : TypeToken<HttpModel<HttpListModel<CoursePracticeModel>>>()
    /**
     * The tag parameter shadows the class field, so a null tag here reaches HttpRequestUtils even
     * though the field is set.
     */
    fun getCoursePractices(context: Context?, tag: String?, courseId: String): Observable<HttpModel<HttpListModel<CoursePracticeModel>>> {
        val type = CoursePracticeListType().getType()
        val url = ApiConstants.COURSE_PRACTICE_LIST
        val method = HttpMethod.GET
        val params = HttpParams()
        /**
         * This endpoint takes "course_id", while getCourseVideoPage, getCourseVideos,
         * getCourseCoupons and markCourse send the same kind of id as "id". Keep each key matched
         * to its endpoint.
         */
        params.put("course_id", courseId)
        return HttpRequestUtils.request(context, tag, method, url, type, params)
    }

    class CourseVideoPageType : TypeToken<HttpModel<HttpListModel<CourseVideoModel>>>()
    fun getCourseVideoPage(context: Context?, tag: String?, courseId: String): Observable<HttpModel<HttpListModel<CourseVideoModel>>> {
        val type = CourseVideoPageType().getType()
        val url = ApiConstants.COURSE_VIDEO_PAGE
        val method = HttpMethod.GET
        val params = HttpParams()
        params.put("id", courseId)
        return HttpRequestUtils.request(context, tag, method, url, type, params)
    }

    class FmListType : TypeToken<HttpModel<HttpListModel<FmModel>>>()
    fun getFmList(context: Context?, page: Int, teacherUid: String, keyWord: String): Observable<HttpModel<HttpListModel<FmModel>>> {
        val type = FmListType().getType()
        val url = ApiConstants.FM_LIST
        val method = HttpMethod.GET
        val params = HttpParams()
        /**
         * page is passed through unchanged. teacher_uid and key_word are always included, even
         * when they are empty strings.
         */
        params.put("page", page)
        params.put("size", FM_LIST_SIZE)
        params.put("teacher_uid", teacherUid)
        params.put("key_word", keyWord)
        return HttpRequestUtils.request(context, tag, method, url, type, params)
    }

    class TopicDetailType : TypeToken<HttpModel<TopicAllItemModel>>()
    fun getTopicDetail(context: Context?, tag: String?, id: String?): Observable<HttpModel<TopicAllItemModel>> {
        val type = TopicDetailType().getType()
        /**
         * id!! throws NullPointerException when id is null, before any request is built, despite
         * the nullable parameter type.
         */
        val url = ApiConstants.DYNAMIC_DETAIL.replace("{id}", id!!)
        val params = HttpParams()
        params.put("id", id)
        /**
         * GET request with the id both substituted into the path and repeated as a query
         * parameter.
         */
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, url, type, params)
    }

    class CourseActionType : TypeToken<HttpModel<Any>>()
    fun markCourse(context: Context?, tag: String?, courseId: String): Observable<HttpModel<Any>> {
        val type = CourseActionType().getType()
        val url = ApiConstants.COURSE_MARK
        val method = HttpMethod.POST
        val params = HttpParams()
        params.put("id", courseId)
        return HttpRequestUtils.request(context, tag, method, url, type, params)
    }

    /**
     * The response body is a plain List here rather than the HttpListModel wrapper the other list
     * calls use, so it carries no list wrapper.
     */
    class CourseCouponListType : TypeToken<HttpModel<List<CourseCouponModel>>>()
    fun getCourseCoupons(context: Context?, tag: String?, courseId: String): Observable<HttpModel<List<CourseCouponModel>>> {
        val type = CourseCouponListType().getType()
        val url = ApiConstants.COURSE_COUPON_LIST
        val method = HttpMethod.GET
        val params = HttpParams()
        params.put("id", courseId)
        return HttpRequestUtils.request(context, tag, method, url, type, params)
    }

    class CourseAskListType : TypeToken<HttpModel<HttpListModel<CourseAskModel>>>()
    fun getCourseAsks(context: Context?, tag: String?, courseId: String): Observable<HttpModel<HttpListModel<CourseAskModel>>> {
        val type = CourseAskListType().getType()
        val url = ApiConstants.COURSE_ASK_LIST
        val method = HttpMethod.GET
        val params = HttpParams()
        params.put("course_id", courseId)
        return HttpRequestUtils.request(context, tag, method, url, type, params)
    }

    class CourseVideoListType : TypeToken<HttpModel<HttpListModel<CourseVideoModel>>>()
    fun getCourseVideos(context: Context?, tag: String?, courseId: String): Observable<HttpModel<HttpListModel<CourseVideoModel>>> {
        val type = CourseVideoListType().getType()
        val url = ApiConstants.COURSE_VIDEO_LIST
        val method = HttpMethod.GET
        val params = HttpParams()
        params.put("id", courseId)
        return HttpRequestUtils.request(context, tag, method, url, type, params)
    }

    class ReplyActionType : TypeToken<HttpModel<Any>>()
    /**
     * Sends reply_type and the reply id together. reply_type is passed through as a string without
     * checks.
     */
    fun praiseReply(context: Context?, tag: String?, replyType: String, id: String): Observable<HttpModel<Any>> {
        val type = ReplyActionType().getType()
        val url = ApiConstants.COURSE_REPLY_PRAISE
        val method = HttpMethod.POST
        val params = HttpParams()
        params.put("reply_type", replyType)
        params.put("id", id)
        return HttpRequestUtils.request(context, tag, method, url, type, params)
    }

    class CourseVideoAddType : TypeToken<HttpModel<Any>>()
    /**
     * courseId goes out as "course_id" and videoIds as one string, in whatever joined form the
     * caller builds.
     */
    fun addCourseVideos(context: Context?, tag: String?, courseId: String, videoIds: String): Observable<HttpModel<Any>> {
        val type = CourseVideoAddType().getType()
        val url = ApiConstants.COURSE_VIDEO_ADD
        val method = HttpMethod.POST
        val params = HttpParams()
        params.put("course_id", courseId)
        params.put("video_ids", videoIds)
        return HttpRequestUtils.request(context, tag, method, url, type, params)
    }

    class GroupVideosBindType : TypeToken<HttpModel<Any>>()
    /**
     * Same arguments as addCourseVideos, but this posts to GROUP_VIDEO_BIND. It sends the courseId
     * argument under the key "group_id".
     */
    fun bindCourseVideos(context: Context?, tag: String?, courseId: String, videoIds: String): Observable<HttpModel<Any>> {
        val type = GroupVideosBindType().getType()
        val url = ApiConstants.GROUP_VIDEO_BIND
        val method = HttpMethod.POST
        val params = HttpParams()
        params.put("group_id", courseId)
        params.put("video_ids", videoIds)
        return HttpRequestUtils.request(context, tag, method, url, type, params)
    }

    class GroupMembersRemoveType : TypeToken<HttpModel<Any>>()
    /**
     * Takes no tag argument, so it uses the class tag field. ids is a single string built by the
     * caller.
     */
    fun removeGroupMembers(context: Context?, groupId: String, ids: String): Observable<HttpModel<Any>> {
        val type = GroupMembersRemoveType().getType()
        val url = ApiConstants.GROUP_MEMBER_REMOVE
        val method = HttpMethod.POST
        val params = HttpParams()
        params.put("group_id", groupId)
        params.put("ids", ids)
        return HttpRequestUtils.request(context, tag, method, url, type, params)
    }

    class CourseCouponRedeemType : TypeToken<HttpModel<Any>>()
    /**
     * Posts the course and coupon ids together. Both are needed in the same request and neither is
     * checked here.
     */
    fun redeemCoupon(context: Context?, tag: String?, courseId: String, couponId: String): Observable<HttpModel<Any>> {
        val type = CourseCouponRedeemType().getType()
        val url = ApiConstants.COURSE_COUPON_REDEEM
        val method = HttpMethod.POST
        val params = HttpParams()
        params.put("course_id", courseId)
        params.put("coupon_id", couponId)
        return HttpRequestUtils.request(context, tag, method, url, type, params)
    }

    class GroupExitType : TypeToken<HttpModel<ResponseStatusModel>>()
    /**
     * Builds the request inline instead of through locals. It posts to FANS_GROUP_QUIT_URL with
     * "id" and "uid" and uses the class tag field.
     */
    fun exitGroup(context: Context?, groupId: String, uId: String): Observable<HttpModel<ResponseStatusModel>> {
        val params = HttpParams()
        params.put("id", groupId)
        params.put("uid", uId)
        return HttpRequestUtils.request(context, tag, HttpMethod.POST, ApiConstants.FANS_GROUP_QUIT_URL, GroupExitType().getType(), params)
    }

    class CourseDissolveType : TypeToken<HttpModel<Any>>()
    /**
     * Sends only course_id, posted to COURSE_DISSOLVE with the caller's tag, and returns the
     * response untyped as HttpModel<Any>.
     */
    fun dissolveGroup(context: Context?, tag: String?, courseId: String): Observable<HttpModel<Any>> {
        val params = HttpParams()
        params.put("course_id", courseId)
        return HttpRequestUtils.request(context, tag, HttpMethod.POST, ApiConstants.COURSE_DISSOLVE, CourseDissolveType().getType(), params)
    }
}
