/*
 * Fills a TagFlowLayout with one styled TextView per ServiceTagModel. bindTags decides whether the
 * layout is visible and installs a TagAdapter, and the adapter's getView builds each chip through
 * createTagView.
 */
package com.talvavan.mine.store.utils

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talvavan.mine.R
import com.talvavan.mine.store.model.ServiceTagModel
import com.talvavan.teacherbase.view.flow.FlowAdapter
import com.talvavan.teacherbase.view.flow.FlowLayout
import com.talvavan.teacherbase.view.flow.TagFlowLayout
import com.talvavan.teacherbase.util.DensityUtil

class ServiceTagBinder {
    fun bindTags(context: Context, flowLayout: TagFlowLayout, tags: List<ServiceTagModel>?) {
        // Null and empty lists both take the else branch, so the layout is hidden rather than
        // shown with no chips.
        if (tags?.isNotEmpty() == true) {
            flowLayout.setVisibility(View.VISIBLE)
            flowLayout.setAdapter(TagAdapter(tags, context))
        } else {
            flowLayout.setVisibility(View.GONE)
        }
    }

    class TagAdapter(tags: List<ServiceTagModel>?, private val context: Context) :
            FlowAdapter<ServiceTagModel>(tags) {
        /**
         * Builds a new view on every call, with no reuse; tagName is capped at 7 ems on one line
         * and cut with a trailing ellipsis, and the chip is padded 10dp left and right and 2dp top
         * and bottom.
         */
        private fun createTagView(tag: ServiceTagModel): TextView {
            return TextView(context).apply {
                this.text = tag.tagName
                setBackgroundResource(R.drawable.mine_service_tag_bg)
                textSize = 12f
                maxEms = 7
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setPadding(
                    DensityUtil.dpToPx(context, 10f),
                    DensityUtil.dpToPx(context, 2f),
                    DensityUtil.dpToPx(context, 10f),
                    DensityUtil.dpToPx(context, 2f)
                )
                setTextColor(ContextCompat.getColor(context, R.color.base_teacher_color_accent))
            }
        }

        /**
         * Ignores parent and position; only the model passed in as text decides what the chip
         * shows.
         */
        override fun getView(parent: FlowLayout, position: Int, text: ServiceTagModel): View {
            return createTagView(text)
        }

    }
}
