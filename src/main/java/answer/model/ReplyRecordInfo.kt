/*
 * Mutable record of one reply voice clip's index, status, selection, listen count, target id and
 * timestamp, compared by identity.
 */
package answer.model

import com.lanvovo.dashi.answer.teacher.detail.enums.ReplyRecordStatus

class ReplyRecordInfo(
    //回复语音index
    var replyIndex: Int,
    //回复语音状态
    var status: ReplyRecordStatus,
    //回复语音是否选择
    var checked: Boolean,
    //回复语音试听次数
    var count: Int,
    //关联目标id
    var targetId: String,
    //时间点
    var timestamp: Long
)
