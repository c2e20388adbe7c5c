/*
 * Renders a study-progress card: a header link opens a configurable college page, a text line
 * shows the current level name, and a horizontal inner list shows one tile per course level.
 * onBindViewHolder reorders the model's level list in place through filterLevels, copies it into
 * mListItems and refreshes mRAdapter. All holders this binder creates share that one adapter and
 * item list. lastLevelList records the last list instance processed, so rebinding the same
 * instance does not rotate it again. Each inner tile either opens a course URL from buildCourseUrl
 * or, when its level is locked, shows a toast.
 */
package com.talvavan.home.main.ui.item

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.urls.AppUrls
import com.talvavan.home.R
import com.talvavan.home.model.CourseLevelListModel
import com.talvavan.home.model.CourseLevelModel
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig
import com.talvavan.teacherbase.core.TeacherPrefs
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.Items

/**
 * 课程Item
 */
class CourseLevelItemViewBinder() : BoundaryItemBinder<CourseLevelListModel, RViewHolder>() {

    /**
     * Created lazily with no synchronization, so binding and view creation must reach it from the
     * same thread.
     */
    private val mListItems by lazy(LazyThreadSafetyMode.NONE) {
        Items()
    }

    /**
     * One adapter is shared by every inner RecyclerView this binder inflates, so each holder shows
     * the same mListItems.
     */
    private val mRAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RAdapter(mListItems).apply {
            register(CourseLevelModel::class.java, CourseLevelInnerItemViewBinder())
        }
    }

    /**
     * Compared by reference, not content, so a new list object holding equal items is still
     * reordered and reloaded.
     */
    private var lastLevelList: List<CourseLevelModel>? = null

    // 已通过的课程从列表开头移到末尾
    private fun filterLevels(model: CourseLevelListModel) {
        // Appends each leading passed level to the end, stopping at the first unpassed one, then
        // removes the same number of items from the front. For [P,P,U,U] the list grows to
        // [P,P,U,U,P,P], removeCount is 2, and the result is [U,U,P,P]. If every level is passed,
        // all are appended and then removed, so the order is unchanged. An empty list is
        // untouched, and passed items after the first unpassed one stay where they are.
        val count = model.courseLevelList.size
        for (pos in 0 until count) {
            val item = model.courseLevelList[pos]
            if (!item.isPass) {
                break
            }
            model.courseLevelList.add(item)
        }

        val removeCount = model.courseLevelList.size - count
        for (i in 0 until removeCount) {
            model.courseLevelList.removeAt(0)
        }
    }

    override fun onBindViewHolder(viewHolder: RViewHolder, levelModel: CourseLevelListModel) {
        viewHolder.getView<TextView>(R.id.tv_title).text =
            viewHolder.getString2(R.string.home_study_training_assessment)
        val vMore = viewHolder.getView<TextView>(R.id.tv_right_des)
        val contentTV = viewHolder.getView<TextView>(R.id.tv_content)

        val levelList = levelModel.courseLevelList
        vMore.text = viewHolder.getString2(R.string.home_watch_detail)
        vMore.visibility = View.VISIBLE
        vMore.setClickAction {
            // The online "teacher_college_url" parameter is read at click time, with
            // AppUrls.teacherCollegeUrl as the fallback.
            val url = OnlineConfig.getInstance().getOnlineParam("teacher_college_url",AppUrls.teacherCollegeUrl)
            (TeacherRouter.navigate("/teacher_homes/main") as HomeService).openUrl(url)
        }
        // An empty list sets no progress text and leaves the inner list holding whatever it showed
        // before.
        if (levelList.size > 0) {
            // This runs before filterLevels, so a first bind reads the first level in the original
            // order, while a later bind of the same list reads the rotated order.
            contentTV.text = viewHolder.getFormattedString(
                R.string.home_study_current_progress,
                getLevelName(levelList[0].currentCourse)
            )

            // 同一列表已处理过则不再重复处理
            if (levelModel.courseLevelList === lastLevelList) {
                // The content text is already set, so returning here skips only the reorder and
                // the adapter reload.
                return
            }

            filterLevels(levelModel)
            lastLevelList = levelModel.courseLevelList
            // The shared items are replaced wholesale, followed by a full refresh.
            mListItems.clear()
            mListItems.addAll(levelModel.courseLevelList)
            mRAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        val holder = RViewHolder(inflater.inflate(R.layout.home_recycler_item, parent, false))
        // Each new holder's RecyclerView gets its own horizontal layout manager but the shared
        // adapter.
        holder.getView<RecyclerView>(R.id.recyclerview).apply {
            layoutManager =
                LinearLayoutManager(holder.context2, LinearLayoutManager.HORIZONTAL, false)
            adapter = mRAdapter
        }

        return holder
    }

    inner class CourseLevelInnerItemViewBinder :
        BoundaryItemBinder<CourseLevelModel, RViewHolder>() {

        override fun onBindViewHolder(viewHolder: RViewHolder, model: CourseLevelModel) {
            val imgV = viewHolder.getView<ImageView>(R.id.home_imageview)
            val passImageView = viewHolder.getView<ImageView>(R.id.home_passed)
            // Visibility is set in both directions because a recycled tile may still carry the
            // previous level's badge state.
            passImageView.visibility = if (model.isPass) {
                View.VISIBLE
            } else {
                View.GONE
            }
            imgV.loadImage(model.image)
            imgV.setClickAction {
                // A locked level shows a toast and opens nothing.
                if (!model.isUnlock) {
                    val string =
                        imgV.context.getString(R.string.home_please_finish_the_previous_course_first)
                    showToastGlobal(string)
                    return@setClickAction
                }

                val url = buildCourseUrl(model.level)
                (TeacherRouter.navigate("/teacher_homes/main") as HomeService).openUrl(url)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
            return RViewHolder(inflater.inflate(R.layout.home_study_item, parent, false));
        }

        /**
         * Falls back to AppUrls.getCourseIndexUrl() when the online "teacher_study" value is
         * empty, does not start with "http", or TeacherPrefs.isTestUrl() is true. It then appends
         * a one-based tab, so level 0 gives "?tab=1" and level 3 gives "?tab=4". The "?" is added
         * whatever the base URL already contains.
         */
        fun buildCourseUrl(level: Int): String {
            var url = OnlineConfig.getInstance().getOnlineParam("teacher_study","")
            if(!TextUtils.isEmpty(url)) {
                if(!url.startsWith("http") || TeacherPrefs.isTestUrl()) {
                    url = AppUrls.getCourseIndexUrl();
                }
            } else {
                url = AppUrls.getCourseIndexUrl();
            }

            url+="?tab="+(level+1)

            return url
        }
    }

    companion object {
        val levelNames = mapOf(
            0 to "新人课程",
            1 to "一级课程",
            2 to "二级课程",
            3 to "三级课程",
            -1 to "全部课程已通过"
        )

        /**
         * An unknown level maps to an empty string, and -1 maps to the all-courses-passed label.
         */
        fun getLevelName(level:Int):String {
            return levelNames[level] ?: ""
        }
    }
}
