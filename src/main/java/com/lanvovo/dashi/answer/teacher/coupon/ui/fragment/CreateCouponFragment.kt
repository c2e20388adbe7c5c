package com.lanvovo.dashi.answer.teacher.coupon.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.coupon.CouponViewModel
import com.lanvovo.dashi.answer.teacher.coupon.item.CouponTexts
import com.lanvovo.dashi.answer.teacher.coupon.model.CouponListModel
import com.lanvovo.dashi.answer.teacher.coupon.ui.dialog.SelectCouponTypeDialog
import com.lanvovo.dashi.answer.teacher.coupon.ui.widget.DateCheckBox
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import state.LabelCountHolder

/**
 * 创建优惠券 (/teacher_answers/create/coupon, from the coupon manager, the send-coupon screen and
 * the mass-message coupon picker): type (threshold or none), name, amount (1 to 500 yuan),
 * minimum order (above the amount, threshold type only), validity (3, 7 or 30 days) and whether
 * it shows in the community; POST createCouponsUrl, then the screen closes.
 */
class CreateCouponFragment : BaseLingJiFragment() {

    companion object {
        const val MAX_AMOUNT = 500

        @JvmStatic
        fun newInstance(bundle: Bundle?): CreateCouponFragment =
            CreateCouponFragment().apply { arguments = bundle }

        /**
         * The form's rule: null when it is fine, else the message's string id.
         */
        @JvmStatic
        fun validate(name: String, amount: String, minimum: String, type: Int): Int? {
            if (name.isBlank()) return R.string.answer_coupon_need_name
            val a = amount.trim().toIntOrNull()
            if (a == null || a < 1 || a > MAX_AMOUNT) return R.string.answer_coupon_bad_amount
            if (type != CouponTexts.TYPE_NO_THRESHOLD) {
                val m = minimum.trim().toIntOrNull()
                if (m == null || m <= a) return R.string.answer_coupon_bad_minimum
            }
            return null
        }
    }

    private val viewModel by lazy { CouponViewModel(requireActivity().application) }
    private lateinit var nameEd: EditText
    private lateinit var priceEd: EditText
    private lateinit var requireEd: EditText
    private lateinit var typeTv: TextView
    private lateinit var areaTv: TextView
    private lateinit var dateBoxes: List<DateCheckBox>
    private var type = CouponTexts.TYPE_THRESHOLD
    private var showCommunity = true
    private var creating = false

    override fun getLayoutId(): Int = R.layout.answer_page_coupon_create

    override fun onBindView(view: View?) {
        val root = view!!
        nameEd = root.findViewById(R.id.coupon_name_ed)
        priceEd = root.findViewById(R.id.coupon_price_ed)
        requireEd = root.findViewById(R.id.coupon_require_ed)
        typeTv = root.findViewById(R.id.coupon_type_title)
        areaTv = root.findViewById(R.id.coupon_area_title)
        val three = root.findViewById<DateCheckBox>(R.id.three_day_time)
        val week = root.findViewById<DateCheckBox>(R.id.week_time)
        val month = root.findViewById<DateCheckBox>(R.id.month_time)
        three.setDays(3, getString(R.string.answer_coupon_days_3))
        week.setDays(7, getString(R.string.answer_coupon_days_7))
        month.setDays(30, getString(R.string.answer_coupon_days_30))
        dateBoxes = listOf(three, week, month)
        dateBoxes.forEach { box -> box.setOnClickListener { pickDays(box.days) } }
        pickDays(7)
        typeTv.setClickAction { pickType() }
        areaTv.setClickAction { showCommunity = !showCommunity; showArea() }
        root.findViewById<TextView>(R.id.create_coupon_tv).setClickAction { create() }
        showType()
        showArea()
    }

    override fun initViews() {
        super.initViews()
        (activity as? BaseLingJiActivity)?.setTopBarTitle(getString(R.string.answer_coupon_create))
    }

    /** One validity at a time. */
    fun pickDays(days: Int) {
        dateBoxes.forEach { it.isChecked = it.days == days }
    }

    fun checkedDays(): Int = dateBoxes.firstOrNull { it.isChecked }?.days ?: 7

    fun setType(newType: Int) {
        type = newType
        showType()
    }

    private fun pickType() {
        val dialog = SelectCouponTypeDialog(requireContext(), this)
        dialog.setCouponTypes(listOf(
            LabelCountHolder(getString(R.string.answer_coupon_type_threshold), CouponTexts.TYPE_THRESHOLD),
            LabelCountHolder(getString(R.string.answer_coupon_type_no_threshold), CouponTexts.TYPE_NO_THRESHOLD)))
        dialog.setOnItemClickListener(object : SelectCouponTypeDialog.OnItemClickListener {
            override fun onItemClick(count: Int, label: String) = setType(count)
        })
        dialog.show()
    }

    private fun showType() {
        typeTv.text = getString(R.string.answer_coupon_type) + ": " + getString(
            if (type == CouponTexts.TYPE_NO_THRESHOLD) R.string.answer_coupon_type_no_threshold else R.string.answer_coupon_type_threshold)
        requireEd.isEnabled = type != CouponTexts.TYPE_NO_THRESHOLD
        if (type == CouponTexts.TYPE_NO_THRESHOLD) requireEd.setText("")
    }

    private fun showArea() {
        areaTv.text = (if (showCommunity) "✓ " else "○ ") + getString(R.string.answer_coupon_area)
    }

    private fun create() {
        val name = nameEd.text.toString()
        val amount = priceEd.text.toString()
        val minimum = requireEd.text.toString()
        val error = validate(name, amount, minimum, type)
        if (error != null) {
            showToastGlobal(error)
            return
        }
        if (creating) return
        creating = true
        val model = CouponListModel().apply {
            this.type = this@CreateCouponFragment.type
            describe = name.trim()
            this.amount = amount.trim()
            requireAmount = if (this@CreateCouponFragment.type == CouponTexts.TYPE_NO_THRESHOLD) "0" else minimum.trim()
            expireDay = checkedDays()
            this.showCommunity = if (this@CreateCouponFragment.showCommunity) 1 else 0
            isPublic = 1
        }
        viewModel.createCoupon(model)
            .ioMain()
            .autoDispose(this)
            .subscribe({ result ->
                creating = false
                if (result.checkResponseWithToast()) {
                    showToastGlobal(R.string.answer_coupon_created)
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }, {
                creating = false
                showToastGlobal(R.string.answer_coupon_create_failed)
            })
    }
}
