package com.talvavan.mine.infomation.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineServiceProjectInfoItemBinding
import com.talvavan.mine.infomation.model.ProjectModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * One forecast example of the teacher (name, description, how long it takes), to edit or remove
 * while editing.
 */
class ProjectItemViewBinder(
        private val clickEdit: (ProjectModel.ListModel) -> Unit,
        private val clickDelete: (ProjectModel.ListModel) -> Unit
) : BoundaryItemBinder<ProjectModel.ListModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            RViewHolder(inflater.inflate(R.layout.mine_service_project_info_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, item: ProjectModel.ListModel) {
        val binding = MineServiceProjectInfoItemBinding.bind(holder.itemView)
        binding.projectTitle.text = item.projectName
        binding.projectDescribe.text = item.projectDescribe
        binding.projectTime.text = item.duration
        val editable = if (item.isCanEdit) View.VISIBLE else View.GONE
        binding.projectEdit.visibility = editable
        binding.projectDelete.visibility = editable
        binding.projectEdit.setClickAction { clickEdit(item) }
        binding.projectDelete.setClickAction { clickDelete(item) }
    }
}
