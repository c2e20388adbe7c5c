package com.talvavan.mine.messaging.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.MineConstants
import com.lanvovo.dashi.live.datapicker.DateListener
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineCreateMessagingFragmentBinding
import com.talvavan.mine.datepicker.SendTimeDialog
import com.talvavan.mine.messaging.item.TemplateReferenceViewBinder
import com.talvavan.mine.messaging.model.ChooseOfficialTemplateModel
import com.talvavan.mine.messaging.model.NewCouponItemModel
import com.talvavan.mine.messaging.ui.activity.CustomerListActivity
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.util.TimeFormatUtils
import com.talvavan.teacherbase.view.list.RAdapter
import watcher.SimpleTextWatcher

/**
 * 创建群发: the message to a group of customers: its text (written, or taken from an official
 * template), an optional coupon, and when to send it (now, or a time within seven days).
 */
class CreateMessagingFragment : BaseLingJiFragment() {

    companion object {
        /** The target type of a group picked customer by customer (sent with send_uids). */
        const val TARGET_CUSTOM = 0
        const val MAX_LENGTH = 200
        private const val REQUEST_COUPON = 1
        private const val REQUEST_TEMPLATE = 2

        fun newInstance(targetType: Int, count: Int, title: String?, sendUids: String?) = CreateMessagingFragment().apply {
            arguments = Bundle().apply {
                putInt(MineConstants.ExtraKeys.TARGET_TYPE, targetType)
                putInt(MineConstants.ExtraKeys.COUNT, count)
                putString(MineConstants.ExtraKeys.TITLE, title)
                putString(CustomerListActivity.EXTRA_SEND_UIDS, sendUids)
            }
        }
    }

    private lateinit var binding: MineCreateMessagingFragmentBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    private val templates = mutableListOf<ChooseOfficialTemplateModel>()
    private var coupon: NewCouponItemModel? = null
    /** When to send, in seconds; 0 sends at once. */
    private var sendTime = 0L

    override fun getLayoutId() = R.layout.mine_create_messaging_fragment

    override fun onBindView(view: View) {
        binding = MineCreateMessagingFragmentBinding.bind(view)
        val args = arguments ?: Bundle()
        binding.tvSendTarget.text = getString(R.string.mine_send_target,
                args.getString(MineConstants.ExtraKeys.TITLE) ?: "", args.getInt(MineConstants.ExtraKeys.COUNT))
        binding.etContent.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.tvLimitCount.text = "${s?.length ?: 0}/$MAX_LENGTH"
            }
        })
        binding.rvTemplate.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTemplate.adapter = RAdapter(templates).apply {
            register(ChooseOfficialTemplateModel::class.java, TemplateReferenceViewBinder { binding.etContent.setText(it) })
        }
        binding.tvMoreTemplate.setClickAction {
            startForResult(ChooseOfficialTemplateFragment.newInstance(null), REQUEST_TEMPLATE)
        }
        binding.clChooseCoupon.setClickAction { startForResult(ChooseCouponFragment.newInstance(), REQUEST_COUPON) }
        binding.layTime.setClickAction { pickSendTime() }
        binding.tvCreate.setClickAction { send() }
        showCoupon()
    }

    override fun initViews() {
        mineViewModel.getOfficialTemplates().applySchedulers().bindLifecycle(this).subscribe({
            templates.clear()
            it.list?.take(3)?.let { list -> templates.addAll(list) }
            binding.rvTemplate.adapter?.notifyDataSetChanged()
        }, { it.printStackTrace() })
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_TEMPLATE -> binding.etContent.setText(data.getString(MineConstants.ExtraKeys.TEMPLATE))
            REQUEST_COUPON -> {
                coupon = data.getSerializable(MineConstants.ExtraKeys.COUPON_DATA) as? NewCouponItemModel
                showCoupon()
            }
        }
    }

    private fun showCoupon() {
        binding.tvCoupon.text = coupon?.let { getString(R.string.mine_coupon_text, it.amount, it.requireAmount) }
                ?: getString(R.string.mine_no_coupon)
    }

    private fun pickSendTime() {
        val dialog = SendTimeDialog(requireContext())
        dialog.setDateListener(DateListener { _, _, year, month, day, hour, minute, _ ->
            sendTime = TimeFormatUtils.toMillis(year, month, day, hour, minute) / 1000
            binding.tvSendTime.text = MarketingEffectFragment.formatTime(sendTime)
        })
        dialog.show()
    }

    private fun send() {
        val content = binding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            showToastGlobal(R.string.mine_messaging_content_empty)
            return
        }
        val args = arguments ?: Bundle()
        mineViewModel.sendMessage(sendTime, args.getInt(MineConstants.ExtraKeys.TARGET_TYPE), coupon?.id ?: 0, content,
                args.getString(CustomerListActivity.EXTRA_SEND_UIDS) ?: "").applySchedulers().bindLifecycle(this).subscribe({
            if (it.success()) {
                showToastGlobal(R.string.mine_sumbit_success)
                BroadcastUtils.sendBroadcastAction(MineConstants.ActionKeys.ACTION_REFRESH_MARKETING_EFFECT_LIST)
                BroadcastUtils.sendBroadcastAction(MineConstants.ActionKeys.ACTION_REFRESH_NEWS_MARKETING_LIST)
                popFragment()
            } else {
                showToastGlobal(it.msg ?: "")
            }
        }, { showToastGlobal(R.string.base_submit_fail) })
    }
}
