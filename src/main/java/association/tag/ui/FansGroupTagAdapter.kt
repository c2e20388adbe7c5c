/*
 * Builds one chip view per fans group tag for a FlowLayout, reusing a single LayoutInflater taken
 * from the first parent it sees. The first position is always drawn as an add-tag chip with a left
 * icon and its own background. Other positions get a selected or normal background from the
 * model's isSelected flag. Every chip shows the model's tag name.
 */
package association.tag.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.association.create.model.bean.FansGroupTagModel
import com.talvavan.base.ext.setLeftDrawable
import com.talvavan.teacherbase.view.flow.FlowAdapter
import com.talvavan.teacherbase.view.flow.FlowLayout

/**
 * 粉丝团标签 Adapter
 */
class FansGroupTagAdapter(list: MutableList<FansGroupTagModel>?) : FlowAdapter<FansGroupTagModel>(list) {

    /**
     * item布局的inflate
     */
    private var inflater: LayoutInflater? = null

    override fun getView(parent: FlowLayout, position: Int, tagModel: FansGroupTagModel): View? {
        // The inflater is created lazily from the parent's context on the first call and kept for
        // all later calls.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val tagView = inflater?.inflate(R.layout.association_layout_group_tag_item, parent, false)
        tagView?.findViewById<TextView>(R.id.tag_name)?.let {
            // Position 0 is tested before isSelected, so a selected model at index 0 still gets
            // the add-tag look.
            if (position == 0) {
                val drawable = it.context.resources.getDrawable(R.drawable.association_ic_add_group_tag)
                it.setLeftDrawable(drawable)
                it.setBackgroundResource(R.drawable.association_group_add_tag_bg)
            } else if (tagModel.isSelected) {
                it.setBackgroundResource(R.drawable.association_group_tag_select)
            } else {
                it.setBackgroundResource((R.drawable.association_group_tag_normal))
            }
            it.text = tagModel.tagName
        }
        return tagView
    }
}
