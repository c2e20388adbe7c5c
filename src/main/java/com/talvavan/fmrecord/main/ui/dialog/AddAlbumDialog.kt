/*
 * Shows a bottom sheet that lists albums and adds the current recording's audio to the album the
 * user picks. Binding the view wires the buttons and requests the album list, which
 * handleListResult copies into items for the RecyclerView. AddAlbumListViewBinder holds the
 * selected row as selectedPosition, where -1 means nothing is selected. Confirm reads that index
 * into items and sends the add request, then reports the outcome through the callback given to
 * setRecordModel. Every dismiss resets the selection.
 */
package com.talvavan.fmrecord.main.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioApi
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.main.ui.item.AddAlbumListViewBinder
import com.talvavan.fmrecord.model.AlbumModel
import com.talvavan.fmrecord.model.RecordAudioModel
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToast
import com.talvavan.teacherbase.ext.withLoading
import com.talvavan.teacherbase.http.HttpListModel
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.view.bottomsheet.BaseBottomSheetDialog
import com.talvavan.teacherbase.view.list.RAdapter
import me.drakeet.multitype.Items

class AddAlbumDialog(context: Context, lifecycleOwner: LifecycleOwner) : BaseBottomSheetDialog(context,lifecycleOwner) {
    /**
     * Passed as the request tag to addAudiosToAlbum.
     */
    private var tag= "AddAlbumDialog"
    private var mContext:Context?=null
    /**
     * The adapter's backing list, which handleListResult replaces in full. The selected index on
     * confirm is looked up here.
     */
    private val items = Items()
    private val adapter = RAdapter(items)
    private var recordModel:RecordAudioModel?=null
    private lateinit var callback:(Boolean)->Unit
    private lateinit var recyclerView: RecyclerView
    private var listViewBinder:AddAlbumListViewBinder?=null
    private lateinit var cancelView: TextView
    private lateinit var confirmView: TextView
    init {
        mContext =context
        listViewBinder = AddAlbumListViewBinder(context)
        // Only AlbumModel is registered, so every entry in items must be an AlbumModel, and the
        // cast on confirm depends on this.
        adapter.register(AlbumModel::class.java, listViewBinder!!)
        recyclerView = findViewById(R.id.fmrecord_dialog_rv)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

    }

    /**
     * Runs only when checkResponseWithToast accepts the response. An empty or null list shows the
     * no-data toast and keeps the rows already shown. A non-empty list replaces all rows.
     */
    private fun handleListResult(model: HttpModel<*>?) {
        if (checkResponseWithToast(model)) {
            // This is an unchecked cast, so the element type is not verified at runtime.
            val listModel = model?.data as HttpListModel<AlbumModel>?
            val list = listModel?.list
            list?.let {
                if (it.isEmpty()) {
                    showToast(context.getString(R.string.fmrecord_no_data))
                } else {
                    items.clear()
                    items.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            } ?: run {
                showToast(context.getString(R.string.fmrecord_no_data))
            }
        }
    }
    private fun handleListError(e: Throwable) {
        showToast(e.message.toString())
    }

    /**
     * Setting -1 marks no row as selected. The full refresh lets every row redraw its selected
     * state.
     */
    private fun clearSelection(){
        listViewBinder?.selectedPosition=-1
        adapter.notifyDataSetChanged()
    }
    /**
     * Sets the record and callback together, so the callback exists whenever recordModel is
     * non-null. The confirm guard depends on this.
     */
    fun setRecordModel(recordModel: RecordAudioModel,callback: (Boolean)->Unit){
        this.recordModel = recordModel
        this.callback=callback
    }

    /**
     * The selection is cleared after every dismiss, so reopening the sheet starts with no album
     * chosen.
     */
    override fun dismiss() {
        super.dismiss()
        clearSelection()
    }
    /**
     * This runs the album list request each time the view is bound, and the request shows a
     * loading state until it completes.
     */
    override fun onBindView(view: View) {
        super.onBindView(view)
        recyclerView = findViewById(R.id.fmrecord_dialog_rv)
        cancelView = findViewById(R.id.fmrecord_tv_cancel)
        confirmView = findViewById(R.id.fmrecord_tv_confirm)
        cancelView.setClickAction {
            dismiss()
        }
        confirmView.setClickAction {
            val selectIndex=listViewBinder?.selectedPosition
            // Both a missing record and a negative index, such as -1 after clearSelection, show
            // the not-selected toast and send no request.
            if(recordModel==null||selectIndex!!<0){
                showToast(context.getString(R.string.fmrecord_not_selected))
            }else{
                val albumModel= items[selectIndex] as AlbumModel
                AudioApi.addAudiosToAlbum(mContext!!,tag,albumModel.id,recordModel!!.audioId)
                    .withLoading {}.ioToMain()
                    .bindLifecycle(lifecycleOwner).subscribe({ model ->
                        if (checkResponseWithToast(model)) {
                            // Success reports true. Both outcomes then dismiss the sheet, which
                            // also clears the selection.
                            callback.invoke(true)
                        } else {
                            this@AddAlbumDialog.showToast(context.getString(R.string.fmrecord_add_failed)
                            )
                            callback.invoke(false)
                        }
                        dismiss()
                    }, {e->
                        showToast(com.talvavan.teacherbase.R.string.app_net_error)
                        // On a request error the user sees the network-error toast followed by the
                        // add-failed toast, and the callback gets false.
                        this@AddAlbumDialog.showToast(context.getString(R.string.fmrecord_add_failed))
                        callback.invoke(false)
                        dismiss()
                    })
            }
        }
        //加载专辑列表
        AudioApi.getAlbumList(context,"AddAlbumDialog")
            .withLoading {}.ioToMain()
            .bindLifecycle(lifecycleOwner).subscribe({ model -> this.handleListResult(model) }, { e -> this.handleListError(e) })
    }

    /**
     * The inflater is dereferenced with !!, so this assumes a non-null inflater.
     */
    override fun onCreateView(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return  inflater!!.inflate(R.layout.fmrecord_dialog_add_album, parent, false)
    }

}
