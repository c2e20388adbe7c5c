/*
 * Tracks DialogFragment instances in a list, created on first use, so they can be dismissed all
 * together or all but one. addDialog is the only way in and ignores an instance already listed.
 * The dismiss methods remove the entries they close.
 */
package oms.mmc.liba_young.manage

import androidx.fragment.app.DialogFragment
import oms.mmc.util.AppLogger
import youth.mode.YouthModeManager

object DialogManager {

    private var dialogs: MutableList<DialogFragment>? = null

    fun addDialog(dialogFragment: DialogFragment) {
        if (dialogs == null) {
            dialogs = ArrayList()
        }

        // Duplicates are rejected by equality, so adding the same fragment twice keeps one entry.
        if (dialogs != null && !dialogs!!.contains(dialogFragment)) {
            dialogs!!.add(dialogFragment)
        }
    }

    /**
     * 移除所有弹窗
     */
    fun dismissAll() {
        if (dialogs != null) {
            val iterator = dialogs!!.iterator()
            while (iterator.hasNext()) {
                val dialog = iterator.next()
                // Each dismiss is wrapped so that a failing dialog is only logged. The rest are
                // still dismissed before the list is cleared.
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    AppLogger.error(YouthModeManager.logTag, e.localizedMessage)
                }
            }
            dialogs!!.clear()
        }
    }

    /**
     * 移除Dialog
     */
    fun removeDialog(dialogFragment: DialogFragment) {
        if (dialogs != null) {
            dialogs!!.remove(dialogFragment)
        }
        // The fragment is dismissed even when it was never added or the list does not exist.
        dialogFragment.dismiss()
    }

    /**
     * 移除除该弹窗之外的所有弹窗
     */
    fun dismissOthers(dialogFragment: DialogFragment) {
        if (dialogs != null) {
            val iterator = dialogs!!.listIterator()
            while (iterator.hasNext()) {
                val tmpDialog = iterator.next()
                // Comparison uses equality, so only the given fragment stays listed, and it is
                // left open.
                if (tmpDialog != dialogFragment) {
                    tmpDialog.dismiss()
                    iterator.remove()
                }
            }
        }
    }

}
