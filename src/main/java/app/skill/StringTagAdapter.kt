/*
 * Renders plain string tags for a flow layout as small, yellow-outlined, single-line TextViews,
 * one for each list entry the layout requests.
 */
package app.skill

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.talvavan.mine.R
import com.talvavan.teacherbase.view.flow.FlowLayout
import com.talvavan.teacherbase.view.flow.TagAdapter
import oms.mmc.util.AppUtil

class StringTagAdapter(
    private val context: Context,
    tags: List<String>
) : TagAdapter<String>(tags) {

    override fun getView(parent: FlowLayout, position: Int, text: String): View {
        return createTagView(text)
    }

    private fun createTagView(tag: String): View {
        val tvTag = TextView(context)
        tvTag.text = tag
        tvTag.background = context.resources.getDrawable(R.drawable.base_teacher_corner_stroke_yellow)
        tvTag.setTextColor(context.resources.getColor(R.color.base_yellow))
        // These are smaller than the skill tags: 12sp text, with 8dp side padding and 3dp top and
        // bottom padding, turned into pixels for the screen density by AppUtil.dpToPx.
        tvTag.textSize = 12f
        tvTag.maxEms = 7
        tvTag.maxLines = 1
        tvTag.ellipsize = TextUtils.TruncateAt.END
        tvTag.setPadding(
            AppUtil.dpToPx(context, 8f),
            AppUtil.dpToPx(context, 3f),
            AppUtil.dpToPx(context, 8f),
            AppUtil.dpToPx(context, 3f)
        )
        return tvTag
    }
}
