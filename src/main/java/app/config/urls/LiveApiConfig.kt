/*
 * Holds the server endpoint addresses and string codes the app uses for its API. When
 * LiveApiConfig's companion is first initialized, the init block asks TeacherPrefs.isTestUrl()
 * whether to use the test or the production gateway and web host. Each URL declared after that
 * block is built once by appending a path to the chosen gateway. A few are appended to
 * ApiConstants.BASE_URL instead, so they ignore that choice. The get...Url functions and the two
 * getter properties at the end give other names to those stored URLs without building new strings,
 * and the nested ActionType and EntryType classes only group string constants.
 */
package app.config.urls

import com.talvavan.lingjidashi.base.lib.constant.ApiConstants
import com.talvavan.teacherbase.core.TeacherPrefs

class LiveApiConfig {

    /**
     * Initialized together with LiveApiConfig itself, the first time a non-const member is used;
     * whatever TeacherPrefs.isTestUrl() answers at that moment decides the environment for every
     * URL built below.
     */
    companion object {

        /**
         * Compile-time constants: Kotlin copies each value into its callers at compile time, so a
         * changed number only reaches callers that are recompiled. Reading them from Kotlin does
         * not trigger the companion's init block.
         */
        const val PAGE_SIZE_DEFAULT = 5
        /**
         * At 20 it is four times PAGE_SIZE_DEFAULT; nothing in this class clamps a page size
         * against it.
         */
        const val PAGE_SIZE_MAX = 20
        const val RETRY_COUNT = 1
        /**
         * At 200 it is ten times PAGE_SIZE_MAX, so it is not bounded by that constant.
         */
        const val PAGE_SIZE_LARGE = 200
        /**
         * Value 1; a caller counting pages from it starts at one, not zero.
         */
        const val MIN_PAGE = 1

        /**
         * The L suffix makes this a Long; read as milliseconds, as the name says, 5000 is five
         * seconds.
         */
        const val TIMEOUT_MILLIS = 5000L
        /**
         * An Int of 32, between PAGE_SIZE_MAX and PAGE_SIZE_LARGE, and a separate constant rather
         * than derived from either.
         */
        const val LIST_LIMIT = 32

        /**
         * A const val, so it is fixed at compile time and unaffected by the test/production switch
         * in the init block below.
         */
        const val appDownloadUrl = "https://web.example/live/download"

        /**
         * The query string is already part of the value, so a caller adding more parameters must
         * join them with & rather than ?.
         */
        const val privacyProtocolUrl = "https://terms.example/docs/serve.html?app_name=ExampleCo"

        /**
         * Already carries two query parameters; like the two URLs above it, it stays the same
         * whichever gateway the init block picks.
         */
        const val agreementDetailUrl = "https://terms.example/docs/agreementdetail.html?app_name=ExampleApp&company=ExampleCo"

        var apiBaseUrl: String
            private set
        /**
         * Set in the same branch as apiBaseUrl, so the two always come from the same environment.
         */
        var webHostUrl: String
            private set

        /**
         * Runs once, when the companion is initialized. The properties below are initialized after
         * it in declaration order, so each URL built from apiBaseUrl sees the value chosen here.
         * Because those URLs are stored strings, a later change to what TeacherPrefs.isTestUrl()
         * returns, or to apiBaseUrl, does not change them.
         */
        init {
            // Every URL below that begins with apiBaseUrl follows this test. Those built on
            // ApiConstants.BASE_URL, such as uploadFileUrl and communityListsUrl, do not.
            if (TeacherPrefs.isTestUrl()) {
                apiBaseUrl = "https://test-gateway.example/api"
                // Assigned alongside apiBaseUrl, so both vars are definitely set before any later
                // initializer runs.
                webHostUrl = "https://sandbox-web.example"
            } else {
                // Production branch, taken whenever isTestUrl() returns false.
                apiBaseUrl = "https://gateway.example/api"
                webHostUrl = "https://h5.example"
            }
        }

        // 上传图片地址
        var uploadImageUrl = apiBaseUrl + "/ask/upload/image"

        // 上传文件地址
        var uploadFileUrl = ApiConstants.BASE_URL + "/v1/upload/file"

        // 上传视频地址
        val uploadVideoUrl = apiBaseUrl + "/comm/upload/video"

        // 上传语音地址
        val uploadDirectVoiceUrl = ApiConstants.BASE_URL + "/v1/upload/direct_voice"

        // 签到信息获取
        val signInfoUrl = apiBaseUrl + "/teacher/sign/info"

        // 强提弹窗
        val jumpChatPopupsUrl = apiBaseUrl + "/teacher/home/jump_chat/popups"

        // 获取积分兑换商品的可领取次数
        val integralGoodsUrl = apiBaseUrl + "/integral/goods"

        // 获取今日课程/私信/赞赏任务完成情况
        val officialTaskUrl = apiBaseUrl + "/teacher/official_task"

        // 提升课程完成率任务
        val courseRecommendUrl = apiBaseUrl + "/course/recommend"

        // teacher_task
        val teacherTaskUrl = apiBaseUrl + "/teacher/teacher_task"

        // 待办事项的状态
        val todoUrl = apiBaseUrl + "/teacher/todo"

        // 语音咨询服务专题
        val voiceSubjectUrl = apiBaseUrl + "/teacher/voice/subject"

        // 语音咨询服务专题-开启/关闭审核
        val voiceSubjectAuditUrl = apiBaseUrl + "/teacher/voice/subject/audit"

        // 服务报告的提示信息
        val serviceReportTipsUrl = apiBaseUrl + "/teacher/service_report/tips"

        // APP横幅
        val appBannerUrl = apiBaseUrl + "/comm/app/banner"

        // 等级首页
        val levelIndexUrl = apiBaseUrl + "/teacher/level/index"

        // 等级 - 评分明细
        val levelScoreDetailUrl = apiBaseUrl + "/teacher/level/score_detail"

        // 流量数据来源
        val flowSourceUrl = apiBaseUrl + "/teacher/flow/source"

        // 排班报备
        val scheduleReportUrl = apiBaseUrl + "/teacher/schedule/report"

        // 内部测试
        val internalTestUrl = apiBaseUrl + "/teacher/internal/test"

        // 排班处理
        val scheduleDealingUrl = apiBaseUrl + "/teacher/schedule/dealing"

        // 服务能力中的服务量和时长累计值
        val serviceAbilityUrl = apiBaseUrl + "/teacher/service/ability"

        // 通知弹窗
        val noticePopUrl = apiBaseUrl + "/teacher/notice/pop"

        // 发送验证码
        val sendCodeUrl = apiBaseUrl + "/login/send_code"

        // 登录
        val loginAppUrl = apiBaseUrl + "/login/app"

        // 获取用户信息
        val userInfoUrl = apiBaseUrl + "/user/info"

        // 编辑个人信息
        val teacherEditUrl = apiBaseUrl + "/teacher/edit"

        // 上报设备信息
        val userDeviceUrl = apiBaseUrl + "/user/device"

        // 公共通知
        val commNoticeUrl = apiBaseUrl + "/comm/notice"

        // 上下线记录
        val onlineLogUrl = apiBaseUrl + "/teacher/online_log"

        // 获取二维码的信息
        val qrcodeUrl = apiBaseUrl + "/teacher/qrcode"

        // 获取老师结算的基本信息
        val teacherSettleUrl = apiBaseUrl + "/teacher/settle"

        // 老师结算的打款信息
        val userDisburseUrl = apiBaseUrl + "/user/disburse"

        // 老师结算的打款
        val userSettleUrl = apiBaseUrl + "/user/settle"

        // 获取通知
        val teacherNoticeUrl = apiBaseUrl + "/teacher/notice"

        // 已读通知
        val noticeReadUrl = apiBaseUrl + "/teacher/notice_read"

        // 获取跳转数据的信息
        val teacherServeUrl = apiBaseUrl + "/teacher/serve"

        // 服务评价
        val evaluateMineUrl = apiBaseUrl + "/evaluate/mine"

        // 评价置顶
        val evaluateSetTopUrl = apiBaseUrl + "/evaluate/set_top"

        // app显示切换
        val teacherOnlineUrl = apiBaseUrl + "/teacher/online"

        // 切换消息接收
        val switchSetupUrl = apiBaseUrl + "/user/switch_setup"

        // 切换接诊
        val switchSetupSecondaryUrl = apiBaseUrl + "/user/switch_setup"

        // 用户接待等级配置更新
        val userPriorityUrl = apiBaseUrl + "/user/priority"

        // 获取声音状态
        val getVocStatusUrl = apiBaseUrl + "/teacher/get_voc_status"

        // 设置声音状态
        val setVocStatusUrl = apiBaseUrl + "/teacher/set_voc_status"

        // 评价回复
        val evaluateReplyUrl = apiBaseUrl + "/evaluate/reply"

        // 申请删除评价
        val evaluateRejectUrl = apiBaseUrl + "/evaluate/reject"

        // 收到的投诉
        val complaintListUrl = apiBaseUrl + "/aftersale/complaint/list"

        // 投诉
        val complaintUrl = apiBaseUrl + "/aftersale/complaint"

        // 回复
        val aftersaleReplyUrl = apiBaseUrl + "/aftersale/reply"

        // 解绑
        val deviceUnbindUrl = apiBaseUrl + "/user/device/unbind"

        // 关于答疑相关接口
        // 答疑问题列表
        val consultationIndexUrl = apiBaseUrl + "/consultation/index"

        // 小黄条
        val consultationNoticeUrl = apiBaseUrl + "/consultation/notice"

        // 咨询问题目录
        val consultationGetTagUrl = apiBaseUrl + "/consultation/get_tag"

        // 答疑 新增标签
        val consultationAddTagUrl = apiBaseUrl + "/consultation/add_tag"

        // 答疑 新增问题
        val consultationAddUrl = apiBaseUrl + "/consultation/add"

        // 答疑 补充答案
        val consultationModifyUrl = apiBaseUrl + "/consultation/modify"

        // 答疑 删除问题
        val consultationDeleteUrl = apiBaseUrl + "/consultation/delete"

        // 答疑 推荐答疑
        val consultationRecommendUrl = apiBaseUrl + "/consultation/recommend"

        // 答疑 取消推荐
        val consultationUpdateUrl = apiBaseUrl + "/consultation/update"

        // 服务能力基本信息
        val whetherServiceUrl = apiBaseUrl + "/teacher/whether_service"

        // 答疑 下架并添加
        val consultationDownAddUrl = apiBaseUrl + "/v2/consultation/down/add"

        // 获取老师技能标签相关信息
        val indexTeacherInfoUrl = apiBaseUrl + "/teacher/index_teacher_info"

        // 申请修改老师技能标签
        val applyEditTeacherInfoUrl = apiBaseUrl + "/teacher/apply_edit_teacher_info"

        // 返回订单
        val orderBackUrl = apiBaseUrl + "/teacher/order/back"

        // 待结算的订单列表
        val settleOrderListUrl = apiBaseUrl + "/teacher/settle/order_list"

        // 社区列表
        val communityListsUrl = ApiConstants.BASE_URL + "/v1/community/lists"

        // 客户列表
        val consultantListUrl = apiBaseUrl + "/ask/consultant/list"

        // 客户备注
        val consultantRemarkUrl = apiBaseUrl + "/ask/consultant/remark"

        // 自由聊私信房间号
        val freeChatPrivateRoomUrl = apiBaseUrl + "/free_chat/private_room"

        // 获取免费消息列表
        val freeChatMessageListUrl = apiBaseUrl + "/message/free_chat/list"

        // 获取自由聊的用户列表
        val freeChatClientListUrl = apiBaseUrl + "/free_chat/client/list"

        // 获取自由聊用户标签列表以及用户量
        val freeChatTagListAndNumUrl = apiBaseUrl + "/free_chat/tag/list_and_num"

        // 获取自由聊用户已分配的标签列表
        val freeChatClientTagListUrl = apiBaseUrl + "/free_chat/client/tag/list"

        // 获取自由聊用户未分配的标签列表
        val freeChatClientNotTagListUrl = apiBaseUrl + "/free_chat/client/not_tag/list"

        // 获取老师是否可以抢订新人首问单的状态
        val grabNewcomerUrl = apiBaseUrl + "/teacher/grab/newcomer"

        // 获取抢新人订单和抢老订单接口的列表
        val askGrabListUrl = apiBaseUrl + "/ask/grab/list"

        // 抢单接口
        val askGrabOrderUrl = apiBaseUrl + "/ask/grab/order"

        // 聊天页面公共抢单
        val askRandomGrabOrderUrl = apiBaseUrl + "/ask/random/grab/order"

        // 提交问题待服务页面
        val unansweredListUrl = apiBaseUrl + "/answer/unanswered_list"

        // 获取文案列表
        val answerMachineListUrl = apiBaseUrl + "/answer/machine/list"

        // 获取标准答案详情
        val answerMachineDetailUrl = apiBaseUrl + "/answer/machine/detail"

        // 获取老师专属等待列表
        val unansweredMingshuListUrl = apiBaseUrl + "/answer/unanswered_mingshu_list"

        // 新人专属变身服务通知
        val newcomerTransformPopupsUrl = apiBaseUrl + "/teacher/newcomer/transform_popups"

        // 售后催单列表
        val aftersaleRemindersListUrl = apiBaseUrl + "/aftersale/reminders/list"

        // 删除免费消息
        val freeMsgDeleteUrl = apiBaseUrl + "/message/free_msg/del"

        // 老师推荐精选提问服务
        val teacherRecommendedGoodsUrl = apiBaseUrl + "/shop/goods/teacher_recommended"

        // 老师直播已评价未评价订单列表
        val teacherLiveOrderListUrl = apiBaseUrl + "/order/teacher/live/list"

        // 老师打赏列表
        val teacherRewardListUrl = apiBaseUrl + "/order/teacher/reward/list"

        // 回答接口的列表
        val answeredListUrl = apiBaseUrl + "/answer/anwered_list"

        // 回答接口的待退款列表
        val answerRefundListUrl = apiBaseUrl + "/answer/refund_list"

        // 回答接口的超时列表
        val overAskListUrl = apiBaseUrl + "/answer/over_ask_list"

        // 回答接口搜索订单
        val orderNameSearchUrl = apiBaseUrl + "/order/name/search"

        // 客户列表
        val consultantListSecondaryUrl = apiBaseUrl + "/ask/consultant/list"

        // 商品搜索
        val goodsSearchUrl = apiBaseUrl + "/shop/goods/search"

        // 获取服务报告信息
        val serviceReportInfoUrl = apiBaseUrl + "/consultation/service/report/info"

        // 返回报告信息
        val serviceReportUrl = apiBaseUrl + "/consultation/service/report"

        // 声音列表
        val vocListUrl = apiBaseUrl + "/voc/list"

        // 可售商品列表查询
        val goodsRecommendedUrl = apiBaseUrl + "/shop/goods/recommended"

        // 查询默认价格规则商品
        val userExperienceGoodsUrl = apiBaseUrl + "/user/user_experience_goods"

        // 商品搜索
        val goodsSearchAltUrl = apiBaseUrl + "/shop/goods/search"

        // 产品分类
        val goodsCategoryUrl = apiBaseUrl + "/shop/category"

        // 发货
        val sendGoodsUrl = apiBaseUrl + "/shop/goods/send_goods"

        // 优惠券列表
        val couponsListUrl = apiBaseUrl + "/teacher/coupons_list"

        // 创建优惠券
        val createCouponsUrl = apiBaseUrl + "/teacher/create_coupons"

        // 发送优惠券
        val sendCouponsUrl = apiBaseUrl + "/teacher/send_coupons"

        // 优惠券使用情况
        val manageCouponsUrl = apiBaseUrl + "/teacher/manage_coupons"

        // 私信回复时效直接生效
        val consultantDelayTimeUrl = apiBaseUrl + "/ask/consultant/delaytime"

        // 优惠券同步
        val syncCouponsUrl = apiBaseUrl + "/teacher/sync_coupons"

        // 搜索
        val searchServiceUrl = apiBaseUrl + "/search/service"

        // 推荐商品的列表
        val salesRecommendUrl = apiBaseUrl + "/sales/recommend"

        // 表情
        val emotionUrl = apiBaseUrl + "/emotion/"

        // 看信的客户信息
        val customerInfoUrl = apiBaseUrl + "/user/customer_info"

        //标记
        val setUserMarkUrl = apiBaseUrl + "/user/teacher/set_user_mark"

        // 看信的订单记录
        val customerOrderUrl = apiBaseUrl + "/order/customer_order"

        // 看信的订单记录的数量
        val customerOrderCountUrl = apiBaseUrl + "/order/customer_order_count"

        // 优惠券
        val userCouponsUrl = apiBaseUrl + "/user/teacher/get_user_coupons"

        //查询自由聊用户标签列表
        val freeChatTagListUrl = apiBaseUrl + "/free_chat/tag/list"

        //新增自由聊用户标签数据
        val freeChatAddTagUrl = apiBaseUrl + "/free_chat/add/tag"

        //修改自由聊用户标签数据
        val freeChatEditTagUrl = apiBaseUrl + "/free_chat/edit/tag"

        //修改用户绑定自由聊标签
        val freeChatBindTagUrl = apiBaseUrl + "/free_chat/bind/tag"

        //获取自由聊黑名单用户列表
        val freeChatBlackUserUrl = apiBaseUrl + "/free_chat/black/user"

        //获取fm专辑列表
        val fmAlbumListUrl = apiBaseUrl + "/fm/album/list"

        //获取fm专辑详情
        val fmAlbumInfoUrl = apiBaseUrl + "/fm/album/info"

        //获取自由聊用户备注
        val freeChatHistoryUserUrl = apiBaseUrl + "/free_chat/history/user"

        //获取fm专辑单音频信息
        val fmAudioInfoUrl = apiBaseUrl + "/fm/audio/info"

        //获取fm专辑单音频评论列表
        val fmAudioCommentListUrl = apiBaseUrl + "/fm/audio/comment/list"

        //删除fm专辑音频
        val fmAlbumAudioDeleteUrl = apiBaseUrl + "/fm/album/audio_del"

        //新增/修改fm专辑发布
        val fmAlbumSaveUrl = apiBaseUrl + "/fm/album/save"

        //修改录音资料
        val fmEditRecordAudioUrl = apiBaseUrl + "/fm/edit/record_audio"

        //新增录音资料
        val fmSaveRecordAudioUrl = apiBaseUrl + "/fm/save/record_audio"

        //获取录音资料列表
        val fmListRecordAudioUrl = apiBaseUrl + "/fm/list/record_audio"

        //获取某个音频所在的专辑列表
        val fmAudioAddAlbumListUrl = apiBaseUrl + "/fm/audio/add_album/list"

        //音频加入专辑
        val fmAlbumAddAudioUrl = apiBaseUrl + "/fm/album/add_audio"

        //下单成功有返点的推荐
        val salesAssessUrl = apiBaseUrl + "/sales/assess"

        //直播类型
        val courseCategoryUrl = apiBaseUrl + "/teacher/course/category"

        //服务数据
        val serviceDataUrl = apiBaseUrl + "/teacher/service/data"

        //其他协议查询
        val protocolPopUrl = apiBaseUrl + "/teacher/protocol/pop"

        //其他协议查询是否阅读
        val protocolReadUrl = apiBaseUrl + "/teacher/protocol/read"

        //上线认证
        val teacherOnUrl = apiBaseUrl + "/teacher/on"

        //高端业务
        val highServiceApplyUrl = apiBaseUrl + "/high_service/apply/service"

        //高端业务
        val highServiceNewUrl = apiBaseUrl + "/high_service/new"

        //AI机器人
        val robotPromptUrl = apiBaseUrl + "/comm/robot_prompt"

        //学术档案
        val highServiceAcademicUrl = apiBaseUrl + "/high_service/academic"

        //学术专业
        val highServiceAreaUrl = apiBaseUrl + "/high_service/area"

        //学术专业申请
        val highServiceAcademicServiceUrl = apiBaseUrl + "/high_service/academic/service"

        //问答上传
        val consultationAddV2Url = apiBaseUrl + "/v2/consultation/add"

        //接收问答推送信息
        val consultationInfoUrl = apiBaseUrl + "/consultation/get_consultation_info"

        //答疑修改
        val consultationModifyV2Url = apiBaseUrl + "/v2/consultation/modify"

        //答疑更新
        val consultationUpdateV2Url = apiBaseUrl + "/v2/consultation/update"

        //自由聊新手引导
        val freeChatNewGuideUrl = apiBaseUrl + "/free_chat/new/guide"

        //营销目标
        val marketTargetListUrl = apiBaseUrl + "/market/target/list"

        //营销列表
        val marketSendListUrl = apiBaseUrl + "/market/send/list"

        //新建营销
        val marketSendCreateUrl = apiBaseUrl + "/market/send/create"

        //营销模板
        val marketMessageTemplateUrl = apiBaseUrl + "/market/message/template"

        //营销详情
        val marketSendInfoUrl = apiBaseUrl + "/market/send/info"

        //营销取消
        val marketSendCancelUrl = apiBaseUrl + "/market/send/cancel"

        //营销删除
        val marketSendDeleteUrl = apiBaseUrl + "/market/send/del"

        //声音调价
        val vocChangePriceUrl = apiBaseUrl + "/voc/change/price"

        //有声课程套餐订单信息
        val scPackageInfoUrl = apiBaseUrl + "/order/sc_package/info"

        //有声课程套餐购买记录
        val scPackageBuyRecordUrl = apiBaseUrl + "/order/sc_package/buy_record"

        //有声课程套餐
        val scPackageUrl = apiBaseUrl + "/order/sc_package"

        //打开声音开关
        val abilityVocUrl = apiBaseUrl + "/teacher/ability/voc"

        //打开咨询开关
        val abilityConsultanceUrl = apiBaseUrl + "/teacher/ability/consultance"

        //打开直播开关
        val abilityLiveUrl = apiBaseUrl + "/teacher/ability/live"

        //设置线上线下
        val commOnOffUrl = apiBaseUrl + "/comm/on_off"

        //KP老师合同
        val contractCheckSignDefaultUrl = apiBaseUrl + "/teacher/contract/check_sign_default"

        //选择合同
        val contractChooseNewDefaultUrl = apiBaseUrl + "/teacher/contract/chose_new_default"

        //素材
        val materialListUrl = apiBaseUrl + "/material/list"

        //检查用户语音专题
        val checkUserVoiceSubjectUrl = apiBaseUrl + "/teacher/check/user_voice_subject"

        //自由聊未回复弹窗
        val freeChatNotReplyPopUrl = apiBaseUrl + "/teacher/free_chat/not_reply_pop"

        //老师结算变更
        val teacherOrderSettleUrl = apiBaseUrl + "/teacher/order_settle"

        //订单结算详情
        val settleOrderDetailsUrl = apiBaseUrl + "/teacher/settle/order_details"

        //退款结算详情
        val settleRefundDetailsUrl = apiBaseUrl + "/teacher/settle/refund_details"

        //语音转换
        val voiceTransUrl = apiBaseUrl + "/comm/voice/trans"

        //自由聊用户分类标签
        val freeChatUserCateTagUrl = apiBaseUrl + "/free_chat/user/cate_tag"

        //自由聊分类标签用户列表
        val freeChatCateTagUserListUrl = apiBaseUrl + "/free_chat/cate_tag/user_list"

        //竖版背景图片
        val liveTypeBackgroundImageUrl = ApiConstants.BASE_URL + "/v1/live/type/background_image"

        //用户投票老师排行
        val userVoteTeacherRankUrl = apiBaseUrl + "/user_vote/teacher_rank"

        //平台服务置顶
        val platformServiceTopUrl = apiBaseUrl + "/teacher/recommend/platform_service/top"

        //自由聊用户记录确认
        val freeChatUserRecordConfirmUrl = ApiConstants.BASE_URL + "/v1/freechat/user_record/confirm"

        // The names some callers read these addresses under; each points at the address its
        // request (parameters and answer) is for.
        val consultanceEndUrl = apiBaseUrl + "/ask/consultant/end"
        /**
         * A getter rather than a stored value: each read returns uploadDirectVoiceUrl, which is
         * built on ApiConstants.BASE_URL, not on apiBaseUrl.
         */
        val uploadUrl get() = uploadDirectVoiceUrl
        /**
         * Also a getter, reading uploadFileUrl on each access. Since uploadFileUrl is a public
         * var, a caller that reassigns it changes what this returns too, whereas the aliases
         * backed by vals cannot change.
         */
        val uploadVoiceUrl get() = uploadFileUrl
        /**
         * The functions from here down take no arguments and return the referenced property. None
         * builds a new address, and every target is a val, so each returns the same string on
         * every call.
         */
        fun getAnswerPlaceUrl() = teacherOnUrl
        fun getOrderTeacherPriceUrl() = userPriorityUrl
        /**
         * consultanceEndUrl is declared after every other URL, yet it is still set before any call
         * here can run, because the whole companion finishes initializing before its functions are
         * used.
         */
        fun getLiveConfirmUrl() = consultanceEndUrl
        /**
         * Resolves to the /teacher/recommend/platform_service/top address, not to goodsSearchUrl
         * or goodsSearchAltUrl.
         */
        fun getSearchGoodsUrl() = platformServiceTopUrl
        /**
         * Points at syncCouponsUrl (/teacher/sync_coupons), not at couponsListUrl or
         * userCouponsUrl.
         */
        fun getCouponsUrl() = syncCouponsUrl
        fun getTeacherInfoUrl() = indexTeacherInfoUrl
        /**
         * Shares teacherEditUrl, so this alias and the personal-info edit send to the same
         * /teacher/edit address.
         */
        fun getUpdateLocationUrl() = teacherEditUrl
        /**
         * Returns switchSetupUrl; switchSetupSecondaryUrl holds an identical path, so either gives
         * "/user/switch_setup" on the chosen base.
         */
        fun getTeacherAssistantUrl() = switchSetupUrl
        /**
         * Same target as getCreateServiceNoIdUrl below: both return consultationAddUrl, while
         * getCreateServiceUrl uses the /v2/consultation/add path.
         */
        fun getAddServiceUrl() = consultationAddUrl
        fun getCreateServiceUrl() = consultationAddV2Url
        fun getUpdateServiceInfoUrl() = consultationModifyV2Url
        /**
         * getRemoveServiceUrl and getDeleteServiceUrl both return consultationDeleteUrl;
         * getDeleteServiceByIdUrl instead returns the /v2/consultation/update address.
         */
        fun getRemoveServiceUrl() = consultationDeleteUrl
        fun getDeleteServiceUrl() = consultationDeleteUrl
        fun getDeleteServiceByIdUrl() = consultationUpdateV2Url
        fun getHighServiceListUrl() = highServiceAcademicServiceUrl
        fun getRecommendServicesUrl() = consultationRecommendUrl
        fun getCreateServiceNoIdUrl() = consultationAddUrl
        /**
         * getUpdateServiceUrl goes to /consultation/modify, getUpdateServiceInfoUrl to
         * /v2/consultation/modify and getEditServiceUrl to /consultation/update; these are three
         * distinct addresses.
         */
        fun getUpdateServiceUrl() = consultationModifyUrl
        fun getEditServiceUrl() = consultationUpdateUrl
        fun getSystemAnnouncementUrl() = teacherNoticeUrl
        fun getSettleUrl() = teacherSettleUrl
        fun getCreateServiceCheckUrl() = whetherServiceUrl
        fun getServiceNameUrl() = highServiceAcademicServiceUrl
        fun getServiceAcademicsUrl() = highServiceAcademicUrl
        fun getServiceTagsUrl() = consultationGetTagUrl
        fun getServiceTagAddUrl() = consultationAddTagUrl
        fun getUpdateTeacherInfoUrl() = applyEditTeacherInfoUrl
        /**
         * Unlike most aliases here, this one resolves to an address built on
         * ApiConstants.BASE_URL, as does getLiveBackgroundsUrl.
         */
        fun getCommunityListUrl() = communityListsUrl
        fun getComplaintDetailUrl() = complaintUrl
        fun getComplaintHandleUrl() = aftersaleReplyUrl
        fun getStoreDataUrl() = highServiceNewUrl
        fun getStoreDetailUrl() = highServiceApplyUrl
        fun getLiveBackgroundsUrl() = liveTypeBackgroundImageUrl
        fun getUserTagCustomersUrl() = freeChatCateTagUserListUrl
        fun getUserTagsUrl() = freeChatUserCateTagUrl
        fun getNewsMarketingUrl() = marketSendInfoUrl
        fun getSendMessageUrl() = marketSendCreateUrl
        /**
         * Returns commNoticeUrl (/comm/notice), not teacherNoticeUrl, which
         * getSystemAnnouncementUrl uses.
         */
        fun getMessageDetailUrl() = commNoticeUrl
        fun getDeviceTokenUrl() = userDeviceUrl
        fun getAppealEvaluateUrl() = evaluateRejectUrl
        fun getReplyEvaluateUrl() = evaluateReplyUrl
        fun getGradeInfoUrl() = levelIndexUrl
        fun getCourseLevelUrl() = courseCategoryUrl
        /**
         * Returns the set endpoint, setVocStatusUrl; the read endpoint, getVocStatusUrl, has no
         * alias here.
         */
        fun getUpdateVocStatusUrl() = setVocStatusUrl
    }

