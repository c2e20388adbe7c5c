/*
 * Shows a bottom sheet that lists coupon types and reports the one the user picks. Once the view
 * is bound, setCouponTypes fills the list shared with the adapter. Tapping a row passes its count
 * and name to the listener and then closes the dialog, and the cancel button just closes it. The
 * view must be bound before setCouponTypes is called, and the listener must be set before any row
 * is tapped, or a lateinit access will throw.
 */
package com.lanvovo.dashi.answer.teacher.coupon.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.coupon.item.CouponTypeViewBinder
import com.jakewharton.rxbinding2.view.RxView
import com.talvavan.teacherbase.view.bottomsheet.BaseBottomSheetDialog
import com.talvavan.teacherbase.view.list.RAdapter
import io.reactivex.disposables.CompositeDisposable
import me.drakeet.multitype.Items
import state.LabelCountHolder
import java.util.concurrent.TimeUnit

class SelectCouponTypeDialog(context: Context, owner: LifecycleOwner) : BaseBottomSheetDialog(context,
        owner) {
    private lateinit var adapter: RAdapter
    private lateinit var categoryRv: RecyclerView
    private lateinit var cancelButton: TextView
    private lateinit var listItems: Items
    private val disposables = CompositeDisposable()
    /**
     * Must be set through setOnItemClickListener before the first tap, because the row callback
     * calls it directly.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    override fun onCreateContentView(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!.inflate(R.layout.answer_teacher_ask_dialog_bottom_list, parent, false)
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        categoryRv = view.findViewById(R.id.categoryLv)
        cancelButton = view.findViewById(R.id.cancelTv)
        categoryRv.layoutManager = LinearLayoutManager(categoryRv.context)
        listItems = Items()
        // The adapter wraps this same listItems instance, so changing the list and notifying the
        // adapter is how setCouponTypes updates the rows.
        adapter = RAdapter(listItems).apply {
            register(LabelCountHolder::class.java, CouponTypeViewBinder { model ->
                onItemClickListener.onItemClick(model.count, model.name)
                // The dialog closes only after the listener has received the choice.
                dismiss()
            })
        }
        categoryRv.adapter = adapter

        /* 取消*/
        RxView.clicks(cancelButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // throttleFirst keeps only the first click in each one-second window, so a
                    // double tap dismisses once.
                    dismiss()
                }
    }

    /**
     * 设置服务列表
     */
    fun setCouponTypes(serviceList: List<LabelCountHolder>) {
        // Clearing first makes the new list replace the old rows instead of adding to them; an
        // empty list leaves no rows.
        listItems.clear()
        listItems.addAll(serviceList)
        adapter.notifyDataSetChanged()
    }

    /**
     * 设置点击监听
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener): SelectCouponTypeDialog {
        this.onItemClickListener = onItemClickListener
        // Returns the dialog so the call can be chained.
        return this
    }

    interface OnItemClickListener {
        /**
         * The count and label come from the tapped item's count and name.
         */
        fun onItemClick(count: Int, label: String)
    }
}
