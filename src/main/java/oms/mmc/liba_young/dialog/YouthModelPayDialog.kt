package oms.mmc.liba_young.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import http.FragmentDialogListener
import oms.mmc.youthmodel.lib.R

/**
 * Shown when paying in youth mode: paying needs the youth-mode password ("unlock" asks for it
 * through the listener's attachActivity), or the user leaves it.
 */
class YouthModelPayDialog : BaseYouthModelDialog() {
    private lateinit var unlockButton: Button
    private lateinit var cancelButton: Button

    override fun setYouthModelDialogListener(listener: FragmentDialogListener?) {
        attachDialogListener(listener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        val message = TextView(context)
        message.setText(R.string.youth_pay_locked)
        root.addView(message)
        unlockButton = Button(context)
        unlockButton.setText(R.string.youth_pay_unlock)
        root.addView(unlockButton)
        cancelButton = Button(context)
        cancelButton.setText(android.R.string.cancel)
        root.addView(cancelButton)
        return root
    }

    override fun bindClickListeners() {
        unlockButton.setOnClickListener {
            dismiss()
            attachActivityToListener()
        }
        cancelButton.setOnClickListener { dismiss() }
    }
}
