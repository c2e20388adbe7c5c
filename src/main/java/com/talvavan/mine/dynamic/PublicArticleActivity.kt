package com.talvavan.mine.dynamic

import android.app.Activity
import android.view.View
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineActivityPublicArticleBinding
import com.talvavan.mine.http.MineApi
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal

/**
 * 发布文章: a title and the rich-text body; publishing sends both and returns RESULT_OK, which
 * makes ArticleActivity reload its list.
 */
class PublicArticleActivity : BaseLingJiActivity() {

    private lateinit var binding: MineActivityPublicArticleBinding

    override fun hasTopBar() = true

    override fun getLayoutId() = R.layout.mine_activity_public_article

    override fun onBindView(view: View?) {
        binding = MineActivityPublicArticleBinding.bind(findViewById<android.view.ViewGroup>(R.id.base_teacher_content).getChildAt(0))
        setTopBarTitle(getString(R.string.mine_publish_article))
        binding.webView.observeLifecycle(this)
        topBar?.addRightTextView(getString(R.string.mine_publish), R.id.topbar_item_right_more)?.setClickAction { publish() }
    }

    private fun publish() {
        val title = binding.edtTitle.text.toString().trim()
        if (title.isEmpty()) {
            showToastGlobal(R.string.mine_article_title_empty)
            return
        }
        binding.webView.editor.getValue { content ->
            MineApi.submitContent(this, "PublicArticleActivity", title, content ?: "").applySchedulers()
                    .bindLifecycle(asLifecycleOwnerExt()).subscribe({
                        if (it.checkResponseWithToast()) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }, { showToastGlobal(R.string.base_submit_fail) })
        }
    }
}
