/*
 * Bottom sheet that lists the actions one user may take on a chat message's sender and reports
 * which one was tapped. buildOperations picks actions from the roles of the acting user and the
 * sender. setOperations then flattens them into the shared items list, adding dividers and a
 * cancel row, and attaches a fresh MultiTypeAdapter to listView. listView is set only in
 * onBindView, so setOperations needs the content view bound first or the !! dereference throws.
 * Tapping an action dismisses the sheet and passes its OperationModel to the single listener,
 * which observeSelection installs to push selections into an Observable.
 */
package com.lanvovo.dashi.association.chat.room.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.livestream.model.GroupUser
import com.lanvovo.dashi.livestream.model.IMSendUserModel
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.BaseBottomSheet
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.item.CancelOperationViewBinder
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.item.DividerViewBinder
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.item.OperationViewBinder
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.item.SmallDividerViewBinder
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.CancelOperationModel
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.DividerModel
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.OperationModel
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.SmallDividerModel
import io.reactivex.Observable
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Description: 消息操作弹窗
 */
class OperationDialog constructor(context: Context, lifecycle: LifecycleOwner) :
    BaseBottomSheet(context, lifecycle) {

    /**
     * Written by setOperations and read by the adapter; it is cleared and refilled on every
     * setOperations call.
     */
    private val items: Items = Items()
    /**
     * Stays null until bindViews runs from onBindView.
     */
    private var listView: RecyclerView? = null
    /**
     * Holds only one listener, so a later setListener or observeSelection subscription replaces
     * the earlier one.
     */
    private var listener: OperationListener? = null
    /**
     * Kept so clearBinder can detach its listener.
     */
    private var cancelBinder: CancelOperationViewBinder? = null


    /**
     * Each call builds a new adapter over the same items list and registers one binder for each
     * model type that setOperations can add.
     */
    private fun setupAdapter() {
        listView!!.layoutManager = LinearLayoutManager(context)

        val adapter: MultiTypeAdapter = RAdapter(items)
        // The sheet is dismissed before the listener receives the chosen model.
        adapter.register(OperationModel::class.java, OperationViewBinder{ model ->
            dismiss()
            listener?.onSelected(model)
        })
        adapter.register(SmallDividerModel::class.java, SmallDividerViewBinder())
        adapter.register(DividerModel::class.java, DividerViewBinder())
        // The cancel row only dismisses; it never reaches the listener.
        cancelBinder = CancelOperationViewBinder(lifecycleOwner){ dismiss() }
        adapter.register(CancelOperationModel::class.java, cancelBinder!!)

        listView!!.adapter = adapter
    }

    /**
     * The sheet is shown at once, but the listener is installed only on subscription, so taps
     * before that reach nobody; the stream emits each pick and never completes.
     */
    fun observeSelection(): Observable<OperationModel>? {
        show()
        return Observable.create { emitter ->
            setListener(object : OperationListener {
                override fun onSelected(model: OperationModel?) {
                    emitter.onNext(model!!)
                }
            })
        }
    }

    interface OperationListener {
        /**
         *  根据 model id 判断选中项
         */
        fun onSelected(model: OperationModel?)
    }

    /**
     * Besides the base cleanup, drops the cancel binder's dismiss listener.
     */
    override fun clearBinder() {
        super.clearBinder()
        cancelBinder?.setListener(null)
    }


    override fun onBindView(view: View) {
        super.onBindView(view)
        // Captures the list view after the base class has bound the content view.
        bindViews(view)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.base_bottom_sheet_operation_dialog, container, false)
    }

    /**
     * Host or operation users get home page, admin toggle, forbid toggle and remove. Admins get
     * only home page and forbid toggle. Anyone else gets an empty list, so only the cancel row
     * shows. For example, an admin acting on a forbidden, non-secret sender gets [see home page,
     * cancel forbid].
     */
    fun buildOperations(operateUser: IMSendUserModel, msgUser: GroupUser): OperationDialog? {
        val operationList: MutableList<OperationModel> = mutableListOf()
        val msgIsHost = msgUser.isHostRole
        val msgIsAdmin = msgUser.isAdminRole
        val msgIsForbid = msgUser.isForbid
        // Branch order matters: a host who is also an admin takes the first branch.
        when {
            operateUser.isHostRole || operateUser.isOperation-> {
                // 主持操作
                if (!msgUser.isSecret || (msgUser.isSecret && operateUser.uid == msgUser.uId)) {//主播没有查看神秘人的权限
                    operationList.add(
                        OperationModel(
                            context.getString(R.string.association_see_home_page),
                            R.id.association_operate_see_home_page
                        )
                    )
                }
                    // The cancel or set wording follows isNormalGroup (admin versus monitor).
                    // Cancel is offered even for secret senders; set is offered only for
                    // non-secret ones.
                    if (msgIsAdmin) {
                        val cancelAdminTitle = if(operateUser.isNormalGroup){
                                        context.getString(R.string.association_cancel_admin)
                                    }else{
                                        context.getString(R.string.association_cancel_monitor)
                                    }
                        operationList.add(
                            OperationModel(
                                cancelAdminTitle,
                                R.id.association_operate_cancel_admin
                            )
                        )
                    } else {
                        val adminTitle = if(operateUser.isNormalGroup){
                                        context.getString(R.string.association_set_admin)
                                    }else{
                                        context.getString(R.string.association_set_monitor)
                                    }
                        if (!msgUser.isSecret) {
                            operationList.add(
                                OperationModel(
                                    adminTitle,
                                    R.id.association_operate_set_admin
                                )
                            )
                        }
                    }
                    // The forbid entry is the opposite of the sender's current forbid state.
                    if (msgIsForbid) {
                        operationList.add(
                            OperationModel(
                                context.getString(R.string.association_cancel_forbid),
                                R.id.association_operate_cancel_forbid
                            )
                        )
                    } else {
                        operationList.add(
                            OperationModel(
                                context.getString(R.string.association_set_forbid),
                                R.id.association_operate_set_forbid
                            )
                        )
                    }

                    // Remove is added in every host or operation case, whatever the sender's role
                    // or secrecy.
                    operationList.add(
                        OperationModel(
                            context.getString(R.string.association_remove_user),
                            R.id.association_operate_remove_user
                        )
                    )
            }
            // Admins get no admin management or remove actions.
            operateUser.isAdminRole  -> {
                if (!msgUser.isSecret || (msgUser.isSecret && operateUser.uid == msgUser.uId)) {//管理员没有查看神秘人的权限
                    operationList.add(
                        OperationModel(
                            context.getString(R.string.association_see_home_page),
                            R.id.association_operate_see_home_page
                        )
                    )
                }
                if (msgIsForbid) {
                    operationList.add(
                        OperationModel(
                            context.getString(R.string.association_cancel_forbid),
                            R.id.association_operate_cancel_forbid
                        )
                    )
                } else {
                    operationList.add(
                        OperationModel(
                            context.getString(R.string.association_set_forbid),
                            R.id.association_operate_set_forbid
                        )
                    )
                }
            }
            else -> {
                // 普通用户无操作权限
                null
            }
        }

        // The cancel row is always requested here, even when no action was added.
        return setOperations(operationList, true)
    }


    /**
     * Puts small dividers only between actions, then a DividerModel(10) and the cancel row. Three
     * actions give op, small, op, small, op, divider, cancel. An empty list with showCancel gives
     * only cancel. Returns this for chaining.
     */
    fun setOperations(
        operationList: List<OperationModel>,
        showCancel: Boolean
    ): OperationDialog? {
        items.clear()
        for (i in operationList.indices) {
            val model = operationList[i]
            items.add(model)
            if (i != operationList.size - 1) {
                items.add(SmallDividerModel())
            }
        }
        if (showCancel) {
            if (operationList.size > 0) {
                items.add(DividerModel(10))
            }
            items.add(CancelOperationModel())
        }
        setupAdapter()
        return this
    }

    private fun bindViews(view: View) {
        listView = view.findViewById(R.id.operation_list)
    }

    fun setListener(listener: OperationListener?) {
        this.listener = listener
    }

}
