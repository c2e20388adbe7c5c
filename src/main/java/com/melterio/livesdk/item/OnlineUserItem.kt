/*
 * Fills one row of the online-user list. The avatar, level image, new-user badge, sex icon and
 * nickname are set through LiveSdk.liveSdkInterface and the holder. An invite button appears only
 * for users who can be invited, and it passes that user's uid to the callback given in the
 * constructor.
 */
package com.melterio.livesdk.item

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.noober.background.view.BLTextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.OnlineUserModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class OnlineUserItem constructor(val onUserClick: (uid: String) -> Unit) :
    BaseViewBinder<OnlineUserModel>() {
    override fun getLayoutId() = R.layout.live_sdk_online_user_item
    override fun onBindViewHolder(holder: RViewHolder, item: OnlineUserModel) {
        val ivNewUserFlag = holder.getView<ImageView>(R.id.ivNewUserFlag)
        val tvInvite = holder.getView<BLTextView>(R.id.tvInvite)
        // Inside this block, liveSdkInterface resolves on LiveSdk.
        with(LiveSdk) {
            liveSdkInterface.loadAvatarUrl(holder.getView(R.id.ivAvatar), item.avatar)
            liveSdkInterface.loadImageUrl(holder.getView(R.id.ivLevel), item.level)
            // The badge is hidden when newUserImg is null or empty. The image load below still
            // runs in that case.
            ivNewUserFlag.visibility =
                if (TextUtils.isEmpty(item.newUserImg)) View.GONE else View.VISIBLE
            liveSdkInterface.loadImageUrl(ivNewUserFlag, item.newUserImg)
            // Only sex == 1 picks the male icon; every other value, including 0, shows the female
            // icon.
            holder.getView<ImageView>(R.id.ivSex).setImageResource(
                if (item.sex == 1) R.drawable.live_room_user_sex_male
                else R.drawable.live_room_user_sex_female
            )
            holder.setTextString(R.id.tvName, item.nickname)
        }
        // Both branches are set on every bind, so a recycled row does not keep the previous user's
        // invite state.
        tvInvite.visibility = if (item.isCanInvite) View.VISIBLE else View.GONE
        tvInvite.setOnClick { onUserClick(item.uid) }
    }
}
