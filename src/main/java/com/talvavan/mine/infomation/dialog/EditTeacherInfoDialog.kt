/*
 * Edits a teacher's signature, job title and skill tags, and passes the updated TeacherInfoModel
 * to saveData. onCreate creates the empty allTags and selectedTags lists and onBindView finds the
 * views. bindModel needs both to have run: it marks or adds the model's tags, appends one entry
 * with an empty name and hands allTags to fillTags. A tag click either opens CustomSkillTagDialog
 * for an operate-type entry or toggles selection, with selectedTags kept in step and capped at
 * three. save requires a job title and at least one selected tag, then rewrites the model's
 * skillTags from selectedTags.
 */
package com.talvavan.mine.infomation.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import app.skill.SkillTagAdapter
import com.talvavan.mine.R
import com.talvavan.mine.infomation.model.SkillTagModel
import com.talvavan.mine.infomation.model.TeacherInfoModel
import com.talvavan.teacherbase.view.flow.TagFlowLayout

class EditTeacherInfoDialog(context: Context, lifecycleOwner: LifecycleOwner, val saveData: (TeacherInfoModel) -> Unit) : BaseEditDialog(context, lifecycleOwner) {

    /**
     * Every tag shown in the layout, in display order; custom tags are inserted ahead of its final
     * entry.
     */
    private var allTags: MutableList<SkillTagModel>? = null

    /**
     * Separate copies of the chosen tags, matched to allTags only by name; its size enforces the
     * limit of three.
     */
    private var selectedTags: MutableList<SkillTagModel>? = null

    private var nicknameEdit: EditText? = null

    private var rankEdit: EditText? = null

    private var signEdit: EditText? = null

    private var tagLayout: TagFlowLayout? = null

    private var teacherInfo : TeacherInfoModel? = TeacherInfoModel()

    override fun getLayoutRes(): Int {
        return R.layout.mine_edit_teacher_info_dialog
    }

    fun bindModel(model: TeacherInfoModel?) {
        // Replaces the default model, so passing null leaves save with nothing to write. Each call
        // appends another empty-named entry to allTags.
        this.teacherInfo = model
        model?.let {
            signEdit?.setText(it.sign)
            rankEdit?.setText(it.jobTitle)
            allTags?.let { tagList ->
                it.skillTags.forEach { tag ->
                    var added = false
                    for (mode in tagList) {
                        if (TextUtils.equals(mode.getTagName(), tag)) {
                            mode.isSelect = true;
                            selectedTags?.add(SkillTagModel(tag, true))
                            added = true
                        }
                    }
                    // A tag with no match in allTags is added as a new selected entry; with the
                    // empty list from onCreate, every bound tag ends up here.
                    if (!added) {
                        tagList.add(SkillTagModel(tag, true))
                        selectedTags?.add(SkillTagModel(tag, true))
                    }
                }
            }
        }
        allTags?.let {
            it.add(SkillTagModel("", false))
            fillTags(it)
        }
    }

    private fun fillTags(tags: List<SkillTagModel>?) {
        // A null or empty list hides the tag layout.
        if (tags.isNullOrEmpty()) {
            tagLayout?.visibility = View.GONE
        } else {
            tagLayout?.visibility = View.VISIBLE
            tagLayout?.adapter = SkillTagAdapter(context, tags)
            tagLayout?.setOnTagClickListener { view, position, parent ->
                val tagModel: SkillTagModel = tagLayout?.adapter?.getItem(position) as SkillTagModel
                if (tagModel.isOperateType) {
                    CustomSkillTagDialog(tagLayout!!.context, lifecycleOwner) { tag ->
                        allTags?.let { list ->
                            if (list.size >= 1) {
                                allTags?.add(list.size - 1, SkillTagModel(tag, false))
                                tagLayout?.adapter?.notifyDataChanged()
                            }
                        }
                    }.show()
                } else {
                    if (selectedTags != null) {
                        if (!tagModel.isSelect) {
                            // Selecting a fourth tag is refused with a toast, and the tag's
                            // isSelect stays unchanged.
                            if (selectedTags!!.size >= 3) {
                                showToast(R.string.mine_select_tag_max)
                                return@setOnTagClickListener true
                            } else {
                                this.selectedTags!!.add(tagModel)
                            }
                        } else {
                            removeSelectedTag(tagModel.getTagName())
                        }
                    }
                    // The flag flips after selectedTags has been updated, so both agree when the
                    // adapter redraws.
                    tagModel.isSelect = !tagModel.isSelect
                    tagLayout?.adapter?.notifyDataChanged()
                }
                return@setOnTagClickListener true
            }
        }
    }

    /**
     * When several entries share the name, only the last one found is removed.
     */
    private fun removeSelectedTag(name: String) {
        var removeIndex = -1
        selectedTags?.forEachIndexed { index, tagModel ->
            if (TextUtils.equals(tagModel.getTagName(), name)) {
                removeIndex = index
            }
        }
        if (removeIndex >= 0) {
            selectedTags?.removeAt(removeIndex)
        }
    }

    override fun onCreate() {
        super.onCreate()
        allTags = mutableListOf()
        selectedTags = mutableListOf()
    }

    override fun isTopBarVisible(): Boolean {
        return true;
    }

    override fun getTitle(): String? {
        return context?.resources?.getString(R.string.mine_edit_teacher_info_title)
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        nicknameEdit = view.findViewById(R.id.nickname_ed)
        rankEdit = view.findViewById(R.id.rank_ed)
        signEdit = view.findViewById(R.id.person_sign_ed)
        tagLayout = view.findViewById(R.id.skill_tag_layout)
    }

    override fun save() {
        teacherInfo?.let {
            it.sign = signEdit?.text.toString()
            it.jobTitle = rankEdit?.text.toString()
            if (TextUtils.isEmpty(it.jobTitle)) {
                showToast(R.string.mine_edit_job_title_not_empty)
            } else {
                // skillTags is cleared and rebuilt in selectedTags order; if no tag is selected, a
                // toast shows and the dialog stays open.
                it.skillTags.clear()
                selectedTags?.forEach { tagModel ->
                    it.skillTags.add(tagModel.tagName)
                }
                if (it.skillTags.size == 0) {
                    showToast(R.string.mine_edit_skill_tag_not_empty)
                } else {
                    saveData.invoke(it)
                    dismiss()
                }
            }
        }
    }

}
