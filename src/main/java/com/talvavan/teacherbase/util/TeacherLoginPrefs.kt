/*
 * Keeps the signed-in teacher's profile, role flags and feature switches as key-value pairs in one
 * MMKV store, each behind its own setter and reader. Every setter writes a single key through
 * SpUtils. Every reader hands SpUtils the key plus a default, and nothing is cached in this
 * object, so each read goes back to the store and sees writes made by other processes too. Clear
 * methods remove single keys instead of writing a value. A few checks combine two stored values:
 * the two verification comparisons and the sales-or-self test.
 */
package com.talvavan.teacherbase.util

import android.content.Context
import com.tencent.mmkv.MMKV
import oms.mmc.tools.ChannelUtils

object TeacherLoginPrefs {

    private const val BAIDU_ASK = "baidu_ask"

    private const val TEACHER_VERIFY_INFO = "teacher_verify_info"

    private const val TEACHER_VERIFY_CHANNEL = "teacher_verify_channel"

    /**
     * These key strings are the names values are persisted under. Renaming one leaves anything
     * already written under the old name unreadable through this object, so keep them stable.
     */
    private const val LOGIN_TEACHER_KEY_TOKEN = "login_teacher_key_token"

    private const val LOGIN_TEACHER_KEY_UID = "login_teacher_key_uid"

    private const val LOGIN_TEACHER_KEY_AVATAR = "login_teacher_key_avatar"

    private const val LOGIN_TEACHER_KEY_LOCATION = "login_teacher_key_location"

    private const val LOGIN_TEACHER_KEY_PHONE = "login_teacher_key_phone"

    private const val LOGIN_TEACHER_KEY_NICKNAME = "login_teacher_key_nickname"

    private const val LOGIN_TEACHER_USER_IS_TEACHER = "login_teacher_user_is_teacher"

    private const val LOGIN_TEACHER_USER_IS_SALES = "login_teacher_user_is_sales"

    private const val LOGIN_TEACHER_USER_IS_SELF = "login_teacher_user_is_self"

    private const val LOGIN_TEACHER_USER_IS_NORMALUSER = "login_teacher_user_is_normaluser"

    private const val LOGIN_TEACHER_USER_IS_ADVISER = "login_teacher_user_is_adviser"

    private const val IS_ALGORITHM_TEACHER = "is_algorithm_teacher"

    private const val GRAB_NEW_USER_STATE = "grab_new_user_state"

    private const val IS_OVERSEAS_TEACHER = "is_overseas_teacher"

    private const val LOGIN_TEACHER_USER_MINSHU_MONEY = "login_teacher_user_minshu_money"

    private const val LOGIN_TEACHER_USER_HAS_ALREADY_LIVE = "login_teacher_user_has_already_live"

    private const val LOGIN_TEACHER_USER_IS_PRIORITY = "login_teacher_user_is_priority"

    private const val LOGIN_TEACHER_USER_LEVEL = "login_teacher_user_level"

    private const val LOGIN_TEACHER_ATTRIBUTE = "login_teacher_attribute"

    private const val LOGIN_USER_ATTRIBUTE_EMOTION = "login_user_attribute_emotion"

    private const val LOGIN_USER_ATTRIBUTE_TRANABILITY = "login_user_attribute_tranability"

    private const val LOGIN_USER_ATTRIBUTE_TRANABILITY_FLAG = "login_user_attribute_tranability_flag"

    private const val LOGIN_USER_ATTRIBUTE_CONSULT_TOKEN = "login_user_attribute_consult_token"

    /**
     * 模板id
     */
    private const val COMMUNITY_MODEL_ID = "community_model_id"

    /**
     * 模板群id
     */
    private const val COMMUNITY_MODEL_GROUP_ID = "community_model_group_id"

    /**
     * 是否开启连接
     */
    private const val IS_OPEN_CONNECT = "is_open_connect"

    /**
     * 是否开启视频功能
     */
    private const val IS_OPEN_VIDEO_CALL = "is_open_video_call"

    /**
     * 是否开启免费聊天问候
     */
    private const val IS_FREE_CHAT_GREET = "is_free_chat_greet"

    /**
     * The store is fetched from MMKV on each access rather than held in a field. MMKV must already
     * be initialized before any member here is used. MULTI_PROCESS_MODE lets the app's other
     * processes read and write the same store.
     */
    private val loginStore : MMKV
        get() {
            return MMKV.mmkvWithID("yqw_teacher_login", MMKV.MULTI_PROCESS_MODE)
        }

