package com.talvavan.home.main.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talvavan.home.R
import com.talvavan.home.http.HomeHttpApi
import com.talvavan.home.main.ui.fragment.GrowingUpFlowFragment
import com.talvavan.home.main.ui.fragment.GrowingUpTransformFragment
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast

/**
 * 老师成长路径：流量任务和转化任务两页，"index" 选择先显示哪一页（0 流量，1 转化）
 */
class GrowingUpActivity : BaseLingJiActivity() {

    private val pages = ArrayList<Fragment>()

    private lateinit var tabs: List<TextView>

    override fun getLayoutId(): Int = R.layout.home_growing_up_activity

    override fun hasTopBar(): Boolean = true

    override fun onBindView(view: View) {
        setTopBarTitle(getString(R.string.home_growing_up_title))
        tabs = listOf(findViewById(R.id.flowTabTv), findViewById(R.id.transformTabTv))
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { showPage(i) } }
    }

    override fun initViews() {
        HomeHttpApi.getGrowingUp(this, TAG).applySchedulers().bindLifecycle(this).subscribe({
            val model = it.data
            if (it.checkResponseWithToast() && model != null && pages.isEmpty()) {
                pages.add(GrowingUpFlowFragment.newInstance(model))
                pages.add(GrowingUpTransformFragment.newInstance(model))
                val transaction = supportFragmentManager.beginTransaction()
                supportFragmentManager.fragments.filter { old -> old.id == R.id.growingUpContainer }
                    .forEach { old -> transaction.remove(old) }
                pages.forEach { page -> transaction.add(R.id.growingUpContainer, page) }
                transaction.commitNow()
                showPage(intent.getIntExtra("index", 0))
            }
        }, { it.printStackTrace() })
    }

    private fun showPage(index: Int) {
        if (pages.isEmpty()) return
        val shown = index.coerceIn(0, pages.size - 1)
        val transaction = supportFragmentManager.beginTransaction()
        pages.forEachIndexed { i, page -> if (i == shown) transaction.show(page) else transaction.hide(page) }
        transaction.commitNow()
        tabs.forEachIndexed { i, tab -> tab.setTextColor(Color.parseColor(if (i == shown) "#EF4B4B" else "#333333")) }
    }

    companion object {
        private const val TAG = "GrowingUpActivity"
    }
}
