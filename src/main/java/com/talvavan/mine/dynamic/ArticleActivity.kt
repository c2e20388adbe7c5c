/*
 * Shows the user's article list by hosting an ArticleFragment under a top bar, with a publish
 * button that opens PublicArticleActivity. The fragment is created in onBindView, and both refresh
 * paths (a later resume, or a RESULT_OK from the publish screen) reach it only through the
 * nullable field.
 */
package com.talvavan.mine.dynamic

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.mine.R
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.util.StatusBarUtils
import com.talvavan.teacherbase.view.TopBar
import kotlinx.android.synthetic.main.mine_dynamic_activity.*
import kotterknife.bindView

@Route(path = "/teacher_mine/article")
class ArticleActivity : BaseLingJiActivity() {

  private val vTopBar: TopBar by bindView(R.id.top_bar)
  private val vPublicBtn: TextView by bindView(R.id.tv_publish)

  /**
   * Stays null until onBindView runs, so the safe calls below do nothing if a resume or result
   * arrives before that.
   */
  private var fragment: ArticleFragment? = null

  private var isFirstTime = true

  override fun getLayoutId(): Int {
    StatusBarUtils.setStatusBarDark(this)
    return R.layout.mine_dynamic_activity
  }

  override fun onBindView(view: View?) {
    StatusBarUtils.setStatusBarPlaceholder(this, view?.findViewById<View>(R.id.fake_status_bar), R.color.base_black_top_bg)

    vTopBar.setTitle(vTopBar.context.getString(R.string.mine_my_article))
    val backView = vTopBar.addLeftBackImageButton()
    backView.setClickAction { activity?.finish() }
    vPublicBtn.text = getString(R.string.mine_publish_article)

    fragment = ArticleFragment()
    loadRootFragment(R.id.fragment, fragment!!)

    // tv_publish is the synthetic reference to the same tv_publish view that vPublicBtn binds.
    tv_publish.setClickAction {
      val intent = Intent(activity, PublicArticleActivity::class.java)
      // Request code 100 must match the check in onActivityResult, or a publish will not trigger a
      // refresh.
      startActivityForResult(intent, 100)
    }

  }

  override fun onResume() {
    super.onResume()
    // The list is loaded on first show; later resumes refresh it
    if (isFirstTime) {
      isFirstTime = false
    } else {
      fragment?.refreshList()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A cancelled publish leaves the list as is; a successful one refreshes here, and the onResume
    // that follows refreshes it again.
    if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
      fragment?.refreshList()
    }
  }
}
