package scene

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.dashi.comment.model.CommentModel
import com.lanvovo.dashi.comment.model.CommentStatusModel
import com.lanvovo.dashi.comment.model.CommentTitleModel
import com.lanvovo.dashi.comment.viewbinder.CommentStatusViewBinder
import com.lanvovo.dashi.comment.viewbinder.CommentTitleViewBinder
import com.lanvovo.dashi.comment.viewbinder.CommentViewBinder
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel
import com.lanvovo.dashi.service.ucenter.UCenterService
import com.lanvovo.dashi.topic.topicdetail.model.TopicTeacherCardModel
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicTeacherCardViewBinder
import com.lanvovo.dashi.ucenter.R
import com.lanvovo.dashi.ucenter.UCenterConstants
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicPostViewBinder
import com.lanvovo.dashi.ucenter.dynamic.model.viewmodel.DynamicViewModel
import com.talvavan.lingjidashi.base.lib.list.empty.Space
import com.talvavan.lingjidashi.base.lib.list.empty.DividerViewBinder2
import com.talvavan.lingjidashi.base.lib.router.RouterUtils
import com.talvavan.lingjidashi.base.lib.scene.base.BaseScene
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 动态详情: a post (DYNAMIC_ID_KEY), its author's teacher card and its comments, with a line to
 * comment on it. Data and actions are DynamicViewModel's.
 */
class DynamicDetailScene : BaseScene(), DynamicPostViewBinder.ClickCallback, CommentViewBinder.CommentActionListener {

    private lateinit var viewModel: DynamicViewModel
    private lateinit var inputView: EditText
    private lateinit var listView: RecyclerView
    private val adapter = MultiTypeAdapter()
    private var items = Items()
    private var dynamicId: String = ""

    override fun getLayoutId(): Int = R.layout.ucenter_scene_dynamic_detail

    override fun onBindView(view: View) {
        val activity = requireActivity() as FragmentActivity
        viewModel = ViewModelProvider(activity).get(DynamicViewModel::class.java)
        dynamicId = activity.intent.getStringExtra(UCenterConstants.BundleKeys.DYNAMIC_ID_KEY) ?: ""
        view.findViewById<View>(R.id.association_title_back).setOnClickListener { activity.finish() }
        view.findViewById<TextView>(R.id.association_title_text).setText(R.string.ucenter_detail_title)
        inputView = view.findViewById(R.id.ucenter_detail_input)
        view.findViewById<View>(R.id.ucenter_detail_send).setOnClickListener { sendComment() }
        listView = view.findViewById(R.id.ucenter_detail_list)
        adapter.register(TopicAllItemModel::class.java, DynamicPostViewBinder(R.layout.ucenter_dynamic_post_item, activity, this, false, false))
        adapter.register(TopicTeacherCardModel::class.java, TopicTeacherCardViewBinder(dynamicId, { uid ->
            (RouterUtils.getService("/ucenters/main") as? UCenterService)?.openUserHome(uid)
        }, true))
        adapter.register(Space::class.java, DividerViewBinder2())
        adapter.register(CommentTitleModel::class.java, CommentTitleViewBinder())
        adapter.register(CommentModel::class.java, CommentViewBinder(activity, false, this))
        adapter.register(CommentStatusModel::class.java, CommentStatusViewBinder { viewModel.loadDynamicDetail(this, dynamicId) })
        adapter.items = items
        listView.layoutManager = LinearLayoutManager(activity)
        listView.adapter = adapter
    }

    override fun initListeners() {
        viewModel.getDynamicDetailRepository().observe(this) { repository ->
            repository?.let {
                items = it.items
                adapter.items = items
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun loadData() {
        viewModel.loadDynamicDetail(this, dynamicId)
    }

    private fun sendComment() {
        val text = inputView.text.toString().trim()
        if (text.isEmpty()) {
            return
        }
        viewModel.insertComment(this, dynamicId, text) { comment ->
            inputView.setText("")
            val status = items.indexOfFirst { it is CommentStatusModel }
            if (status >= 0) {
                items.removeAt(status)
            }
            val title = items.indexOfFirst { it is CommentTitleModel }
            val at = if (title >= 0) title + 1 else items.size
            items.add(at, comment)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onComment(item: TopicAllItemModel) {
        inputView.requestFocus()
    }

    override fun onLike(item: TopicAllItemModel) {
        viewModel.likeDynamic(this, item.id)
    }

    override fun onItemClick(item: TopicAllItemModel) {}

    override fun onShare(item: TopicAllItemModel) {
        (RouterUtils.getService("/ucenters/main") as? UCenterService)?.editDynamic(item)
    }

    override fun onCommentClick(position: Int, comment: CommentModel) {}

    override fun onCommentLikeClick(position: Int, comment: CommentModel) {
        viewModel.likeComment(this, dynamicId, comment.id)
    }

    override fun onReportClick(commentId: String) {}
}
