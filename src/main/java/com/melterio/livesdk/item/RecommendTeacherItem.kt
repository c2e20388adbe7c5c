/*
 * Binds a recommended teacher card, loading its cover image with corner radius 8.
 */
package com.melterio.livesdk.item

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.model.im.IMOverLiveModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class RecommendTeacherItem(private val activity: FragmentActivity) :
    BaseViewBinder<IMOverLiveModel.RecommendTeacherModel>() {

    override fun getLayoutId(): Int = R.layout.live_sdk_live_over_recommend_teacher_item

    override fun onBindViewHolder(holder: RViewHolder, item: IMOverLiveModel.RecommendTeacherModel) {
        LiveSdk.liveSdkInterface.loadRoundedCornersImageUrl(
            holder.getView(R.id.ivCover) as ImageView,
            item.newCover,
            8
        )
        // A tap first hands the teacher model to the SDK interface and then finishes the hosting
        // activity, so the current screen closes once the recommended teacher has been opened.
        holder.itemView.setOnClickListener {
            LiveSdk.liveSdkInterface.showRecommendTeacher(activity, item)
            activity.finish()
        }
    }

}
