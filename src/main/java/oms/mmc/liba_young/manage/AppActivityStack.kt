/*
 * Keeps a process-wide stack of live activities and finishes them one at a time, in groups or all
 * at once. YoungPatternManager.init feeds it: each activity is pushed when created and removed
 * when destroyed, so entries sit in creation order with the newest last. The stack is created on
 * the first push, and until then every query returns false or null and every finish call does
 * nothing. The bulk finishers remove each entry through the iterator before finishing it, and
 * killApp finishes everything before calling ActivityManager for the package.
 */
package oms.mmc.liba_young.manage

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.util.Log
import java.util.Stack

object AppActivityStack {

    /**
     * Activity堆栈
     */
    var activities: Stack<Activity>? = null
        private set

    /**
     * 杀死一个activity
     */
    private fun finishActivity(activity: Activity?) {
        // When the stack was never created, nothing is finished, even if an activity is passed in.
        if (activities != null) {
            if (activity != null) {
                activities!!.remove(activity)
            }
            activity?.finish()
        }
    }

    /**
     * 将Activity添加到堆栈
     */
    fun pushActivity(activity: Activity) {
        if (activities == null) {
            activities = Stack()
        }
        // Duplicates are not checked, so pushing the same activity twice leaves two entries.
        activities!!.add(activity)
    }

    /**
     * 退出应用程序
     */
    @SuppressLint(value = ["MissingPermission"])
    fun killApp(context: Context) {
        try {
            // The stack is emptied before the package calls, and any Exception from these steps is
            // only logged and not rethrown.
            finishAll()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Both ActivityManager calls use the context's own package name.
            activityManager.restartPackage(context.packageName)
            ///杀死应用进程
            activityManager.killBackgroundProcesses(context.packageName)

        } catch (e: Exception) {
            Log.e("AppActivityManager", "$e")
        }

    }

    fun isActivityOpen(cls: Class<*>): Boolean {
        if (activities != null) {
            val iterator = activities!!.iterator()
            while (iterator.hasNext()) {
                val mActivity = iterator.next()
                // This matches the exact runtime class, so an instance of a subclass of cls does
                // not count.
                if (mActivity.javaClass == cls) {
                    return true
                }
            }
        }
        return false
    }

    fun hasAtLeast(count: Int = YoungPatternManager.DEFAULT_MIN_COUNT): Boolean {
        // For example, with the default of 4 and three tracked activities this returns false, and
        // with no stack it returns false for any count.
        return activities != null && activities!!.size >= count
    }

    /**
     * 退出一个Activity【s】
     *
     * @param cls 需要退出的Activity
     */
    fun finishActivities(cls: Class<*>) {
        if (activities != null) {
            val iterator = activities!!.iterator()
            while (iterator.hasNext()) {
                val mActivity = iterator.next()
                // Every instance of the exact class is removed and finished, not only the topmost
                // one.
                if (mActivity.javaClass == cls) {
                    iterator.remove()
                    mActivity.finish()
                }
            }
        }
    }

    /**
     * 退出所有Activity —— 遍历Stack，逐个finish，
     */
    fun finishAll() {
        if (activities != null) {
            // The size is read once and entries are finished from bottom to top. They are then
            // dropped together by clear rather than one by one.
            val len = activities!!.size
            for (i in 0 until len) {
                if (null != activities!![i]) {
                    activities!![i]?.finish()
                }
            }
            activities!!.clear()
        }
    }

    /**
     * 退出除最底部两个之外的Activity
     */
    fun finishAllAboveSecond() {
        if (activities != null) {
            var position: Int
            val iterator = activities!!.iterator()
            while (iterator.hasNext()) {
                val mActivity = iterator.next()
                // The index is looked up again after earlier removals, so entries slide down. For
                // [A, B, C, D], C is removed at index 2, then D sits at index 2 and is removed
                // too, leaving [A, B].
                position = activities!!.indexOf(mActivity)
                if (position >= 2) {
                    iterator.remove()
                    mActivity.finish()
                }
            }
        }
    }

    /**
     * 退出除指定类之外的所有Activity
     */
    fun finishOthers(cls: Class<*>) {
        if (activities != null) {
            val iterator = activities!!.iterator()
            while (iterator.hasNext()) {
                val mActivity = iterator.next()
                // Every instance of cls is kept wherever it sits, and all other activities are
                // removed and finished.
                if (mActivity.javaClass != cls) {
                    iterator.remove()
                    mActivity.finish()
                }
            }
        }
    }

    /**
     * 移除栈顶的Activity
     */
    fun finishTop() {
        // The top is the last element pushed. On a missing or empty stack, null is passed and
        // finishActivity does nothing.
        finishActivity(if (activities != null && activities!!.isNotEmpty()) activities!!.lastElement() else null)
    }

    /**
     * 移除Activity
     */
    fun removeActivity(activity: Activity) {
        if (activities != null) {
            // This only drops the entry and does not finish the activity, because it is called
            // from onActivityDestroyed.
            activities!!.remove(activity)
        }
    }

    /**
     * get the top activity
     */
    val topActivity: Activity?
        get() {
            // Returns null when no stack exists or the stack is empty.
            var activity: Activity? = null
            if (activities != null && activities!!.isNotEmpty()) {
                activity = activities!!.lastElement()
            }
            return activity
        }
}
