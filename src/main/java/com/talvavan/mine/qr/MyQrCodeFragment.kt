package com.talvavan.mine.qr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.talvavan.base.ext.loadAvatar
import com.talvavan.base.ext.loadImage
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineMyQrCodeFragmentBinding
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.service.base.BitmapSaver
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal

/**
 * 我的二维码: the teacher's business card (avatar, name, title, tags and the QR code that leads a
 * customer to them), which can be saved to the pictures.
 */
class MyQrCodeFragment : BaseLingJiFragment() {

    companion object {
        fun newInstance() = MyQrCodeFragment()
    }

    private lateinit var binding: MineMyQrCodeFragmentBinding
    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }

    override fun getLayoutId() = R.layout.mine_my_qr_code_fragment

    override fun onBindView(view: View) {
        binding = MineMyQrCodeFragmentBinding.bind(view)
        binding.save.setClickAction { saveCard() }
    }

    override fun initViews() {
        mineViewModel.getQrCode().applySchedulers().bindLifecycle(this).subscribe({
            val card = it.data ?: return@subscribe showToastGlobal(it.msg ?: "")
            loadAvatar(card.avatar, binding.avatar)
            binding.nickname.text = card.nickname
            binding.jobTitle.text = card.jobTitle
            loadImage(card.qrCode, binding.qrCode)
            binding.tagLayout.removeAllViews()
            card.tags?.forEach { tag -> binding.tagLayout.addView(TextView(requireContext()).apply { text = tag }) }
        }, { showToastGlobal(R.string.base_operation_fail) })
    }

    private fun saveCard() {
        val card = binding.businessCard
        val bitmap = Bitmap.createBitmap(card.width.coerceAtLeast(1), card.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        card.draw(Canvas(bitmap))
        BitmapSaver().saveBitmapAsync(requireContext(), bitmap, "qrcode_${System.currentTimeMillis()}", "qrcode")
                .applySchedulers().bindLifecycle(this)
                .subscribe({ showToastGlobal(R.string.mine_string_save_success) }, { showToastGlobal(R.string.base_operation_fail) })
    }
}
