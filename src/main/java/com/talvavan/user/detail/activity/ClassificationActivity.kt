package com.talvavan.user.detail.activity

import android.view.View
import app.customer.request.CustomerApi
import com.lxj.xpopup.XPopup
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.io
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.teacherbase.view.flow.TagFlowLayout
import com.talvavan.user.R
import com.talvavan.user.detail.dialog.EditTagDialog
import com.talvavan.user.detail.item.AllLabelAdapter
import com.talvavan.user.detail.model.TagModel
import io.reactivex.Observable

/**
 * 客户分类：勾选客户所属的分类，可新增、改名、删除分类，保存后绑定到客户（extra "uid"）。
 */
class ClassificationActivity : BaseLingJiActivity() {

    private val tags = ArrayList<TagModel>()
    private lateinit var tagLayout: TagFlowLayout
    private var uid = ""

    override fun getLayoutId(): Int = R.layout.user_classification_activity

    override fun onBindView(view: View?) {
        uid = intent.getStringExtra("uid").orEmpty()
        findViewById<TopBar>(R.id.top_bar).run {
            setTitle("客户分类")
            addLeftBackImageButton().setClickAction { finish() }
        }
        tagLayout = findViewById(R.id.user_tag_layout)
        tagLayout.setOnTagClickListener { _, position, _ ->
            val tag = tags[position]
            if (tag.isAdd) {
                editTag(null)
            } else {
                tag.isSelect = !tag.isSelect
                showTags()
            }
            true
        }
        findViewById<View>(R.id.user_save).setClickAction { save() }
        loadTags()
    }

    private fun loadTags() {
        CustomerApi.getTagList(this, TAG, uid)
            .io()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (checkResponseWithToast(model)) {
                    tags.clear()
                    tags.addAll(model.data.orEmpty())
                    tags.add(TagModel(text = "+ 新建分类", isAdd = true))
                    showTags()
                }
            }, { showToastGlobal(it.message ?: "") })
    }

    private fun showTags() {
        tagLayout.setAdapter(AllLabelAdapter(tags) { editTag(it) })
    }

    /** A null tag creates a new category. */
    private fun editTag(tag: TagModel?) {
        val dialog = EditTagDialog(this, tag?.text.orEmpty(), { name ->
            val request: Observable<HttpModel<*>> = if (tag == null) CustomerApi.createTag(this, TAG, name)
            else CustomerApi.updateTag(this, TAG, name, tag.id, 0)
            changeTag(request)
        }, {
            if (tag != null) {
                changeTag(CustomerApi.updateTag(this, TAG, tag.text, tag.id, 1))
            }
        })
        XPopup.Builder(this).autoOpenSoftInput(true).asCustom(dialog).show()
    }

    /** Runs a category change, then reloads the categories (selections made here are kept). */
    private fun changeTag(request: Observable<HttpModel<*>>) {
        val selected = tags.filter { it.isSelect }.map { it.id }.toSet()
        request.io()
            .bindLifecycle(this)
            .subscribe({
                if (checkResponseWithToast(it)) {
                    CustomerApi.getTagList(this, TAG, uid)
                        .io()
                        .bindLifecycle(this)
                        .subscribe({ model ->
                            if (checkResponseWithToast(model)) {
                                tags.clear()
                                model.data.orEmpty().forEach { tag -> tag.isSelect = tag.id in selected; tags.add(tag) }
                                tags.add(TagModel(text = "+ 新建分类", isAdd = true))
                                showTags()
                            }
                        }, { e -> showToastGlobal(e.message ?: "") })
                }
            }, { showToastGlobal(it.message ?: "") })
    }

    private fun save() {
        val ids = tags.filter { it.isSelect && !it.isAdd }.joinToString(",") { it.id }
        CustomerApi.assignTags(this, TAG, ids, uid)
            .io()
            .bindLifecycle(this)
            .subscribe({
                if (checkResponseWithToast(it)) {
                    showToastGlobal("保存成功")
                    EventBus.getInstance().postAction("refresh_customer_management", "")
                    finish()
                }
            }, { showToastGlobal(it.message ?: "") })
    }

    companion object {
        private val TAG = ClassificationActivity::class.java.name
    }
}
