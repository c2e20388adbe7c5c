/*
 * Binds a ProjectModel to a row with a nested vertical list of its projects and an add button.
 * Each bind builds a fresh layout manager and MultiTypeAdapter for the inner RecyclerView, and
 * ProjectItemViewBinder draws each ListModel entry. Taps on add, edit and delete are not handled
 * here. They go straight to the three constructor callbacks, so the owner decides what each one
 * does.
 */
package com.talvavan.mine.infomation.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talvavan.mine.R
import com.talvavan.mine.infomation.model.ProjectModel
import com.talvavan.teacherbase.ext.hide
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.show
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder

import kotterknife.bindView

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class ProjectViewBinder(
    val clickAdd: () -> Unit,
    val clickEdit: (ProjectModel.ListModel) -> Unit,
    val clickDelete: (ProjectModel.ListModel) -> Unit
) :
    BoundaryItemBinder<ProjectModel, ProjectViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, itemModel: ProjectModel) {
        val vRv = holder.vProjectRv
        // An empty list only hides the inner RecyclerView and builds nothing for it.
        if (itemModel.projectList.isEmpty()) {
            holder.vProjectRv.hide()
        } else {
            vRv.show()
            // A new LinearLayoutManager, vertical by default, is set on every bind and replaces
            // whatever a recycled holder had.
            vRv.layoutManager = LinearLayoutManager(holder.context2)
            val items = Items()
            itemModel.projectList?.let { projects ->
                items.addAll(projects)
            }
            val adapter: MultiTypeAdapter = RAdapter(items)
            // Only ListModel items get a binder. Its edit and delete lambdas just pass the tapped
            // item on to this binder's own callbacks.
            adapter.register(
                ProjectModel.ListModel::class.java,
                ProjectItemViewBinder(clickEdit = {
                    clickEdit(it)
                },
                    clickDelete = {
                        clickDelete(it)
                    }
                )
            )
            vRv.adapter = adapter
        }

        val vAdd = holder.vAddTv
        vAdd.visibility = if (itemModel.isCanEdit) View.VISIBLE else View.GONE
        // The listener is set even when the button is GONE, where it cannot be tapped.
        vAdd.setClickAction {
            clickAdd()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.context,
            inflater.inflate(R.layout.mine_service_project_item, parent, false)
        )
    }

    inner class ViewHolder(context: Context, itemView: View) : RViewHolder(context, itemView) {

        val vProjectRv: RecyclerView by bindView(R.id.project_rv)
        val vAddTv: TextView by bindView(R.id.project_add)
    }

}
