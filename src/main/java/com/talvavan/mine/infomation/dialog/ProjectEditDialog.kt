/*
 * Dialog for editing a service project's name and description. setProject loads an existing model,
 * and save() writes both fields back into it, or into a new model when none was set. The model is
 * handed to saveData only when both fields are non-empty; an empty field shows a toast and keeps
 * the dialog open.
 */
package com.talvavan.mine.infomation.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.talvavan.mine.R
import com.talvavan.mine.infomation.model.ProjectModel

class ProjectEditDialog(context: Context,
                        lifecycleOwner: LifecycleOwner,
                        val saveData:(ProjectModel.ListModel)->Unit) : BaseEditDialog(context,lifecycleOwner) {

    private var projectNameEdit:EditText? = null
    private var projectDescribeEdit:EditText? = null
    private var selectedProject:ProjectModel.ListModel? = null

    /**
     * The fields are filled only if onBindView has already run; otherwise only the model is kept.
     */
    fun setProject(model:ProjectModel.ListModel){
        this.selectedProject = model
        projectNameEdit?.setText(model.projectName)
        projectDescribeEdit?.setText(model.projectDescribe)
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        projectNameEdit = view.findViewById(R.id.project_name_ed)
        projectDescribeEdit = view.findViewById(R.id.project_describe_ed)
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_edit_service_project_dialog
    }

    override fun getTitle(): String? {
        return context?.resources?.getString(R.string.mine_edit_forecast_demo_title)
    }

    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun save() {
        var curProject = selectedProject
        if(curProject == null){
            curProject = ProjectModel.ListModel()
            // Keeping the new model means a later save, after a failed check, reuses this same
            // instance.
            selectedProject = curProject
        }

        // The model is changed in place before the check, so the object given to setProject holds
        // the typed text even when a toast blocks the save.
        curProject?.apply {
            projectName = projectNameEdit?.text?.toString()
            projectDescribe = projectDescribeEdit?.text?.toString()
            if(TextUtils.isEmpty(projectName))
                showToast(R.string.mine_edit_service_project_title_hint)
            else if(TextUtils.isEmpty(projectDescribe))
                showToast(R.string.mine_edit_service_project_describe_hint)
            else{
                saveData.invoke(this)
                dismiss()
            }
        }
    }
}
