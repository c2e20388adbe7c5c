/*
 * Shows course messages from the sending side by swapping only the inflated layout. Binding and
 * the RoomIMViewModel passed up stay with CourseReceiverViewBinder.
 */
package com.lanvovo.dashi.association.chat.room.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.association.chat.room.viewmodel.RoomIMViewModel

class CourseSenderViewBinder (
    activity: Activity?,
    onClickMsgItemEvent: BaseViewBinder.MessageItemListener,
    mRoomIMViewModel: RoomIMViewModel
) : CourseReceiverViewBinder(activity, onClickMsgItemEvent, mRoomIMViewModel) {

    /**
     * The row is inflated with attachToRoot false, so the list attaches it itself. The sender
     * layout must carry the views that CourseReceiverViewBinder.ViewHolder reads.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CourseReceiverViewBinder.ViewHolder {
        return CourseReceiverViewBinder.ViewHolder(inflater.inflate(R.layout.association_room_im_item_course_sender, parent, false))
    }

}
