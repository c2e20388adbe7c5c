/*
 * Builds one TextView per skill tag for a flow layout: the adapter takes the tag list, and the
 * layout asks getView for a view at each position. Each view is styled by the tag's flags.
 */
package app.skill

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.talvavan.mine.R
import com.talvavan.mine.infomation.model.SkillTagModel
import com.talvavan.teacherbase.ext.setLeftDrawableRes
import com.talvavan.teacherbase.view.flow.FlowLayout
import com.talvavan.teacherbase.view.flow.TagAdapter
import oms.mmc.util.AppUtil

class SkillTagAdapter(private val context: Context, skills: List<SkillTagModel>) :
    TagAdapter<SkillTagModel>(skills) {
    override fun getView(parent: FlowLayout, position: Int, text: SkillTagModel): View {
        return createTagView(text)
    }

    private fun createTagView(model: SkillTagModel): View {
        val tvTag = TextView(context)
        tvTag.text = model.tagName
        // The operate flag is checked first, so an operate tag keeps the unselected yellow
        // background and gets the add icon even if isSelect is also true. Selected tags get the
        // filled background with white text, and the rest get hint-coloured text.
        if (model.isOperateType) {
            tvTag.background = context.resources.getDrawable(R.drawable.base_teacher_bg_unselect_tag_yellow)
            tvTag.setLeftDrawableRes(R.drawable.mine_ic_add_skill_tag)
            tvTag.setTextColor(Color.BLACK)
        } else if (model.isSelect) {
            tvTag.background = context.resources.getDrawable(R.drawable.base_teacher_bg_select_tag_yellow)
            tvTag.setTextColor(Color.WHITE)
        } else {
            tvTag.background = context.resources.getDrawable(R.drawable.base_teacher_bg_unselect_tag_yellow)
            tvTag.setTextColor(context.resources.getColor(R.color.base_txt_color_hint))
        }
        tvTag.textSize = 16f
        // Long tag names are cut to one line of at most seven ems and end in an ellipsis.
        tvTag.maxEms = 7
        tvTag.maxLines = 1
        tvTag.ellipsize = TextUtils.TruncateAt.END
        tvTag.setPadding(
            AppUtil.dpToPx(context, 16f), AppUtil.dpToPx(
                context, 11f
            ), AppUtil.dpToPx(context, 16f), AppUtil.dpToPx(
                context, 11f
            )
        )
        return tvTag
    }
}