    /**
     * Each setter overwrites the previous value for its key and does no validation, so whatever
     * string or flag is passed is stored as given.
     */
    fun setUid(uid: String) {
        SpUtils.putString(loginStore, LOGIN_TEACHER_KEY_UID,uid)
    }

    fun setNickname(nickName: String) {
        SpUtils.putString(loginStore, LOGIN_TEACHER_KEY_NICKNAME,nickName)
    }

    fun setLocation(link: String) {
        SpUtils.putString(loginStore, LOGIN_TEACHER_KEY_LOCATION,link)
    }

    fun setAvatar(avatar: String) {
        SpUtils.putString(loginStore, LOGIN_TEACHER_KEY_AVATAR,avatar)
    }

    fun setPhone(phone: String) {
        SpUtils.putString(loginStore, LOGIN_TEACHER_KEY_PHONE,phone)
    }

    fun setToken(token: String) {
        SpUtils.putString(loginStore, LOGIN_TEACHER_KEY_TOKEN,token)
    }

    fun setIsTeacher(isTeacher : Boolean){
        SpUtils.putBoolean(loginStore, LOGIN_TEACHER_USER_IS_TEACHER, isTeacher)
    }

    fun setIsSales(isSales: Boolean) {
        SpUtils.putBoolean(loginStore, LOGIN_TEACHER_USER_IS_SALES,isSales)
    }

    fun setIsSelf(isSelf : Boolean) {
        SpUtils.putBoolean(loginStore, LOGIN_TEACHER_USER_IS_SELF,isSelf)
    }

    fun setIsNormalUser(isNormalUser: Boolean) {
        SpUtils.putBoolean(loginStore, LOGIN_TEACHER_USER_IS_NORMALUSER, isNormalUser)
    }

    fun setIsAdviser(isAdviser: Boolean){
        SpUtils.putBoolean(loginStore, LOGIN_TEACHER_USER_IS_ADVISER,isAdviser)
    }

    fun setAlgorithmTeacher(isAlgorithm: Boolean){
        SpUtils.putBoolean(loginStore, IS_ALGORITHM_TEACHER,isAlgorithm)
    }

    /**
     * The tranability text and the tranability flag live under separate keys. This stores only the
     * text, while setTranabilityFlag, isTranability and clearTranability act only on the boolean
     * flag.
     */
    fun setTranability(str : String){
        SpUtils.putString(loginStore, LOGIN_USER_ATTRIBUTE_TRANABILITY,str)

    }

    fun setTranabilityFlag(tranability: Boolean){
        SpUtils.putBoolean(loginStore, LOGIN_USER_ATTRIBUTE_TRANABILITY_FLAG,tranability)

    }

    fun isTranability(): Boolean {
        return SpUtils.getBoolean(loginStore, LOGIN_USER_ATTRIBUTE_TRANABILITY_FLAG,false)

    }

    /**
     * Removes only the flag key, so isTranability falls back to its false default while the text
     * stays stored.
     */
    fun clearTranability(){
        SpUtils.remove(loginStore, LOGIN_USER_ATTRIBUTE_TRANABILITY_FLAG)

    }

    fun setOpenConnect(isOpenConnect: Boolean){
        SpUtils.putBoolean(loginStore, IS_OPEN_CONNECT, isOpenConnect)
    }

    fun setOpenVideoCall(isOpenVideoCall: Boolean){
        SpUtils.putBoolean(loginStore, IS_OPEN_VIDEO_CALL, isOpenVideoCall)
    }

    fun setFreeChatGreet(isFreeChatGreet: Boolean){
        SpUtils.putBoolean(loginStore, IS_FREE_CHAT_GREET, isFreeChatGreet)
    }

    fun setOverseasTeacher(isOverseasTeacher: Boolean){
        SpUtils.putBoolean(loginStore, IS_OVERSEAS_TEACHER,isOverseasTeacher)
    }

    fun setIsPriority(isPriority: Boolean){
        SpUtils.putBoolean(loginStore, LOGIN_TEACHER_USER_IS_PRIORITY,isPriority)
    }

    fun setMinshuMoney(mingShuMoney: String){
        SpUtils.putString(loginStore, LOGIN_TEACHER_USER_MINSHU_MONEY,mingShuMoney)
    }

    /**
     * Stored as an Int under the level key; level reads it back with 0 as the default.
     */
    fun setLevel(token: Int){
        SpUtils.putInt(loginStore, LOGIN_TEACHER_USER_LEVEL,token)
    }

