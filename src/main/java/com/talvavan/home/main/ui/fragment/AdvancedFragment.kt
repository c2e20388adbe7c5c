/*
 * Shows a tab with a list of courses, a two-column grid of goods and three image shortcuts. Both
 * lists are fetched with the "good" filter when the views are initialised. Each request goes
 * through applySchedulers and is bound to the fragment's lifecycle owner. Its callback fills a
 * RecyclerView only when the response reports success and carries data. onBindView sets the titles
 * and the shortcut click handlers, and the course list folds to two rows with a toggle that
 * expands and collapses it.
 */
package com.talvavan.home.main.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.hubert.guide.core.Controller
import com.talvavan.base.ext.applySchedulers
import com.talvavan.base.ext.bindLifecycle
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.home.R
import com.talvavan.home.http.HomeHttpApi
import com.talvavan.home.main.ui.item.CourseItemViewBinder
import com.talvavan.home.main.ui.item.GoodsItemViewBinder
import com.talvavan.home.model.CourseModel
import com.talvavan.home.model.GoodsModel
import com.talvavan.lingjidashi.base.lib.router.RouterUtils
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.core.TeacherPrefs
import com.talvavan.teacherbase.http.HttpListModel
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.util.ToastUtil
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.ext.trackEvent
import kotlinx.android.synthetic.main.home_advance_fragment.*
import me.drakeet.multitype.MultiTypeAdapter

class AdvancedFragment : BaseLingJiFragment() {


    private var controller : Controller? = null

    private fun loadCourses(){
        HomeHttpApi.getCourseList(requireActivity(),"good").applySchedulers().bindLifecycle(
            asLifecycleOwnerExt()).subscribe(this::onCourseLoaded)
    }

    /**
     * A failed response or null data leaves the course list empty, with no error shown.
     */
    private fun onCourseLoaded(model: HttpModel<List<CourseModel>> ){
        if (model.success()){
            model.data?.let {
                showCourses(it)
            }
        }

    }

    private fun loadGoods(){
        HomeHttpApi.getGoodsList(requireActivity(),"good").applySchedulers().bindLifecycle(
            asLifecycleOwnerExt()).subscribe(this::onGoodsLoaded)
    }

    /**
     * Only the wrapper's list is passed on to the grid.
     */
    private fun onGoodsLoaded(model: HttpModel<HttpListModel<GoodsModel>> ){
        if (model.success()){
            model.data?.let {
                showGoods(it.list)
            }
        }

    }

    /**
     * Each call builds a fresh layout manager and adapter, replacing any previous adapter on
     * courseRv.
     */
    private fun showCourses(list : List<CourseModel>){
        courseRv.layoutManager = LinearLayoutManager(requireActivity())
        val adapter = MultiTypeAdapter()
        adapter.register(CourseModel::class.java,CourseItemViewBinder())
        // With more than two courses, say five, the first two show and moreLay offers the toggle.
        // With two or fewer, all show and moreLay keeps its layout visibility.
        if (list.size > 2){
            moreLay.visibility = View.VISIBLE
            // isAll is captured by the click lambda, so the expanded state resets whenever
            // showCourses runs again.
            var isAll = false
            adapter.items = list.subList(0,2)
            lookAllTv.setOnClickHandler {
                if (isAll) {
                    adapter.items = list.subList(0,2)
                    adapter.notifyDataSetChanged()
                    lookAllTv.text = getString(R.string.home_look_all)
                    moreIv.rotation = 0f
                } else {
                    adapter.items = list
                    adapter.notifyDataSetChanged()
                    lookAllTv.text = getString(R.string.home_shouqi)
                    moreIv.rotation = 180f
                }
                // The state flips after the branch, so the branch acts on the state before this
                // tap: the first tap expands to all five and the second folds back to two.
                isAll = !isAll
            }

        }else{
            adapter.items = list
        }
        courseRv.adapter = adapter
    }

    private fun showGoods(list : List<GoodsModel>){
        goodsRv.layoutManager = GridLayoutManager(requireActivity(),2)
        val adapter = MultiTypeAdapter()
        adapter.register(GoodsModel::class.java,GoodsItemViewBinder())
        adapter.items = list
        goodsRv.adapter = adapter
    }

    /**
     * The two requests run independently, so the course and goods sections can fill in either
     * order.
     */
    override fun initViews() {
        super.initViews()
        loadCourses()
        loadGoods()
    }


    override fun onBindView(view: View?) {


        // When this is true the titles are replaced and the goods title and grid are hidden, yet
        // showGoods still fills the hidden grid once its request succeeds.
        if (TeacherLoginPrefs.isVerifyInfoSameAsUid()){
            titleTv.text = "推荐"
            goodsTitleTv.text = "推荐商品"
            courseTitleTv.text = "推荐课程"
            goodsTitleTv.visibility = View.GONE
            goodsRv.visibility = View.GONE
        }


       // The flag defaults to false, so the shortcut keeps its layout image unless ceremony_time
       // was stored as true.
       if (TeacherPrefs.getFlag("ceremony_time",false)){
           reBackIv.setImageResource(R.drawable.home_advanced_ceremony_icon)
       }

        reBackIv.setOnClickHandler {
            trackEvent("advance_visit_customer", "进阶tab-老客回访")
            // Levels below 3 get a toast, and 3 and up open the messaging route. The coupon
            // handler below uses the same threshold written as >= 3.
            if (TeacherLoginPrefs.level < 3) {
                ToastUtil.showToast(requireActivity(), R.string.home_message_toast)
            } else {
                ARouter.getInstance().build("/teacher_mine/messaging").navigation()
            }
        }

        couponIv.setOnClickHandler {
            trackEvent("advance_coupons", "进阶tab-优惠券" )
            if (TeacherLoginPrefs.level >= 3) {
                ARouter.getInstance().build("/teacher_answers/coupon_manager").navigation()
            } else {
                val gradeLimit = getString(R.string.base_coupon_grade_limit_string)
                showToastGlobal(gradeLimit)
            }
        }

        // Unlike the other two shortcuts, this one has no level check and navigates through
        // RouterUtils instead of ARouter.
        typeIv.setOnClickHandler {
            trackEvent("advance_classify", "进阶tab-客户分类" )
            RouterUtils.navigate("/teacher_works/customer_management")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getLayoutId(): Int {
        return R.layout.home_advance_fragment
    }


}
