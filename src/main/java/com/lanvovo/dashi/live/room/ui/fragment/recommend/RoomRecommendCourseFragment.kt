/*
 * Lists course entries page by page and returns the one the user taps to the hosting activity.
 * loadData requests the page given by pageIndex and passes either the result or, on failure, null
 * to handleListResult. initAdapter registers the item binder whose tap callback sets the activity
 * result and finishes the activity, so the caller receives the course through the result intent.
 */
package com.lanvovo.dashi.live.room.ui.fragment.recommend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanvovo.dashi.live.LiveApi
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.live.room.ui.fragment.recommend.item.RoomCourseViewBinder
import com.lanvovo.dashi.livestream.model.IMClassModel
import com.talvavan.base.ext.applySchedulers
import com.talvavan.base.ext.bindLifecycle
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import io.reactivex.functions.Consumer

/**
 * 类的功能描述：推荐排课
 */
class RoomRecommendCourseFragment : BaseRvFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        view.setBackgroundColor(getColorValue(R.color.base_line_color))
    }

    override fun loadData() {
        // The request is tagged with TAG and bound to lifecycleOwner. Both the success and the
        // error path go through handleListResult, the error path with null instead of a result.
        LiveApi.getCourseList(context, TAG, pageIndex, "").applySchedulers().bindLifecycle(lifecycleOwner).subscribe(Consumer {
            handleListResult(it)
        }, Consumer {
            handleListResult<IMClassModel>(null)
        })
    }

    override fun initAdapter(adapter: RAdapter) {

        // Selecting a course returns it to the calling activity
        adapter.register(IMClassModel::class.java, RoomCourseViewBinder {
            // The caller reads the chosen course from the "extra_recommend_course" extra of the
            // RESULT_OK intent. activity!! throws if the fragment is no longer attached when the
            // tap arrives.
            val intent = Intent()
            intent.putExtra("extra_recommend_course", it)
            activity!!.setResult(Activity.RESULT_OK, intent)
            activity!!.finish()
        })
    }

    companion object {
        private val TAG: String? = RoomRecommendCourseFragment::class.java.name
        /**
         * The args bundle is attached as it is, and null is accepted.
         */
        fun newInstance(args: Bundle?): RoomRecommendCourseFragment {
            val fragment = RoomRecommendCourseFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
