package com.talvavan.mine.infomation.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.mine.MineConstants
import com.alibaba.android.arouter.facade.annotation.Route
import com.melterio.livesdk.util.PictureHelper
import com.talvavan.base.ext.loadImage
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineActivityUploadIdPhotoBinding
import com.talvavan.mine.databinding.MineUploadIdPhotoBinding
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.service.UploadClient
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import io.reactivex.Observable
import me.drakeet.multitype.ItemViewBinder

/**
 * 上传证件/照片: the teacher's certificates (type 0) or professional photos (type 1): pick up to
 * nine, remove the checked ones, and save: new pictures are uploaded and the list is sent with the
 * teacher's data (extras "selectPath", "type").
 */
@Route(path = "/teacher_mine/upload_id_photo")
class UploadIdPhotoActivity : BaseLingJiActivity() {

    companion object {
        const val MAX_PHOTOS = 9
        /** The "add a picture" cell. */
        private const val ADD = ""
    }

    private lateinit var binding: MineActivityUploadIdPhotoBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    private val photos = mutableListOf<String>()
    private val adapter = RAdapter(photos)

    override fun hasTopBar() = true

    override fun getLayoutId() = R.layout.mine_activity_upload_id_photo

    override fun onBindView(view: View?) {
        binding = MineActivityUploadIdPhotoBinding.bind(findViewById<ViewGroup>(R.id.base_teacher_content).getChildAt(0))
        val type = intent.getIntExtra("type", 0)
        setTopBarTitle(getString(if (type == 0) R.string.mine_upload_certificate else R.string.mine_upload_photo))
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("selectPath") as? List<String>)?.let { photos.addAll(it) }
        photos.add(ADD)
        adapter.register(String::class.java, PhotoBinder())
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        binding.tvSave.setClickAction { save(type) }
    }

    private fun pick() {
        PictureHelper.pickImages(this, MAX_PHOTOS + 1 - photos.size) { paths ->
            photos.remove(ADD)
            photos.addAll(paths)
            if (photos.size < MAX_PHOTOS) photos.add(ADD)
            adapter.notifyDataSetChanged()
        }
    }

    private fun save(type: Int) {
        val list = photos.filter { it != ADD }
        val local = list.filter { !it.startsWith("http") }
        val uploads = if (local.isEmpty()) Observable.just(emptyList())
        else UploadClient(this).uploadImages(this, "UploadIdPhotoActivity", local, null)
        uploads.flatMap { answers ->
            val urls = answers.mapNotNull { it.data?.imageUrl }
            if (urls.size < local.size) throw IllegalStateException(answers.firstOrNull { !it.success() }?.msg)
            var next = 0
            val all = ArrayList(list.map { if (it.startsWith("http")) it else urls[next++] })
            mineViewModel.getTeacherInfo(TeacherLoginPrefs.uid).flatMap {
                val model = it.data ?: throw IllegalStateException(it.msg)
                if (type == 0) model.credentials = all else model.professionalPhoto = all
                if (model.freeChatGreetStr == null) model.freeChatGreetStr = model.freeChatGreet ?: ""
                mineViewModel.updateTeacherInfo(model)
            }
        }.applySchedulers().bindLifecycle(asLifecycleOwnerExt()).subscribe({
            if (it.success()) {
                showToastGlobal(R.string.mine_sumbit_success)
                BroadcastUtils.sendBroadcastAction(MineConstants.ActionKeys.ACTION_REFRESH_TEACHER_INFO)
                finish()
            } else {
                showToastGlobal(it.msg ?: "")
            }
        }, { showToastGlobal(R.string.base_upload_fail) })
    }

    private inner class PhotoBinder : ItemViewBinder<String, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_upload_id_photo, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: String) {
            val binding = MineUploadIdPhotoBinding.bind(holder.itemView)
            val isAdd = item == ADD
            binding.rlAdd.visibility = if (isAdd) View.VISIBLE else View.GONE
            binding.rlImage.visibility = if (isAdd) View.GONE else View.VISIBLE
            if (!isAdd) loadImage(item, binding.rivImage)
            binding.cbCheck.setOnCheckedChangeListener(null)
            binding.cbCheck.isChecked = false
            binding.cbCheck.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    photos.remove(item)
                    if (!photos.contains(ADD)) photos.add(ADD)
                    adapter.notifyDataSetChanged()
                }
            }
            binding.rlAdd.setClickAction { pick() }
        }
    }
}
