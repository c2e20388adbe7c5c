/*
 * Binds the study progress card, which has a subtitle naming the current course, a more link to
 * the teacher college page, and a horizontal inner list of course levels. The binder owns one
 * Items list and one RAdapter. onCreateViewHolder attaches them to each card's recycler view, and
 * onBindViewHolder refills them after trimLevels rotates the leading passed levels to the end.
 * currentList remembers the last list instance shown, so binding the same instance again leaves
 * the inner list untouched.
 */
package com.talvavan.mine.main.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.urls.AppUrls
import com.talvavan.mine.R
import com.talvavan.mine.main.model.CourseLevelListModel
import com.talvavan.mine.main.model.CourseLevelModel
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.Items
import kotlin.LazyThreadSafetyMode

class CourseLevelItemViewBinder : BoundaryItemBinder<CourseLevelListModel, RViewHolder>() {
    /**
     * Both lazies skip synchronization, so their first access must stay on one thread.
     */
    private val mListItems by lazy(LazyThreadSafetyMode.NONE) { Items() }
    private val mRAdapter: RAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RAdapter(mListItems).apply {
            register(CourseLevelModel::class.java, CourseLevelInnerItemViewBinder())
        }
    }
    /**
     * Compared by identity, not content, so a list edited in place within the same instance is not
     * shown again.
     */
    private var currentList : List<CourseLevelModel>? = null

    companion object {
        private val levelNames = mapOf(
            0 to "新人课程",
            1 to "一级课程",
            2 to "二级课程",
            3 to "三级课程",
            -1 to "全部课程已通过"
        )

        fun getLevelName(level: Int): String {
            // Levels missing from the map give an empty string.
            return levelNames[level] ?: ""
        }

        fun getLevelNames(): Map<Int, String> {
            return levelNames
        }
    }

    // Moves the leading passed levels to the end of the list, so the list starts at the first unpassed level
    private fun trimLevels(model: CourseLevelListModel) {
        // Only indices below the original size are read, and appending never shifts them. Example:
        // [passed A, passed B, open C, passed D] grows to [A, B, C, D, A, B], removeCount is 2,
        // and dropping the first two leaves [C, D, A, B]. If every level is passed, all of them
        // are appended and then removed, so the order stays the same. The list must be mutable.
        val originSize = model.courseLevelList.size
        for (i in 0 until originSize) {
            val levelModel = model.courseLevelList[i]
            if (levelModel.isPass) {
                model.courseLevelList.add(levelModel)
            } else {
                break
            }
        }
        val removeCount = model.courseLevelList.size - originSize
        for (i in 0 until removeCount) {
            model.courseLevelList.removeAt(0)
        }
    }

    override fun onBindViewHolder(viewHolder: RViewHolder, levelModel: CourseLevelListModel) {
        val tvMore = viewHolder.findViewById<TextView>(R.id.home_more)
        val tvSubTitle = viewHolder.findViewById<TextView>(R.id.home_tv_subtitle)
        val list = levelModel.courseLevelList
        tvMore.setClickAction {
            // AppUrls.teacherCollegeUrl is passed as the default for the teacher_college_url
            // online value.
            val url = OnlineConfig.getInstance().getOnlineParam("teacher_college_url", AppUrls.teacherCollegeUrl)
            val homeService = TeacherRouter.navigate(
                "/teacher_homes/main"
            ) as HomeService
            homeService.openUrl(url)
        }
        // An empty list leaves both the subtitle and the inner list as they were.
        if (list.size > 0) {
            // The subtitle is set before the identity check, so it refreshes on every bind. It is
            // read from the first entry before trimming.
            tvSubTitle.text = viewHolder.getFormattedString(
                R.string.mine_study_current_progress,
                getLevelName(list[0].currentCourse)
            )
            if (levelModel.courseLevelList === currentList) {
                return
            }
            trimLevels(levelModel)
            currentList = levelModel.courseLevelList
            mListItems.clear()
            mListItems.addAll(levelModel.courseLevelList)
            mRAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        val holder = RViewHolder(inflater.inflate(R.layout.mine_course_item, parent, false))
        val recyclerView = holder.findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(holder.getContext2(), RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = mRAdapter
        return holder
    }
}
