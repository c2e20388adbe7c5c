/*
 * Binds one teacher evaluation: a circular avatar, the nickname, the creation time shown as given,
 * the comment text and the score. The score appears twice, as a text label and as stars on the
 * rating bar.
 */
package com.melterio.livesdk.item

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.model.TeacherEvaluateModel
import com.melterio.livesdk.view.live.LingjiRatingBar
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class EvaluateItem(context: FragmentActivity) : BaseViewBinder<TeacherEvaluateModel.EvaluateItem>() {

    override fun getLayoutId(): Int = R.layout.live_sdk_evaluate_item

    override fun onBindViewHolder(holder: RViewHolder, item: TeacherEvaluateModel.EvaluateItem) {
        LiveSdk.liveSdkInterface.loadCircleImageUrl(holder.getView(R.id.avatarIv) as ImageView, item.avatar)
        holder.setTextString(R.id.nameTv, item.nickname)
        holder.setTextString(R.id.dateTv, item.createAt)
        holder.setTextString(R.id.contentTv, item.content)
        // The same score value drives both this label and the rating bar below, so the two always
        // agree.
        holder.setTextString(R.id.scoreTv, "${item.score}")
        val ratingBar = holder.getView<LingjiRatingBar>(R.id.ratingBar)
        ratingBar.rating = item.score
    }

}
