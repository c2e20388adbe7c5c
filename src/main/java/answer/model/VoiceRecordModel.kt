/*
 * Voice recording entry extending PlayerState, whose equality and hash depend only on
 * recordFilePath.
 */
package answer.model

import com.lanvovo.dashi.answer.teacher.enums.AudioStatusEnum
import com.talvavan.teacherbase.util.player.PlayerState

class VoiceRecordModel(
    val avatar: String = "",
    var progress: Int = 0,
    var recordFilePath: String = "",
    val voiceId: String = "",
    var targetId: String = "",
    var isSelected: Boolean = false,
    var status: Int = AudioStatusEnum.COMPOSE_FINISH.getCode(),
    var title: String = ""
) : PlayerState() {

    /**
     * Models with the same path are equal whatever their progress, status or selection, and all
     * models left with the default empty path match each other.
     */
    override fun equals(obj: Any?): Boolean {
        return obj is VoiceRecordModel && obj.recordFilePath == this.recordFilePath
    }

    /**
     * recordFilePath is a var, so changing it while the model sits in a hash set or map loses the
     * entry.
     */
    override fun hashCode(): Int {
        return recordFilePath.hashCode()
    }

}
