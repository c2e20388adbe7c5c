/*
 * Opens two record-module screens through TeacherRouter.navigateForResult, passing arguments in a
 * Bundle. The album detail screen's result uses AlbumListFragment.getRequestCode() as its request
 * code. The audition screen's result uses the fixed code 22.
 */
package app.nav

import android.app.Activity
import android.os.Bundle
import com.talvavan.fmrecord.main.ui.fragment.AlbumListFragment
import com.talvavan.fmrecord.model.AlbumModel
import com.talvavan.teacherbase.router.TeacherRouter

/**
 * 录音模块路由助手。
 */
class RecordRouter {

    companion object RecordLauncher {

        /**
         * 打开专辑详情页，需要结果回调。
         */
        fun openAlbumDetail(activity: Activity, id: String) {
            val bundle = Bundle().apply {
                // Only id is set on the AlbumModel, which is passed under the key "data".
                // putSerializable accepts it because AlbumModel is Serializable.
                val model = AlbumModel().apply { this.id = id }
                putSerializable("data", model)
            }
            TeacherRouter.navigateForResult(
                activity,
                "/teacher_record/album_detail",
                AlbumListFragment.getRequestCode(),
                bundle
            )
        }

        /**
         * 打开试听页。
         */
        fun openAudition(activity: Activity, voiceUrl: String, duration: Long, vocid: String) {
            val bundle = Bundle().apply {
                putString("VOICE_URL", voiceUrl)
                putLong("KEY_VOICE_DURATION", duration)
                putString("KEY_VOICE_VOCID", vocid)
            }
            // The request code here is the literal 22, not a shared constant like the one used for
            // the album detail screen.
            TeacherRouter.navigateForResult(
                activity,
                "/teacher_record/audition",
                22,
                bundle
            )
        }
    }
}
