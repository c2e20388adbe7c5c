package com.talvavan.mine.livelist.dialog

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.base.ext.showAppToastText
import com.talvavan.lingjidashi.base.lib.core.UserStore
import com.talvavan.mine.databinding.MineChangeLiveCoverDialogBinding
import com.talvavan.mine.http.MineApi
import com.talvavan.mine.livelist.item.ChangeLiveCoverViewBinder
import com.talvavan.mine.livelist.model.LiveCoverMaterialModel
import com.talvavan.mine.R
import com.talvavan.teacherbase.view.list.RAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.Items

/**
 * 更换直播封面: the cover materials; a tapped one is laid under the teacher's avatar by the server
 * (image compound), and saving hands the new cover on.
 */
class ChangeLiveCoverDialog(
    private val activity: FragmentActivity,
    private var cover: String?,
    private val block: (String) -> Unit
) : BottomPopupView(activity) {

    companion object {
        private const val TAG = "ChangeLiveCoverDialog"

        @JvmStatic
        fun show(activity: FragmentActivity, cover: String?, block: (String) -> Unit) {
            XPopup.Builder(activity).asCustom(ChangeLiveCoverDialog(activity, cover, block)).show()
        }
    }

    private lateinit var binding: MineChangeLiveCoverDialogBinding
    private val items = Items()
    private val adapter by lazy { RAdapter(items) }
    private val disposables = CompositeDisposable()

    override fun getImplLayoutId(): Int = R.layout.mine_change_live_cover_dialog

    override fun onCreate() {
        super.onCreate()
        binding = MineChangeLiveCoverDialogBinding.bind(popupImplView)
        loadImage(cover, binding.coverImage)
        adapter.register(LiveCoverMaterialModel::class.java, ChangeLiveCoverViewBinder { onMaterialClick(it) })
        binding.materialList.layoutManager = LinearLayoutManager(activity)
        binding.materialList.adapter = adapter
        binding.closeIcon.setOnClickHandler { dismiss() }
        binding.saveText.setOnClickHandler {
            cover?.let {
                block(it)
                dismiss()
            }
        }
        disposables.add(MineApi.getLiveCoverMaterials(activity, TAG)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                model.data?.list?.let {
                    items.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }, { showAppToastText(it.message ?: "") }))
    }

    private fun onMaterialClick(material: LiveCoverMaterialModel) {
        for (item in items) {
            if (item is LiveCoverMaterialModel) {
                item.isSelected = item === material
            }
        }
        adapter.notifyDataSetChanged()
        disposables.add(MineApi.createLiveCover(activity, TAG, UserStore.getAvatar() ?: "", material.imageUrl ?: "")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                if (model.success() && model.data != null) {
                    cover = model.data
                    loadImage(cover, binding.coverImage)
                } else {
                    showAppToastText(model.msg ?: "")
                }
            }, { showAppToastText(it.message ?: "") }))
    }

    override fun onDismiss() {
        super.onDismiss()
        disposables.clear()
    }
}
