/*
 * Shows an image message as a thumbnail with rounded corners, and a tap opens XPopup's full-screen
 * viewer on the large version of the same image.
 */
package com.melterio.livesdk.item

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.model.im.IMImageModel
import com.melterio.livesdk.view.rv.RViewHolder

class ImageItem(context: FragmentActivity) : BaseItem<IMImageModel>(context) {

    override fun getLayoutId(): Int = R.layout.live_sdk_image_item

    override fun onBindViewHolder(holder: RViewHolder, item: IMImageModel) {
        super.onBindViewHolder(holder, item)
        val ivImage = holder.getView(R.id.ivImage) as ImageView
        LiveSdk.liveSdkInterface.loadRoundedCornersImageUrl(ivImage, item.thumb.url, 16)
        ivImage.setOnClickListener {
            // The thumbnail view is passed as the viewer's source view, and SmartGlideImageLoader
            // fetches the large URL.
            XPopup.Builder(holder.context).asImageViewer(ivImage, item.large.url, SmartGlideImageLoader()).show()
        }
    }

}
