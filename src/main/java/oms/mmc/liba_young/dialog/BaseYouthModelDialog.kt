package oms.mmc.liba_young.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import http.FragmentDialogListener

/**
 * Base of the youth-mode dialogs: reports show, cancel and dismiss to its FragmentDialogListener
 * and lets the subclass bind its buttons once the view exists.
 */
abstract class BaseYouthModelDialog : DialogFragment() {
    private var dialogListener: FragmentDialogListener? = null

    abstract fun setYouthModelDialogListener(listener: FragmentDialogListener?)

    abstract fun bindClickListeners()

    protected fun attachDialogListener(listener: FragmentDialogListener?) {
        dialogListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        dialogListener?.show(manager, tag)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogListener?.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogListener?.onDismiss(dialog)
    }

    /**
     * Hands the host activity to the listener (e.g. to ask for the password).
     */
    protected fun attachActivityToListener() {
        dialogListener?.attachActivity(activity)
    }
}
