/*
 * A dialog for editing up to five banner images, shown in a four-column grid. The list ends with
 * an empty-URL placeholder that the item binder uses as an "add" slot, and the placeholder is
 * dropped once all five slots are filled. setData must run before addImageUrls, because it creates
 * the items list that addImageUrls seeds and that the picker and remove callbacks change. On save,
 * entries that do not contain "http" are uploaded. The returned URLs replace them in display
 * order, and the final list goes to saveData.
 */
package com.talvavan.mine.infomation.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.mine.R
import com.talvavan.mine.infomation.item.AddImgItemViewBinder
import com.talvavan.mine.infomation.model.BannerImgModel
import com.talvavan.service.UploadClient
import com.talvavan.service.login.Images
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.showToast
import com.talvavan.teacherbase.view.list.RAdapter
import com.tencent.bugly.crashreport.CrashReport
import com.melterio.livesdk.util.PictureHelper
import me.drakeet.multitype.Items

class EditTeacherBannerDialog(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    val saveData: (List<String>) -> Unit
) : BaseEditDialog(context, lifecycleOwner) {

    /**
     * Layout inflated by BaseEditDialog; onBindView looks up img_rv inside it.
     */
    override fun getLayoutRes(): Int = R.layout.mine_edit_teacher_banner_dialog

    private val uploadTag: String = "EditTeacherBannerDialog"

    /**
     * Limit on filled images; the placeholder is never added beyond it.
     */
    private val maxImages: Int = 5

    private var recyclerView: RecyclerView? = null

    private var uploadClient: UploadClient? = null

    private var items: Items? = null

    private var adapter: RAdapter? = null

    override fun getTitle(): String? = context?.resources?.getString(R.string.mine_edit_teacher_banner_title)

    override fun isTopBarVisible(): Boolean = true

    override fun onBindView(view: View) {
        super.onBindView(view)
        recyclerView = view.findViewById(R.id.img_rv)
    }

    override fun setData() {
        super.setData()
        // Items, adapter and upload client are created here, so item changes made before setData
        // are lost.
        uploadClient = UploadClient(activity as FragmentActivity)
        items = Items()
        adapter = RAdapter(items!!)
        if (activity != null) {
            // Both callbacks receive the adapter position of the tapped item.
            adapter?.register(BannerImgModel::class.java, AddImgItemViewBinder(activity, { position ->
                selectPhoto(position)
            }, { position ->
                removeImage(position)
            }))
        }
        recyclerView?.run {
            layoutManager = GridLayoutManager(activity, 4)
            adapter = this@EditTeacherBannerDialog.adapter
            itemAnimator = null
        }
    }

    override fun save() {
        val urlArrayList = ArrayList<String>()
        val httpUrlList = ArrayList<String>()
        val orderedList = ArrayList<String>()
        // Empty URLs (the placeholder) are skipped, so orderedList holds only real images in grid
        // order.
        if (items != null) {
            items?.forEach {
                val model = it as BannerImgModel
                if (!TextUtils.isEmpty(model.url)) {
                    orderedList.add(model.url)
                    if (model.url.contains("http")) {
                        httpUrlList.add(model.url)
                    } else {
                        urlArrayList.add(model.url)
                    }
                }
            }
        }
        // With nothing local to upload, only the remote URLs are passed on and the dialog closes
        // at once.
        if (urlArrayList.isEmpty()) {
            saveData(httpUrlList)
            dismiss()
            return
        }
        uploadClient?.uploadImages(activity, uploadTag, urlArrayList, null)?.doOnSubscribe {
            uploadClient?.showLoading()
        }?.doFinally {
            uploadClient?.hideLoading()
        }?.doOnError {
            uploadClient?.hideLoading()
        }?.bindLifecycle(lifecycleOwner)?.subscribe({
            var allChecked = true
            // A failed response only skips that entry; iteration goes on, but allChecked then
            // blocks the save.
            it.forEachIndexed { index, response ->
                if (!checkResponseWithToast(response)) {
                    allChecked = false
                    return@forEachIndexed
                } else {
                    val images: Images? = response.data
                    val slot = orderedList.indexOf(urlArrayList[index])
                    if (images != null) {
                        orderedList[slot] = images.imageUrl
                    } else {
                        orderedList.removeAt(slot)
                    }
                }
            }
            if (allChecked && it.size > 0) {
                saveData(orderedList)
                dismiss()
            }
        }, {
            CrashReport.postCatchedException(it)
            showToast(R.string.base_upload_fail)
        })
    }

    /**
     * Before setData, items is null and these URLs are dropped.
     */
    fun addImageUrls(imageUrls: List<String>?) {
        imageUrls?.forEach {
            items?.add(BannerImgModel(it))
        }
        // if the count < maxImages, we should allow user to add new img
        if (items != null && items!!.size < maxImages) {
            items?.add(BannerImgModel(""))
        }
    }

    private fun setImageAt(url: String, position: Int) {
        // Positions past the end are ignored, which caps a multi-pick that runs beyond the list.
        if (items != null && position < items!!.size) {
            var item = items!![position] as BannerImgModel
            val needAddEmpty = TextUtils.isEmpty(item.url)
            item = BannerImgModel(url)
            items!![position] = item
            // Filling the placeholder adds a new one, except at index 4, where the grid is then
            // full. Example: [x, ""] with pick at 1 becomes [x, y, ""].
            if (needAddEmpty && position != maxImages - 1) {
                items!!.add(BannerImgModel(""))
            }
        }
        adapter?.notifyDataSetChanged()
    }

    private fun removeImage(position: Int) {
        if (items != null) {
            items!!.removeAt(position)
            val lastItem = items!![items!!.size - 1] as BannerImgModel
            // Size 4 with a filled last item means the list was full and had no placeholder, so
            // one is restored. Example: five images, remove one, giving four images plus "".
            if (items!!.size == maxImages - 1 && !TextUtils.isEmpty(lastItem.url)) {
                items!!.add(BannerImgModel(""))
            }
        }
        adapter?.notifyDataSetChanged()
    }

    private fun selectPhoto(position: Int) {
        // one slot is taken by the empty "add" placeholder
        val pickCount = if (items == null) 1 else maxImages - (items!!.size - 1)
        PictureHelper.pickImages(activity, pickCount) {
            // Picked paths fill consecutive slots from the tapped one; each filled placeholder
            // appends the next one.
            var index = position
            it.forEach { path ->
                setImageAt(path, index)
                index++
            }
        }
    }
}
