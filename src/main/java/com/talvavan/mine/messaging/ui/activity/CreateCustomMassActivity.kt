package com.talvavan.mine.messaging.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineCreateCustomMassActivityBinding
import com.talvavan.mine.databinding.MineUserTagItemBinding
import com.talvavan.mine.messaging.model.CustomerListParams
import com.talvavan.mine.store.model.UserTagModel
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.flow.FlowLayout
import com.talvavan.teacherbase.view.flow.TagAdapter
import watcher.SimpleTextWatcher

/**
 * 自定义群发: filters the teacher's customers (customer categories, private chat or not, recent
 * return visits, price range) and shows how many match; "group send" picks among them
 * (CustomerListActivity) and returns the picked ones to the mass message.
 */
class CreateCustomMassActivity : BaseLingJiActivity() {

    companion object {
        private const val REQUEST_CUSTOMERS = 1
    }

    /** The customer categories as tags; "全部" (the first) excludes the others. */
    inner class UserTagAdapter(val tags: MutableList<UserTagModel>) : TagAdapter<UserTagModel>(tags) {
        override fun getView(parent: FlowLayout, position: Int, model: UserTagModel): View {
            val binding = MineUserTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.tvUserTag.text = model.name
            binding.tvUserTag.isSelected = model.isSelected
            binding.tvUserTag.setClickAction(UserTagClickListener(model, this, position, binding.tvUserTag))
            return binding.root
        }

        fun refreshSelection() = notifyDataChanged()

        fun onSelectionChanged(selectId: String) {
            params.userTypeId = selectId
            countCustomers()
        }
    }

    private lateinit var binding: MineCreateCustomMassActivityBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    private val params = CustomerListParams().apply { userTypeId = "0" }

    override fun hasTopBar() = true

    override fun getLayoutId() = R.layout.mine_create_custom_mass_activity

    override fun onBindView(view: View?) {
        binding = MineCreateCustomMassActivityBinding.bind(findViewById<android.view.ViewGroup>(R.id.base_teacher_content).getChildAt(0))
        setTopBarTitle(getString(R.string.mine_custom_mass))
        choose(listOf(binding.tvAllPrivateChat to 0, binding.tvHavePrivateChat to 1, binding.tvNoPrivateChat to 2), false) {
            params.privateChatType = it
        }
        binding.tvAllPrivateChat.isSelected = true
        choose(listOf(binding.tvLast7Days to 7, binding.tvLast30Days to 30), true) { params.latestReturnVisit = it }
        val priceWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                params.minPrice = binding.etMinPrice.text.toString().toDoubleOrNull() ?: 0.0
                params.maxPrice = binding.etMaxPrice.text.toString().toDoubleOrNull() ?: 0.0
                countCustomers()
            }
        }
        binding.etMinPrice.addTextChangedListener(priceWatcher)
        binding.etMaxPrice.addTextChangedListener(priceWatcher)
        binding.llShowOrHideMore.setClickAction {
            binding.llContent.visibility = if (binding.llContent.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.tvGroupSend.setClickAction {
            startActivityForResult(Intent(this, CustomerListActivity::class.java)
                    .putExtra(CustomerListActivity.EXTRA_PARAMS, params), REQUEST_CUSTOMERS)
        }
    }

    override fun initViews() {
        mineViewModel.getUserTags().applySchedulers().bindLifecycle(asLifecycleOwnerExt()).subscribe({
            val tags = it.data ?: mutableListOf()
            tags.firstOrNull()?.isSelected = true
            binding.tflCustomerCategory.setAdapter(UserTagAdapter(tags))
        }, { it.printStackTrace() })
        countCustomers()
    }

    /**
     * One option of a row at a time: a tap selects it and sets the row's value; where the row may
     * have none, a tap on the selected one unselects it (value 0).
     */
    private fun choose(options: List<Pair<TextView, Int>>, allowNone: Boolean, setValue: (Int) -> Unit) {
        options.forEach { (option, value) ->
            option.setClickAction {
                val unselect = allowNone && option.isSelected
                options.forEach { it.first.isSelected = false }
                option.isSelected = !unselect
                setValue(if (unselect) 0 else value)
                countCustomers()
            }
        }
    }

    private fun countCustomers() {
        mineViewModel.getUserTagCustomers(params.userTypeId ?: "0", params.privateChatType, params.latestReturnVisit,
                params.minPrice, params.maxPrice, 1).applySchedulers().bindLifecycle(asLifecycleOwnerExt()).subscribe({
            binding.tvFilterCount.text = getString(R.string.mine_filter_count, it.data?.pager?.totalCount ?: 0)
        }, { it.printStackTrace() })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CUSTOMERS && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
