package com.talvavan.mine.livelist

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.base.ext.showAppToastRes
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineLiveBackgroundActivityBinding
import com.talvavan.mine.livelist.dialog.BgStoryDialog
import com.talvavan.mine.livelist.item.LiveBgImageViewBinder
import com.talvavan.mine.livelist.model.LiveBackgroundModel
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.view.list.RAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.Items

/**
 * 直播背景: the background images of a live type ("ext_data") and their stories; the picked
 * image and story ids ("background_id,text_id", as "ext_data_1" brings the last ones) are the
 * result under "ext_data".
 */
@Route(path = "/teacher_mine/live_background")
class LiveBackgroundActivity : BaseLingJiActivity() {

    private lateinit var binding: MineLiveBackgroundActivityBinding
    private val items = Items()
    private val adapter by lazy { RAdapter(items) }
    private var stories: List<LiveBackgroundModel.LiveBackgroundText> = emptyList()
    private var image: LiveBackgroundModel.LiveBackgroundImage? = null
    private var story: LiveBackgroundModel.LiveBackgroundText? = null
    private var request: Disposable? = null

    override fun getLayoutId() = R.layout.mine_live_background_activity

    override fun onBindView(view: View?) {
        binding = MineLiveBackgroundActivityBinding.bind((view as ViewGroup).getChildAt(0))
        adapter.register(LiveBackgroundModel.LiveBackgroundImage::class.java, LiveBgImageViewBinder { select(it) })
        binding.rvBg.layoutManager = LinearLayoutManager(this)
        binding.rvBg.adapter = adapter
        binding.llChooseBgStory.setOnClickHandler {
            BgStoryDialog.show(this, stories) {
                story = it
                binding.tvStory.text = it.text
            }
        }
        binding.tvConfirm.setOnClickHandler {
            val picked = image
            if (picked == null) {
                showAppToastRes(R.string.mine_set_live_background_toast)
                return@setOnClickHandler
            }
            val ids = picked.backgroundId.toString() + (story?.let { "," + it.textId } ?: "")
            setResult(Activity.RESULT_OK, Intent().putExtra("ext_data", ids))
            finish()
        }
        val last = intent.getStringExtra("ext_data_1")?.split(",") ?: emptyList()
        request = ViewModelProvider(this).get(MineViewModel::class.java).getLiveBackground(intent.getIntExtra("ext_data", 0))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                val data = model.data
                if (!model.success() || data == null) {
                    showToastGlobal(model.msg ?: "")
                    return@subscribe
                }
                stories = data.text ?: emptyList()
                stories.forEach { it.isSelected = last.getOrNull(1) == it.textId.toString() }
                story = stories.firstOrNull { it.isSelected }
                story?.let { binding.tvStory.text = it.text }
                items.addAll(data.backgroundImage ?: emptyList())
                val lastImage = data.backgroundImage?.firstOrNull { last.getOrNull(0) == it.backgroundId.toString() }
                (lastImage ?: data.backgroundImage?.firstOrNull())?.let { select(it) }
            }, { showToastGlobal(it.message ?: "") })
    }

    private fun select(picked: LiveBackgroundModel.LiveBackgroundImage) {
        items.forEach { (it as LiveBackgroundModel.LiveBackgroundImage).isSelected = it === picked }
        image = picked
        loadImage(picked.image, binding.ivBg)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        request?.dispose()
    }
}
