/*
 * Shows the replies under a single comment, with a bottom edit bar for liking and replying.
 * onPageCreate reads the arguments, points the CommentClient's reply-list and like callbacks back
 * at this fragment, and builds a CommentUIHelper for the comment id. initData needs the views from
 * onBindView and the client and presenter from onPageCreate. It sets up the list and edit bar,
 * then requests the first page. onRepliesLoaded fills the list through the helper and refreshes
 * the bottom bar. Likes and new replies change the in-memory comment and are broadcast so other
 * screens can stay in sync.
 */
package com.lanvovo.dashi.comment.reply;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanvovo.dashi.comment.CommentClient;
import com.lanvovo.dashi.comment.CommentEditBottomFragment;
import com.lanvovo.dashi.comment.CommentEditHelper;
import com.lanvovo.dashi.comment.CommentUIHelper;
import com.lanvovo.dashi.comment.R;
import com.lanvovo.dashi.comment.enums.CommentLikeStatusEnum;
import com.lanvovo.dashi.comment.model.CommentEditBottomModel;
import com.lanvovo.dashi.comment.model.CommentModel;
import com.lanvovo.dashi.comment.model.CommentReplyListModel;
import com.lanvovo.dashi.comment.model.CommentReplyModel;
import com.lanvovo.dashi.service.topic.TopicService;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.empty.DividerViewBinder2;
import com.talvavan.lingjidashi.base.lib.list.empty.Space;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;

import me.drakeet.multitype.Items;

/**
 * 评论列表页面
 */
public class ReplyListFragment extends BaseLingJiFragment implements CommentEditBottomFragment.CommentEditCallback {

	private static final String TAG = "ReplyListFragment";
	private StatusView statusView;
	private RecyclerView listView;
	private String subjectId;
	private CommentClient client;
	private String commentId;
	private CommentUIHelper presenter;
	private Items items = new Items();
	private boolean showGoArticleBtn;
	private CommentModel comment;
	/**
	 * Filled by route injection and may be null; onGoArticleClick checks it before use.
	 */
	@Autowired(name = "/topics/main")
	/* package */ TopicService topicService;

	public static ReplyListFragment newInstance(Bundle bundle) {
		ReplyListFragment fragment = new ReplyListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.comment_content_reply_layout;
	}

	@Override
	public void onBindView(View view) {
		statusView = view.findViewById(R.id.comment_reply_state);
		statusView.setOnRetryClickListener(this::onRetryClick);
		listView = view.findViewById(R.id.comment_reply_list);
		ImageView closeView = view.findViewById(R.id.comment_reply_close);
		closeView.setOnClickListener(this::onCloseClick);
		TextView goBtn = view.findViewById(R.id.comment_reply_go_viewpoint);
		// The flag is set in onPageCreate; the field defaults to false, so the button stays hidden
		// unless that has already run.
		goBtn.setVisibility(showGoArticleBtn ? View.VISIBLE : View.GONE);
		goBtn.setOnClickListener(this::onGoArticleClick);
	}

	@Override
	public void onPageCreate() {
		super.onPageCreate();
		Bundle bundle = getArguments();
		// The arguments are assumed non-null; ReplyListActivity only creates this fragment when it
		// has extras.
		subjectId = bundle.getString("subject_id");
		commentId = bundle.getString("comment_id");
		comment = (CommentModel) bundle.getSerializable("comment_data");
		showGoArticleBtn = bundle.getBoolean("showGoArticleBtn", false);
		// Falls back to the passed comment's id. For example, with no "comment_id" but a comment
		// whose id is "c1", replies for "c1" are loaded.
		if (TextUtils.isEmpty(commentId) && comment != null) {
			commentId = comment.getId();
		}
		client = new CommentClient(getActivity());
		client.setReplyListCallback(this::onRepliesLoaded);
		client.setLikeCallback(this::toggleLike);
		// Must come after the fallback above so the helper gets the resolved id.
		presenter = new CommentUIHelper(this, commentId);
	}

	@Override
	public void onCommentPublished(CommentModel commentModel) {

	}

	@Override
	public void onReplyPublished(CommentReplyModel commentModel) {
		// Without a loaded comment nothing is counted or broadcast.
		if (comment == null) {
			return;
		}
		// The reply count is raised locally, for example from 3 to 4. The broadcast carries the
		// comment id, the new count and the reply itself.
		int replyCount = comment.getReplyCount();
		comment.setReplyCount(replyCount + 1);
		Intent intent = new Intent();
		intent.putExtra("comment_id", comment.getId());
		intent.putExtra("reply_count", comment.getReplyCount());
		intent.putExtra("reply_data", commentModel);
		BroadcastUtils.sendBroadcastWithAction("ACTION_REPLY_ADDED", intent);
	}

