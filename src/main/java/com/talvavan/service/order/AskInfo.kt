package com.talvavan.service.order

/**
 * serviceAmount is a string defaulting to "0". askContent, images, userLevel and userLevelImg must
 * be supplied.
 */
class AskInfo(
    val questionId: String? = "", // 提问人id
    val questionTitle: String? = "", // 任务标题
    val nickname: String = "", // 提问人姓名
    val askContent: String, // 提问文字
    val images: List<ImageInfoModel>?, // 提问的图片
    val serviceAmount: String = "0", // 问答收益
    val askTime: String = "", // 提问时间
    val replyContent: String? = "", // 回复文字
    val userLevel: Int, // 提问人VIP等级
    val userLevelImg: String // 提问人VIP等级图片
)
