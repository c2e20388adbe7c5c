package com.lanvovo.dashi.association.create.view

import android.app.AlertDialog
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import association.tag.ui.FansGroupTagAdapter
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.association.chat.base.ImgSelectorScene
import com.lanvovo.dashi.association.create.CreateFansGroupActivity
import com.lanvovo.dashi.association.create.viewmodel.CreateFansGroupViewModel
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout
import mmc.image.ImageLoader2
import watcher.SimpleTextWatcher

/**
 * 创建粉丝群: the group's avatar, name, fans' title, introduction and up to three tags; creating it
 * opens the new group's chat.
 */
class CreateFansGroupScene : ImgSelectorScene() {

    private lateinit var viewModel: CreateFansGroupViewModel
    private lateinit var avatarView: ImageView
    private lateinit var tagLayout: TagFlowLayout

    override fun getLayoutId(): Int = R.layout.association_scene_create_fans_group

    override fun onBindView(view: View) {
        viewModel = ViewModelProvider(requireActivity() as FragmentActivity).get(CreateFansGroupViewModel::class.java)
        view.findViewById<View>(R.id.association_title_back).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<TextView>(R.id.association_title_text).setText(R.string.association_create_title)
        val know = view.findViewById<TextView>(R.id.association_title_right)
        know.setText(R.string.association_create_know)
        know.setOnClickListener { (requireActivity() as? CreateFansGroupActivity)?.onTopBarRightClick() }
        avatarView = view.findViewById(R.id.association_create_avatar)
        tagLayout = view.findViewById(R.id.association_create_tags)
        bindInput(view.findViewById(R.id.association_create_name)) { viewModel.setGroupName(it) }
        bindInput(view.findViewById(R.id.association_create_rank)) { viewModel.setGroupRank(it) }
        bindInput(view.findViewById(R.id.association_create_introduce)) { viewModel.setGroupIntroduce(it) }
        view.findViewById<View>(R.id.association_create_submit).setOnClickListener {
            viewModel.createGroup { requireActivity().finish() }
        }
    }

    override fun initListeners() {
        avatarView.setOnClickListener {
            pickImage { path -> path?.let { uploadImage(it) { url -> viewModel.setAvatarData(url) } } }
        }
        tagLayout.setOnTagClickListener { _, position, _ ->
            if (position == 0) {
                showAddTagDialog()
            } else {
                viewModel.toggleTag(position)
            }
            true
        }
        viewModel.avatarData.observe(this) {
            ImageLoader2.getInstance().displayImage(requireActivity(), it, avatarView, -1)
        }
        viewModel.tagsData.observe(this) { tagLayout.setAdapter(FansGroupTagAdapter(it)) }
    }

    private fun bindInput(input: EditText, onText: (String) -> Unit) {
        input.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                onText(s?.toString()?.trim() ?: "")
            }
        })
    }

    private fun showAddTagDialog() {
        val input = EditText(requireActivity())
        input.setHint(R.string.association_create_tag_hint)
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.association_group_custom_tag)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val tag = input.text.toString().trim()
                if (tag.isNotEmpty()) {
                    viewModel.addCustomTag(tag)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
