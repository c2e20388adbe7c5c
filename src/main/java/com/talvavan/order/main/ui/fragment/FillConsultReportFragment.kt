package com.talvavan.order.main.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.order.request.OrderApi
import com.talvavan.order.R
import com.talvavan.order.databinding.OrderFillConsultReportFragmentBinding
import com.talvavan.order.databinding.OrderReportTeacherTagsItemBinding
import com.talvavan.order.main.viewmodel.OrderGoodsListModel
import com.talvavan.order.search.model.OrderReportInfoModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.io
import com.talvavan.teacherbase.ext.loadAvatar
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.ext.loadLevel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.util.TimeFormatUtils
import com.talvavan.teacherbase.view.flow.FlowLayout
import com.talvavan.teacherbase.view.flow.TagAdapter
import teacher.order.OrderRouter
import watcher.SimpleTextWatcher

/**
 * 咨询报告（"id"：咨询单）：客户与服务信息、老师的解读和建议，可附一件推荐商品；提交后以 RESULT_OK 返回。
 */
class FillConsultReportFragment : BaseLingJiFragment() {

    private lateinit var binding: OrderFillConsultReportFragmentBinding
    private var consultId = ""
    private var goods: OrderGoodsListModel.ListBean? = null

    override fun getLayoutId(): Int = R.layout.order_fill_consult_report_fragment

    override fun onBindView(view: View?) {
        binding = OrderFillConsultReportFragmentBinding.bind(view!!)
        consultId = arguments?.getSerializable("id")?.toString().orEmpty()
        countInput(binding.etTeacherExplain, binding.tvExplainNum)
        countInput(binding.etTeacherAdvise, binding.tvSuggestNum)
        binding.tvChoiceGoods.setClickAction { chooseGoods() }
        binding.tvChoiceAgain.setClickAction { chooseGoods() }
        binding.tvPreview.setClickAction { preview() }
        binding.tvSumbit.setClickAction { submit() }
        showGoods()
        OrderApi.fetchOrderReport(requireContext(), TAG, consultId)
            .io()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (checkResponseWithToast(model)) {
                    model.data?.let { show(it) }
                }
            }, { showToastGlobal(it.message ?: "") })
    }

    private fun show(info: OrderReportInfoModel) {
        info.user?.let {
            binding.rivHead.loadAvatar(it.avatar)
            binding.ivLevel.loadLevel(it.levelImage, 0)
            binding.tvName.text = it.nickname
        }
        info.teacher?.let {
            binding.rivTeacherHead.loadAvatar(it.avatar)
            binding.tvTeacherName.text = it.nickname
            // The teacher's specialities.
            val tags = it.tags.orEmpty().split(",").filter { tag -> tag.isNotBlank() }
            binding.flTag.setAdapter(object : TagAdapter<String>(tags) {
                override fun getView(parent: FlowLayout, position: Int, tag: String): View =
                    OrderReportTeacherTagsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        .apply { nameText.text = tag }.root
            })
        }
        info.consultance?.let {
            binding.tvServiceName.text = it.serviceName
            binding.tvOrderNum.text = it.orderId
            binding.tvStartTime.text = time(it.payTime)
            binding.tvEndTime.text = time(it.endTime)
        }
        info.serviceReport?.let {
            binding.etTeacherExplain.setText(it.explain)
            binding.etTeacherAdvise.setText(it.suggest)
        }
        info.goods?.let {
            goods = OrderGoodsListModel.ListBean().apply {
                id = it.id.orEmpty(); title = it.title.orEmpty(); image = it.image.orEmpty()
                price = it.price.orEmpty(); yqwPrice = it.yqwPrice.orEmpty(); soldNum = it.soldNum.orEmpty()
            }
            showGoods()
        }
    }

    private fun time(seconds: Long?): String =
        if (seconds == null || seconds == 0L) "" else TimeFormatUtils.formatTime("yyyy-MM-dd HH:mm", seconds * 1000)

    /** Shows "n/500" under an input as it is typed. */
    private fun countInput(input: EditText, count: TextView) {
        count.text = "0/$MAX_TEXT"
        input.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                count.text = "${editable?.length ?: 0}/$MAX_TEXT"
            }
        })
    }

    private fun chooseGoods() {
        OrderRouter.INSTANCE.navigateRecommendGoods(activity, goods, null, REQUEST_GOODS)
    }

    private fun showGoods() {
        val chosen = goods
        binding.constraintLayoutGoodsItem.visibility = if (chosen == null) View.GONE else View.VISIBLE
        binding.tvChoiceGoods.visibility = if (chosen == null) View.VISIBLE else View.GONE
        chosen ?: return
        binding.rivGoodsImage.loadImage(chosen.image)
        binding.tvGoodsName.text = chosen.title
        binding.tvOrderRedPrice.text = "￥${chosen.yqwPrice}"
        binding.tvOrderPrice.text = "￥${chosen.price}"
    }

    private fun preview() {
        binding.constraintLayoutReportPreview.visibility = View.VISIBLE
        binding.tvServiceNamePreview.text = binding.tvServiceName.text
        binding.tvServerTimePreview.text = "${binding.tvStartTime.text} - ${binding.tvEndTime.text}"
    }

    private fun submit() {
        val explain = binding.etTeacherExplain.text.toString().trim()
        val suggest = binding.etTeacherAdvise.text.toString().trim()
        if (TextUtils.isEmpty(explain) || TextUtils.isEmpty(suggest)) {
            showToastGlobal("请填写解读和建议")
            return
        }
        OrderApi.submitOrderEvaluation(requireContext(), TAG, consultId, explain, suggest, goods?.id)
            .io()
            .bindLifecycle(this)
            .subscribe({
                if (checkResponseWithToast(it)) {
                    showToastGlobal("报告已提交")
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }, { showToastGlobal(it.message ?: "") })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GOODS && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra("data") as? OrderGoodsListModel.ListBean)?.let {
                goods = it
                showGoods()
            }
        }
    }

    companion object {
        private val TAG = FillConsultReportFragment::class.java.name
        private const val REQUEST_GOODS = 0x3101
        private const val MAX_TEXT = 500

        @JvmStatic
        fun newInstance(args: Bundle?): FillConsultReportFragment = FillConsultReportFragment().apply { arguments = args }
    }
}
