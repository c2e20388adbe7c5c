/*
 * Edits one experience entry, which has a title, a content text and up to three proof images, and
 * hands the finished ExperienceModel to saveData. onBindView finds the views and wires each image
 * slot to selectPhoto. selectPhoto picks one picture and uploads it through the UploadClient made
 * in onCreate, and the returned URL is written into imageList at that slot and shown. bindModel
 * fills the fields from an existing model and must run after onBindView, because until then the
 * view fields are null and the safe calls skip filling them. save checks title and content, copies
 * the non-empty URLs into the model and dismisses.
 */
package com.talvavan.mine.infomation.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.talvavan.mine.R
import com.talvavan.mine.infomation.model.ExperienceModel
import com.talvavan.service.UploadClient
import com.talvavan.service.login.Images
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.showToast
import com.melterio.livesdk.util.PictureHelper
import mmc.image.ImageLoader2

class EditExperienceDialog(context: Context, lifecycleOwner: LifecycleOwner, val saveData: (ExperienceModel) -> Unit) : BaseEditDialog(context, lifecycleOwner) {

    private var titleEdit: EditText? = null

    private var contentEdit: EditText? = null

    private var proveImage1: ImageView? = null

    private var proveImage2: ImageView? = null

    private var proveImage3: ImageView? = null

    private var uploadClient: UploadClient? = null

    private var experience: ExperienceModel? = null

    private val tag = "EditExperienceDialog"

    /**
     * Image URLs by slot position 0 to 2; an unfilled slot ahead of a filled one holds an empty
     * string so later slots keep their index.
     */
    private var imageList: MutableList<String>? = mutableListOf()

    override fun getLayoutRes(): Int {
        return R.layout.mine_edit_experience_dialog
    }

    /**
     * Stores the model so save edits it in place rather than creating a new one. Any index above 1
     * goes to the third image view, so in a list longer than three every extra URL is drawn into
     * that view in turn, leaving the last one shown.
     */
    fun bindModel(model: ExperienceModel) {
        this.experience = model
        model?.let {
            titleEdit?.setText(it.title)
            contentEdit?.setText(it.content)
            model.imgList?.let { list ->
                list.forEachIndexed { index, s ->
                    val imageView = when (index) {
                        0 -> proveImage1
                        1 -> proveImage2
                        else -> proveImage3
                    }
                    ImageLoader2.getInstance().displayImage(activity, s, imageView, com.talvavan.teacherbase.R.drawable.base_teacher_avatar_round)
                }
                // imageList now refers to the model's own list, so later uploads change that list
                // directly.
                imageList = list
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The activity is cast to FragmentActivity, so the cast fails if this dialog runs in any
        // other kind of activity.
        uploadClient = UploadClient(activity as FragmentActivity)
    }

    override fun isTopBarVisible(): Boolean {
        return true;
    }

    override fun getTitle(): String? {
        return context?.resources?.getString(R.string.mine_edit_experience_title)
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        titleEdit = view.findViewById(R.id.learn_result_ed)
        contentEdit = view.findViewById(R.id.learn_content_ed)
        proveImage1 = view.findViewById(R.id.prove_iv1)
        proveImage2 = view.findViewById(R.id.prove_iv2)
        proveImage3 = view.findViewById(R.id.prove_iv3)
        proveImage1?.setOnClickListener {
            selectPhoto(0)
        }
        proveImage2?.setOnClickListener {
            selectPhoto(1)
        }
        proveImage3?.setOnClickListener {
            selectPhoto(2)
        }
    }

    override fun save() {
        // With no bound model, a new ExperienceModel is made and kept in experience, so a failed
        // validation reuses it on the next try.
        if (experience == null) {
            experience = ExperienceModel()
        }
        experience?.let {
            it.title = titleEdit?.text?.toString()
            it.content = contentEdit?.text?.toString()
            // An empty title or content shows a hint toast and leaves the dialog open; nothing is
            // passed to saveData.
            if (TextUtils.isEmpty(it.title)) {
                showToast(R.string.mine_edit_experience_learn_result_hint)
            } else if (TextUtils.isEmpty(it.content)) {
                showToast(R.string.mine_edit_experience_learn_content_hint)
            } else {
                // Empty slots only keep the images at their positions here; they are not saved.
                it.imgList = imageList?.filter { url -> url.isNotEmpty() }
                saveData.invoke(it)
                dismiss()
            }
        }
    }

    private fun selectPhoto(index: Int) {
        // Asks for a single image; the first entry the callback receives is uploaded for the
        // clicked slot.
        PictureHelper.pickImages(activity, 1) {
            uploadImage(it[0], index)
        }
    }

    private fun uploadImage(url: String, index: Int) {
        uploadClient?.let {
            it.uploadImage(tag, url)
                    .doOnSubscribe {
                        uploadClient?.showLoading()
                    }
                    .doFinally {
                        uploadClient?.hideLoading()
                    }
                    .doOnError {
                        uploadClient?.hideLoading()
                    }
                    .bindLifecycle(lifecycleOwner)
                    .subscribe({
                        // The slot changes only for a response that passes checkResponseWithToast
                        // and carries data; otherwise nothing changes.
                        if (it.checkResponseWithToast()) {
                            it.data?.let { images ->
                                val imageView = when (index) {
                                    0 -> proveImage1
                                    1 -> proveImage2
                                    else -> proveImage3
                                }
                                imageList?.let { list ->
                                    if (index < list.size && !TextUtils.isEmpty(list[index])) {
                                        list[index] = images.getImageUrl()
                                    } else {
                                        // Pads with empty strings up to the slot before writing,
                                        // e.g. an empty list and index 2 become ["", "", url].
                                        while (list.size <= index) list.add("")
                                        list[index] = images.getImageUrl()
                                    }
                                }
                                ImageLoader2.getInstance().displayImage(activity, images.getImageUrl(), imageView, com.talvavan.teacherbase.R.drawable.base_teacher_avatar_round)
                            }
                        }
                    }, {
                        // A failed upload only shows a toast; the image view and imageList stay as
                        // they were.
                        showToast(R.string.base_upload_fail)
                    })
        }
    }

}