	@Override
	public void onLikeClick() {
		reportCommentLike();
	}

	@Override
	public void onCollectClick() {
		CommentEditHelper.bindEditListener(this);
	}

	private void reportCommentLike() {
		if (comment == null) {
			return;
		}
		// The request depends on the current state: a liked comment sends CANCEL_LIKE, otherwise
		// LIKE. The local state only flips later, in toggleLike.
		CommentLikeStatusEnum likeEnum = comment.isLiked() ? CommentLikeStatusEnum.CANCEL_LIKE : CommentLikeStatusEnum.LIKE;
		client.likeComment(TAG, comment.getId(), "topic", "like_viewpoint_comment", likeEnum);
	}

	@Override
	public void onShareClick() {

	}

	@Override
	public void onCommentClick() {

	}

	private void onCloseClick(View view) {
		getActivity().finish();
	}

	private void onGoArticleClick(View view) {
		StatisticsReporter.reportDefaultEvent("message_interact_message_discuss_commend_go",
				"消息_互动消息_评论tab_评论_前往文章");
		// Only topic viewpoint comments and article secondary comments lead on. Any other comment,
		// a null comment or a missing topicService only reports the statistics event.
		if (comment != null && (("topic".equals(comment.getGlobalType()) && "viewpoint_comment".equals(comment.getFuncType()))
				|| ("article".equals(comment.getGlobalType()) && "article_secondary_comment".equals(comment.getFuncType())))) {
			if (topicService != null) {
				topicService.followTopic(subjectId);
				getActivity().finish();
			}
		}

	}

	private void onRetryClick(View view) {
		loadReplies();
	}

	/**
	 * Runs as the client's like callback. It flips the liked state and moves the count by one, for
	 * example liked with 10 becomes unliked with 9. It then refreshes the bottom bar and
	 * broadcasts the new state.
	 */
	private void toggleLike() {
		if (comment == null) {
			return;
		}
		if (comment.isLiked()) {
			comment.setLiked(false);
			comment.setLikeCount(comment.getLikeCount() - 1);
		} else {
			comment.setLiked(true);
			comment.setLikeCount(comment.getLikeCount() + 1);
		}
		updateBottomBar();
		Intent intent = new Intent();
		intent.putExtra("comment_id", comment.getId());
		intent.putExtra("comment_liked", comment.isLiked());
		BroadcastUtils.sendBroadcastWithAction("ACTION_COMMENT_LIKE", intent);
	}

	@Override
	public void initData() {
		setupList(listView);
		loadReplies();
	}

	private void loadReplies() {
		statusView.showLoadingView();
		// Always asks for page 1, so a retry also reloads from the start.
		client.loadReplyList(TAG, commentId, 1);
	}

	private void setupList(RecyclerView listView) {
		listView.setLayoutManager(new LinearLayoutManager(getActivity()));
		RAdapter adapter = new RAdapter(items);
		adapter.register(Space.class, new DividerViewBinder2());
		// The helper gets the list, adapter and shared items before the adapter is attached; the
		// trailing true is passed through as given.
		presenter.setupRecyclerView(this.listView, adapter, items, true);
		listView.setAdapter(adapter);
		// The edit bar goes into this layout's container, and its callbacks come back to this
		// fragment.
		presenter.showEditBar(R.id.comment_reply_bottom_bar_container);
		presenter.setEditListener(this);
	}

	private void updateBottomBar() {
		CommentEditBottomModel bottomModel = new CommentEditBottomModel();
		// Without a comment only the reply flag is set, so the bar shows default counts.
		bottomModel.setCurrentReply(true);
		if (comment != null) {
			bottomModel.setLiked(comment.isLiked());
			bottomModel.setLikeCount(comment.getLikeCount());
			bottomModel.setCommentCount(comment.getReplyCount());
			bottomModel.setTargetId(comment.getTargetId());
			// Assumes the comment always carries a user.
			bottomModel.setToUserId(comment.getUser().getId());
			bottomModel.setId(comment.getArticleId());
		}
		presenter.setEditBottomModel(bottomModel);
	}

	private void onRepliesLoaded(HttpModel<CommentReplyListModel> model) {
		// A null response shows the error view with retry. A successful response with a list shows
		// the content. Anything else shows the empty view.
		if (model == null) {
			statusView.showErrorView();
			return;
		}
		if (model.success() && model.getData() != null && model.getData().getList() != null) {
			statusView.showContent();
			// A comment passed in the arguments is kept over the server's copy; the server's copy
			// is only used when none was passed.
			if (comment == null) {
				comment = model.getData().getComment();
			}
			presenter.onReplyListLoaded(comment, model);
			updateBottomBar();
		} else {
			statusView.showEmptyView();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the helper's broadcast receivers so they do not outlive the fragment.
		presenter.unregisterReceivers();
	}
}
