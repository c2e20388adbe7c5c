/*
 * Dialog that collects a company name and logo and passes them to the saveData callback. Tapping
 * the logo picks one image and uploads it through UploadClient. On a good response, the returned
 * URL is stored as the model's logo and shown in the logo view. save copies the typed name into
 * the same model and checks the name first, then the logo. Only when both are non-empty does it
 * hand the model to saveData and close.
 */
package com.talvavan.mine.infomation.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.talvavan.mine.R
import com.talvavan.mine.infomation.model.CompanyModel
import com.talvavan.service.UploadClient
import com.talvavan.service.login.Images
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.showToast
import com.melterio.livesdk.util.PictureHelper
import mmc.image.ImageLoader2

class EditCompanyDialog(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    val saveData: (CompanyModel.ListModel) -> Unit
) : BaseEditDialog(context, lifecycleOwner) {

    private var logoView: ImageView? = null
    private var nameView: TextView? = null
    /**
     * Working copy that both the upload and save write into. initViews replaces it with a blank
     * ListModel, so a model passed to setCompanyModel survives only if it is set after that.
     */
    private var model: CompanyModel.ListModel? = null
    private var uploadClient: UploadClient? = null
    private val tag = "EditCompanyDialog"

    fun setCompanyModel(model: CompanyModel.ListModel) {
        this.model = model
    }

    override fun initViews() {
        super.initViews()
        model = CompanyModel.ListModel()
        // Built from the dialog's activity, which must be a FragmentActivity or the cast throws.
        uploadClient = UploadClient(activity as FragmentActivity)
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        logoView = view.findViewById(R.id.logo_iv)
        nameView = view.findViewById(R.id.company_name_ed)

        logoView?.setOnClickListener {
            selectPhoto()
        }
    }

    override fun isTopBarVisible() = true

    override fun getLayoutRes(): Int {
        return R.layout.mine_edit_company_project_dialog
    }

    override fun getTitle(): String? {
        return context?.resources?.getString(R.string.mine_edit_company_title)
    }

    private fun selectPhoto() {
        // The limit of 1 means only the first picked path is uploaded.
        PictureHelper.pickImages(
            activity,
            1
        ) { medias -> uploadLogo(medias[0]) }
    }

    private fun uploadLogo(imagePath: String) {
        uploadClient?.uploadImage(tag, imagePath)
            ?.doOnSubscribe {
                uploadClient?.showLoading()
            }?.doFinally {
                uploadClient?.hideLoading()
            }?.doOnError {
                uploadClient?.hideLoading()
            }?.bindLifecycle(lifecycleOwner)
            ?.subscribe({
                // A failed response check leaves the previous logo in place, while a transport
                // error shows the upload-failed toast instead.
                if (it.checkResponseWithToast()) {
                    model?.run {
                        (it.data as Images?)?.let { data ->
                            logo = data.imageUrl
                            ImageLoader2.getInstance().loadImage(
                                activity, data.imageUrl, logoView,
                                com.talvavan.teacherbase.R.drawable.base_teacher_avatar_round
                            )
                        }
                    }
                }
            }, { showToast(R.string.base_upload_fail) })
    }

    override fun save() {
        model?.run {
            name = nameView?.text?.toString()
            // isEmpty only tests for null or zero length, so a name made only of spaces passes
            // this check.
            if (TextUtils.isEmpty(name)) {
                showToast(R.string.mine_edit_company_name_hint)
            } else if (TextUtils.isEmpty(logo)) {
                showToast(R.string.mine_edit_company_logo_not_empty)
            } else {
                saveData(this)
                dismiss()
            }
        }
    }
}
