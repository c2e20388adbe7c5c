package com.lanvovo.dashi.ucenter.dynamic.scene

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueListener
import com.lanvovo.dashi.service.UploadClient
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel
import com.lanvovo.dashi.ucenter.R
import com.lanvovo.dashi.ucenter.UCenterConstants
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicImageViewBinder
import com.lanvovo.dashi.ucenter.dynamic.model.viewmodel.DynamicViewModel
import com.talvavan.base.ext.showAppToastRes
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus
import com.talvavan.lingjidashi.base.lib.list.addimg.Images
import com.talvavan.lingjidashi.base.lib.scene.base.BaseScene
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils
import com.talvavan.lingjidashi.base.lib.utils.RxUtils
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 发动态: a text and up to nine pictures; published through DynamicViewModel. Opened with a post in
 * DYNAMIC_CONTENT_KEY it reposts that post with the text instead.
 */
class PublishDynamicScene : BaseScene() {

    private lateinit var viewModel: DynamicViewModel
    private lateinit var contentView: EditText
    private val images = Items()
    private val imageAdapter = MultiTypeAdapter()
    private val uploadClient by lazy(LazyThreadSafetyMode.NONE) { UploadClient(this) }
    private var repost: TopicAllItemModel? = null

    override fun getLayoutId(): Int = R.layout.ucenter_scene_publish_dynamic

    override fun onBindView(view: View) {
        val activity = requireActivity() as FragmentActivity
        viewModel = ViewModelProvider(activity).get(DynamicViewModel::class.java)
        repost = activity.intent.getSerializableExtra(UCenterConstants.BundleKeys.DYNAMIC_CONTENT_KEY) as? TopicAllItemModel
        view.findViewById<View>(R.id.association_title_back).setOnClickListener { activity.onBackPressed() }
        view.findViewById<TextView>(R.id.association_title_text).setText(R.string.ucenter_publish_title)
        val send = view.findViewById<TextView>(R.id.association_title_right)
        send.setText(R.string.ucenter_publish_send)
        send.setOnClickListener { publish() }
        contentView = view.findViewById(R.id.ucenter_publish_content)
        val imagesView = view.findViewById<RecyclerView>(R.id.ucenter_publish_images)
        imageAdapter.register(Images::class.java, DynamicImageViewBinder(activity))
        imageAdapter.items = images
        imagesView.layoutManager = GridLayoutManager(activity, 3)
        imagesView.adapter = imageAdapter
        val addImage = view.findViewById<View>(R.id.ucenter_publish_add_image)
        addImage.visibility = if (repost == null) View.VISIBLE else View.GONE
        addImage.setOnClickListener { pickImages() }
    }

    private fun pickImages() {
        val activity = requireActivity() as FragmentActivity
        uploadClient.pickImages(activity, MAX_IMAGES - images.size)
            .filter { !it.isTakeCancel && !it.imgPaths.isNullOrEmpty() }
            .flatMap { uploadClient.uploadImages(activity, TAG, it.imgPaths, null) }
            .compose(SchedulerUtils.applySchedulers())
            .`as`(RxLifecycleUtils.bindLifecycle(this))
            .subscribe({
                images.addAll(it)
                imageAdapter.notifyDataSetChanged()
            }, RxUtils.requestErrorToast())
    }

    private fun publish() {
        val text = contentView.text.toString().trim()
        if (text.isEmpty() && images.isEmpty()) {
            showAppToastRes(R.string.ucenter_publish_empty)
            return
        }
        val activity = requireActivity() as FragmentActivity
        val done = ValueListener<TopicAllItemModel> {
            EventBus.getInstance().postAction(UCenterConstants.BundleKeys.DYNAMIC_POST_KEY, it)
            activity.finish()
        }
        val post = repost
        if (post == null) {
            @Suppress("UNCHECKED_CAST")
            viewModel.publishDynamic(activity, this, TAG, text, images as List<Images>, emptyList(), done)
        } else {
            viewModel.rePostDynamic(activity, this, TAG, text, post.id, post.source?.id ?: post.id, emptyList(), done)
        }
    }

    companion object {
        private const val TAG = "PublishDynamicScene"
        private const val MAX_IMAGES = 9
    }
}
