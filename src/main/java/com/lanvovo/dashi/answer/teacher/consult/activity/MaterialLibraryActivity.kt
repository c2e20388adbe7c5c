package com.lanvovo.dashi.answer.teacher.consult.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.TeacherApi
import com.lanvovo.dashi.answer.teacher.consult.dialog.MaterialLibraryNameDialog
import com.lanvovo.dashi.answer.teacher.consult.item.MaterialLibraryViewBinder
import com.lanvovo.dashi.answer.teacher.consult.model.MaterialPhotoModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerMaterialLibraryActivityBinding
import com.lxj.xpopup.XPopup
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.showImagePreview
import com.talvavan.teacherbase.ext.showToastGlobal
import java.io.File

/**
 * 素材库: the teacher's own pictures (first tab, with an "add" tile) and the official ones. The
 * teacher picks pictures in order and sends them back to the consulting room (result "data": the
 * picked MaterialPhotoModels), previews or renames them, or deletes own ones in delete mode.
 */
class MaterialLibraryActivity : BaseLingJiActivity() {

    companion object {
        private const val TAG = "MaterialLibraryActivity"
        private const val REQUEST_PICK_PHOTO = 1001
        private const val CLASSIFY_MINE = 0
        private const val CLASSIFY_OFFICIAL = 1
    }

    private lateinit var binding: AnswerMaterialLibraryActivityBinding
    private val selected = arrayListOf<MaterialPhotoModel>()
    private var classify = CLASSIFY_MINE
    private var deleteMode = false

    override fun getLayoutId(): Int = R.layout.answer_material_library_activity

    override fun hasTopBar(): Boolean = false

    override fun onBindView(view: View?) {
        binding = AnswerMaterialLibraryActivityBinding.bind((view as ViewGroup).getChildAt(0))
        binding.baseListView.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.baseListView.refreshLayout.setEnableLoadMore(false)
        binding.baseListView.refreshLayout.setEnableRefresh(false)
        binding.baseListView.adapter.register(MaterialPhotoModel::class.java,
            MaterialLibraryViewBinder(this, { onPicked(it) }, { pickPhoto() }))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.answer_material_mine))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.answer_material_official))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                classify = if (tab.position == 0) CLASSIFY_MINE else CLASSIFY_OFFICIAL
                selected.clear()
                loadPhotos()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.ivBack.setOnClickListener { finish() }
        binding.tvDel.setOnClickListener {
            deleteMode = !deleteMode
            binding.tvDel.setText(if (deleteMode) R.string.answer_material_done else R.string.answer_material_delete)
            binding.tvSend.setText(if (deleteMode) R.string.answer_material_delete else R.string.answer_material_send)
        }
        binding.tvPreview.setOnClickListener {
            if (selected.isNotEmpty()) showImagePreview(this, selected.map { it.image_url })
        }
        binding.tvName.setOnClickListener { renameSelected() }
        binding.tvSend.setOnClickListener { if (deleteMode) deleteSelected() else sendSelected() }
        loadPhotos()
    }

    fun isDeleteMode(): Boolean = deleteMode

    private fun loadPhotos() {
        binding.baseListView.statusView.showDefaultLoading()
        TeacherApi.getMaterialPhotos(this, TAG, classify)
            .ioMain()
            .autoDispose(this)
            .subscribe({ result ->
                val list = ArrayList<Any>()
                if (classify == CLASSIFY_MINE) list.add(MaterialPhotoModel().apply { isAdd = true })
                result.data?.list?.let { list.addAll(it) }
                binding.baseListView.setData(list)
            }, { binding.baseListView.statusView.showDefaultError() })
    }

    /** Keeps the picking order: the numbers on the tiles are positions in [selected]. */
    private fun onPicked(item: MaterialPhotoModel) {
        if (item.isSelect) selected.add(item) else selected.remove(item)
        selected.forEachIndexed { index, model -> model.sort = index + 1 }
        binding.baseListView.adapter.notifyDataSetChanged()
    }

    private fun sendSelected() {
        if (selected.isEmpty()) {
            showToastGlobal(R.string.answer_material_pick_first)
            return
        }
        setResult(Activity.RESULT_OK, Intent().putExtra("data", ArrayList(selected)))
        finish()
    }

    private fun renameSelected() {
        val first = selected.firstOrNull() ?: return showToastGlobal(R.string.answer_material_pick_first)
        XPopup.Builder(this).asCustom(MaterialLibraryNameDialog(this, first.title) { title ->
            TeacherApi.editPhotoInfo(this, TAG, selected.joinToString(",") { it.id }, title)
                .ioMain()
                .autoDispose(this)
                .subscribe({
                    selected.clear()
                    loadPhotos()
                }, { showToastGlobal(R.string.base_operation_fail) })
        }).show()
    }

    private fun deleteSelected() {
        if (selected.isEmpty()) {
            showToastGlobal(R.string.answer_material_pick_first)
            return
        }
        TeacherApi.deleteMaterialPhotos(this, TAG, selected.joinToString(",") { it.id })
            .ioMain()
            .autoDispose(this)
            .subscribe({
                selected.clear()
                loadPhotos()
            }, { showToastGlobal(R.string.base_operation_fail) })
    }

    private fun pickPhoto() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri: Uri = data?.data ?: return
        if (requestCode != REQUEST_PICK_PHOTO || resultCode != Activity.RESULT_OK) return
        val file = File(cacheDir, "material_${System.currentTimeMillis()}.jpg")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        TeacherApi.uploadMaterialPhoto(this, TAG, file.absolutePath, CLASSIFY_MINE)
            .ioMain()
            .autoDispose(this)
            .subscribe({
                selected.clear()
                loadPhotos()
            }, { showToastGlobal(R.string.base_operation_fail) })
    }
}
