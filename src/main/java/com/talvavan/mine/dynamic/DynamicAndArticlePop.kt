/*
 * Centered XPopup dialog that lets the user choose between the dynamic page and the article page,
 * each reached by its router path.
 */
package com.talvavan.mine.dynamic

import android.content.Context
import android.view.View
import com.talvavan.mine.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.router.TeacherRouter
import com.lxj.xpopup.core.CenterPopupView

class DynamicAndArticlePop(context: Context) : CenterPopupView(context) {

  /**
   * The layout must contain lay_dynamic and lay_article, because the lookups below are used as
   * non-null.
   */
  override fun getImplLayoutId(): Int = R.layout.mine_dynamic_and_article_dialog

  override fun onCreate() {
    super.onCreate()

    findViewById<View>(R.id.lay_dynamic).setClickAction {
      TeacherRouter.navigate("/teacher_mine/dynamic")
      trackEvent("my_dynamic_articles_my_dynamic", "我的-动态文章-我的动态")
      // Each option navigates, records its event, then calls dismiss().
      dismiss()
    }

    findViewById<View>(R.id.lay_article).setClickAction {
      // This path matches the @Route on ArticleActivity.
      TeacherRouter.navigate("/teacher_mine/article")
      trackEvent("my_dynamic_articles_my_articles", "我的-动态文章-我的文章")
      dismiss()
    }

  }
}
