/*
 * Fetches the articles from MineViewModel and passes them to the base list handling, where
 * ArticleBinder renders each ArticleModel row.
 */
package com.talvavan.mine.dynamic

import android.view.View
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import com.talvavan.mine.R
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.viewmodel.ViewModelUtils

class ArticleFragment : BaseRvFragment() {

  /**
   * Built on first use from the lifecycle owner's provider; NONE mode skips locking.
   */
  private val mMineViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelUtils.createProvider(lifecycleOwner).get(MineViewModel::class.java)
  }

  override fun loadData() {
    // bindLifecycle ties the subscription to lifecycleOwner.
    mMineViewModel.getArticles().applySchedulers().bindLifecycle(lifecycleOwner).subscribe({
      handleListResult(it)
    }, {
      // On error, null is passed, and the type argument is given explicitly because it cannot be
      // inferred from null.
      handleListResult<ArticleModel>(null)
    })
  }

  override fun initAdapter(adapter: RAdapter?) {
    adapter?.register(ArticleModel::class.java, ArticleBinder())
  }

  override fun onBindView(view: View?) {
    super.onBindView(view)
    statusView.setBackgroundColor(getColorValue(R.color.base_color_f7f7f7))
    statusView.setEmptyText(getString(R.string.mine_article_empty_txt))
  }

  /**
   * Public entry point the activity uses to run the base reload.
   */
  fun refreshList() {
    reload()
  }
}