    /**
     * 行动展示的类型
     */
    class ActionType {
        /**
         * A companion holding only const vals, so callers write
         * LiveApiConfig.ActionType.NORMAL_QUESTION without an instance of ActionType. Each of the
         * nineteen values is the lowercase form of its constant's name. They are plain Strings,
         * not an enum: any string can be passed where these are expected, and matching relies on
         * Kotlin's == comparing String content.
         */
        companion object {
            /**
             * 普通的声音提问
             */
            const val NORMAL_QUESTION = "normal_question"

            /**
             * 急速声音提问
             */
            const val QUICK_QUESTION = "quick_question"

            /**
             * AI提问
             */
            const val AI_QUESTION = "ai_question"

            /**
             * 付费聊天室
             */
            const val PAY_CHAT_ROOM = "pay_chat_room"

            /**
             * 免费聊天室
             */
            const val FREE_CHAT_ROOM = "free_chat_room"

            /**
             * 付费聊天室列表
             */
            const val PAY_CHAT_ROOM_LIST = "pay_chat_room_list"

            /**
             * 收入明细页面
             */
            const val INCOME_LIST = "income_list"

            /**
             * 投诉列表
             */
            const val COMPLAINT_LIST = "complaint_list"

            /**
             * 评价列表
             */
            const val EVALUATE_LIST = "evaluate_list"

            /**
             * 公告列表
             */
            const val ANNOUNCEMENT_LIST = "announcement_list"

            /**
             * 结算页面
             */
            const val SETTLEMENT_LIST = "settlement_list"

            /**
             * mingshu问题单列表
             */
            const val MINGSHU_QUESTION_LIST = "mingshu_question_list"

            /**
             * mingshu问题
             */
            const val MINGSHU_QUESTION = "mingshu_question"

            /**
             * 去填写服务报告
             */
            const val WRITE_SERVICE_REPORT = "write_service_report"

            /**
             * 申请直播
             */
            const val APPLY_LIVE = "apply_live"

            /**
             * 请用户去先语音通话
             */
            const val CALL_USER = "call_user"

            /**
             * sc回答
             */
            const val SC_ANSWER = "sc_answer"

            /**
             * 老师加入
             */
            const val TEACHER_JOIN = "teacher_join"

            /**
             * 创建一条服务记录
             */
            const val CREATE_SERVICE_RECORD = "create_service_record"
        }
    }

    /**
     * 入口类型
     */
    class EntryType {
        /**
         * Follows the same pattern as ActionType: four String constants, each equal to the
         * lowercase form of its name, grouped under EntryType only for naming, with nothing that
         * limits a caller to these values.
         */
        companion object {
            /**
             * 直播
             */
            const val LIVE = "live"

            /**
             * 提问
             */
            const val ASK_QUESTION = "ask_question"

            /**
             * 工作台
             */
            const val WORKBENCH = "workbench"

            /**
             * 用户
             */
            const val USER = "user"
        }
    }
}