    fun setHasAlreadyLive(token: Boolean){
        SpUtils.putBoolean(loginStore, LOGIN_TEACHER_USER_HAS_ALREADY_LIVE,token)
    }


    fun setLoginAttribute(attribute: String){
        SpUtils.putString(loginStore, LOGIN_TEACHER_ATTRIBUTE,attribute)
    }

    fun setConsultToken(str: String){
        SpUtils.putString(loginStore, LOGIN_USER_ATTRIBUTE_CONSULT_TOKEN,str)
    }

    fun setCommunityModelGroupId(str: String){
        SpUtils.putString(loginStore, COMMUNITY_MODEL_GROUP_ID,str)
    }

    fun setCommunityModelId(str: String){
        SpUtils.putString(loginStore, COMMUNITY_MODEL_ID, str)
    }

    fun setEmotion(emotion: Boolean){
        SpUtils.putBoolean(loginStore, LOGIN_USER_ATTRIBUTE_EMOTION,emotion)
    }

    fun setVerifyChannel(str: String){
        SpUtils.putString(loginStore, TEACHER_VERIFY_CHANNEL,str)
    }

    fun setVerifyInfo(str: String){
        SpUtils.putString(loginStore, TEACHER_VERIFY_INFO,str)
    }

    fun setGrabNewUserState(isGrab: Boolean){
        SpUtils.putBoolean(loginStore, GRAB_NEW_USER_STATE,isGrab)
    }

    /**
     * The string readers default to an empty string, so a caller cannot tell a value that was
     * never set from one that was set to empty.
     */
    val uid: String
        get() = SpUtils.getData(loginStore, LOGIN_TEACHER_KEY_UID,"")

    val nickname: String
        get() = SpUtils.getData(loginStore, LOGIN_TEACHER_KEY_NICKNAME,"")

    val location: String
        get() = SpUtils.getData(loginStore, LOGIN_TEACHER_KEY_LOCATION,"")

    val avatar: String
        get() {
            return SpUtils.getData(loginStore, LOGIN_TEACHER_KEY_AVATAR,"")
        }

    /**
     * Reads 0 until setLevel has stored a value or after clearLevel removes it.
     */
    val level: Int
        get() {
            return SpUtils.getInt(loginStore, LOGIN_TEACHER_USER_LEVEL,0)
        }

    val minshuMoney: String
        get() {
            return SpUtils.getData(loginStore, LOGIN_TEACHER_USER_MINSHU_MONEY,"")
        }

    val phone: String
        get() {
            return SpUtils.getData(loginStore, LOGIN_TEACHER_KEY_PHONE,"")
        }

    val token: String
        get() {
            return SpUtils.getData(loginStore, LOGIN_TEACHER_KEY_TOKEN,"")
        }

    val consultToken: String
        get() {
            return SpUtils.getData(loginStore, LOGIN_USER_ATTRIBUTE_CONSULT_TOKEN,"")

        }

    val communityModelGroupId : String
        get() {
            return SpUtils.getData(loginStore, COMMUNITY_MODEL_GROUP_ID,"")
        }

    val communityModelId : String
        get() {
            return SpUtils.getData(loginStore, COMMUNITY_MODEL_ID,"")
        }

    /**
     * Private, and read only by isSameVerifyChannel and isVerifyInfoSameAsUid.
     */
    private val verifyChannel : String
        get() {
            return SpUtils.getData(loginStore, TEACHER_VERIFY_CHANNEL,"")
        }

    private val verifyInfo : String
        get() {
            return SpUtils.getData(loginStore, TEACHER_VERIFY_INFO,"")
        }

    fun isEmotion() : Boolean{
        return SpUtils.getBoolean(loginStore, LOGIN_USER_ATTRIBUTE_EMOTION, false)
    }

    /**
     * Defaults to true, unlike the other role flags here, which default to false. A store with no
     * value for this key therefore reports a normal user.
     */
    fun isNormalUser(): Boolean {
        return SpUtils.getBoolean(loginStore, LOGIN_TEACHER_USER_IS_NORMALUSER, true)
    }

    fun isAdviser(): Boolean {
        return SpUtils.getBoolean(loginStore, LOGIN_TEACHER_USER_IS_ADVISER,false)
    }

    fun isPriority(): Boolean {
        return SpUtils.getBoolean(loginStore, LOGIN_TEACHER_USER_IS_PRIORITY,false)
    }

    fun hasAlreadyLive() : Boolean {
        return SpUtils.getBoolean(loginStore, LOGIN_TEACHER_USER_HAS_ALREADY_LIVE,false)
    }

    /**
     * Clearing removes the key instead of writing false, so the next isTeacher call gets its false
     * default again.
     */
    fun clearIsTeacher(){
        SpUtils.remove(loginStore, LOGIN_TEACHER_USER_IS_TEACHER)
    }

    fun clearIsAdviser(){
        SpUtils.remove(loginStore, LOGIN_TEACHER_USER_IS_ADVISER)
    }

    fun clearIsPriority(){
        SpUtils.remove(loginStore, LOGIN_TEACHER_USER_IS_PRIORITY)
    }

    /**
     * The feature switches read false until set, so on a fresh store connect, video call and free
     * chat greeting all report off.
     */
    fun isOpenConnect(): Boolean{
        return SpUtils.getBoolean(loginStore, IS_OPEN_CONNECT,false)
    }

    fun isOpenVideoCall(): Boolean {
        return SpUtils.getBoolean(loginStore, IS_OPEN_VIDEO_CALL,false)
    }

    fun isTeacher(): Boolean {
        return SpUtils.getBoolean(loginStore, LOGIN_TEACHER_USER_IS_TEACHER,false)
    }

    fun isGrabNewUserState(): Boolean {
        return SpUtils.getBoolean(loginStore, GRAB_NEW_USER_STATE,false)
    }

    fun isOverseasTeacher() : Boolean {
        return SpUtils.getBoolean(loginStore, IS_OVERSEAS_TEACHER,false)
    }

    fun isAlgorithmTeacher() : Boolean {
        return SpUtils.getBoolean(loginStore, IS_ALGORITHM_TEACHER,false)
    }

    fun getLoginAttribute(): String {
        return SpUtils.getData(loginStore, LOGIN_TEACHER_ATTRIBUTE,"")
    }

    /**
     * Compares the stored channel with the one ChannelUtils reports for this context, by string
     * content. For example, a stored "a" against a current "a" is true, and any difference is
     * false.
     */
    fun isSameVerifyChannel(context: Context): Boolean {
        return verifyChannel == ChannelUtils.getChannel(context)
    }

    /**
     * Reads the verification info and uid afresh on each call and compares their contents.
     */
    fun isVerifyInfoSameAsUid(): Boolean {
        return verifyInfo == uid
    }

    fun isFreeChatGreet(): Boolean {
        return SpUtils.getBoolean(loginStore, IS_FREE_CHAT_GREET, false)
    }

    fun clearHasAlreadyLive(){
        SpUtils.remove(loginStore, LOGIN_TEACHER_USER_HAS_ALREADY_LIVE)
    }

    /**
     * isSales and isSelf are private and are reached only through isSalesOrSelf.
     */
    private fun isSales(): Boolean {
        return SpUtils.getBoolean(loginStore, LOGIN_TEACHER_USER_IS_SALES,false)
    }

    private fun isSelf(): Boolean {
        return SpUtils.getBoolean(loginStore, LOGIN_TEACHER_USER_IS_SELF,false)
    }

    /**
     * True when either flag is set. The self flag is checked first, so the sales key is read only
     * when the self flag is false.
     */
    fun isSalesOrSelf(): Boolean {
        return isSelf() || isSales()
    }

    /**
     * Each clear method removes exactly one key. Nothing in this object removes keys in bulk, so a
     * caller resetting the stored profile must call each clear it needs.
     */
    fun clearUid() {
        SpUtils.remove(loginStore, LOGIN_TEACHER_KEY_UID)
    }

    fun clearNickname() {
        SpUtils.remove(loginStore, LOGIN_TEACHER_KEY_NICKNAME)
    }

    fun clearAvatar() {
        SpUtils.remove(loginStore, LOGIN_TEACHER_KEY_AVATAR)
    }

    fun clearLevel() {
        SpUtils.remove(loginStore, LOGIN_TEACHER_USER_LEVEL)
    }

    fun clearMinshuMoney() {
        SpUtils.remove(loginStore, LOGIN_TEACHER_USER_MINSHU_MONEY)
    }

    fun clearPhone() {
        SpUtils.remove(loginStore, LOGIN_TEACHER_KEY_PHONE)
    }

    fun clearToken() {
        SpUtils.remove(loginStore, LOGIN_TEACHER_KEY_TOKEN)
    }
}
