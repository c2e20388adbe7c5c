/*
 * Shows one tab of interaction messages as a paged list and turns taps on its entries into
 * navigation. The "inter_type" argument chooses the tab. onPageCreate reads that type and looks up
 * TopicService through the router. loadData fetches the page at pageIndex and hands the response,
 * or null on error, to handleListResult. Each row is drawn by InteractEntryViewBinder, whose click
 * callback comes back into onInteractItemClick. That method marks an unread entry as read, both
 * locally and on the server, then opens a reply list, follows a topic or opens a topic detail,
 * chosen by interact type, global type and func type.
 */
package com.lanvovo.dashi.message.interact.fragment;

import android.os.BaseBundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanvovo.dashi.comment.CommentUIHelper;
import com.lanvovo.dashi.comment.model.CommentModel;
import com.lanvovo.dashi.message.R;
import com.lanvovo.dashi.message.MessageApi;
import com.lanvovo.dashi.message.RefreshCallback;
import com.lanvovo.dashi.message.enums.MessageCategoryEnum;
import com.lanvovo.dashi.message.interact.activity.InteractMessageFragment;
import com.lanvovo.dashi.message.interact.model.InteractEntryModel;
import com.lanvovo.dashi.service.message.InteractType;
import com.lanvovo.dashi.service.topic.TopicService;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.lanvovo.dashi.message.interact.viewbinder.InteractEntryViewBinder;

import io.reactivex.functions.Consumer;

public class InteractItemFragment extends BaseRvFragment implements RefreshCallback {
    private static final String TAG = "InteractItemFragment";

    /**
     * Type string sent with every list request; set once in onPageCreate, where a missing
     * arguments bundle falls back to the comment type, while a bundle without the key leaves it
     * null.
     */
    private String interType;
    /**
     * Looked up once by router path and may be null, so each use below checks it first.
     */
    private TopicService topicService;

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            interType = arguments.getString("inter_type");
        } else {
            interType = InteractType.COMMENT.getType();
        }
        topicService = (TopicService) RouterUtils.getService("/topics/main");
    }

    @Override
    public void onBindView(View contentView) {
        super.onBindView(contentView);
        View root = contentView.findViewById(R.id.base_state_container);
        root.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.base_list_divider));
    }

    @Override
    protected void initAdapter(RAdapter adapter) {
        // The lambda adapts the binder's ItemChangeListener callback, which passes the adapter
        // position and the tapped model, to onInteractItemClick.
        adapter.register(InteractEntryModel.class, new InteractEntryViewBinder(getActivity(), (position, item) -> onInteractItemClick(position, item)));
    }

    @Override
    protected void loadData() {
        // Skips the request when the list view is not bound yet, so no result arrives with nothing
        // to show it in.
        if (recyclerView == null) {
            return;
        }
        MessageApi.fetchInteractListByType(getActivity(), TAG, interType, pageIndex)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(new Consumer<HttpModel<HttpListModel<InteractEntryModel>>>() {

                    @Override
                    public void accept(HttpModel<HttpListModel<InteractEntryModel>> data) throws Exception {
                        handleListResult(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failed request takes the same path as a success but with null in place
                        // of the response.
                        handleListResult(null);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Re-requests the page at the current pageIndex with the same interType.
        loadData();
    }

    @Override
    protected void onRefreshFailed() {
        super.onRefreshFailed();
        // After the base failure handling, the parent fragment is also asked to refresh when it
        // implements RefreshCallback.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof RefreshCallback) {
            ((RefreshCallback) parentFragment).onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
    }

    protected void onInteractItemClick(int position, InteractEntryModel item) {
        final String interactType = item.getInteractType();
        // Only unread entries trigger the status request; the local flag and the row redraw happen
        // at once, without waiting for the server reply.
        if (!item.isRead()) {
            MessageApi.updateMessageStatus(getActivity(), TAG,
                            MessageCategoryEnum.INTERACT.getType(), item.getId())
                    .compose(SchedulerUtils.applySchedulers())
                    .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                    .subscribe(new Consumer<HttpModel>() {
                        @Override
                        public void accept(HttpModel response) throws Exception {
                            // Only on a successful reply, and only when hosted by
                            // InteractMessageFragment, are the parent's main data reloaded and the
                            // unread-count event posted.
                            if (response != null && response.success()) {
                                if (getParentFragment() instanceof InteractMessageFragment) {
                                    ((InteractMessageFragment) getParentFragment()).loadMainData();
                                    EventBus.getInstance().postAction("update_un_read_message_count", "");
                                }
                            }
                        }
                    });
            item.setRead(true);
            adapter.notifyItemChanged(position);
        }
        final String globalType = item.getGlobalType();
        final String funcType = item.getFuncType();
        // 点赞
        if (InteractType.LIKE.getType().equals(interactType)) {

        } else if (InteractType.COMMENT.getType().equals(interactType)) { // 评论
            if ("topic".equals(globalType)) { // 话题
                // A direct comment on a viewpoint opens its reply list at otherId, while a
                // secondary comment uses otherIdExtend as the target.
                if ("viewpoint_comment".equals(funcType)) { // 评论
                    openTopicComment(item.getPointId(), item.getOtherId());
                } else if ("viewpoint_secondary_comment".equals(funcType)) { // 回复
                    openTopicComment(item.getPointId(), item.getOtherIdExtend());
                }
            } else if ("article".equals(globalType)) { // 文章
                if ("article_secondary_comment".equals(funcType)) {
                    StatisticsReporter.reportDefaultEvent("message_interact_message_discuss_commend", "消息_互动消息_评论tab_评论");
                    // Builds a comment model from the entry, with quoteUser as its user and the
                    // title as its content, and passes it to the reply list.
                    CommentModel commentModel = new CommentModel();
                    commentModel.setGlobalType(globalType);
                    commentModel.setFuncType(funcType);
                    commentModel.setArticleId(item.getOtherId());
                    commentModel.setId(item.getId());
                    commentModel.setUser(item.getQuoteUser());
                    commentModel.setArticleId(item.getSubjectId());
                    commentModel.setTargetId(item.getOtherIdExtend());
                    commentModel.setTime(item.getTime());
                    commentModel.setContent(item.getTitle());
                    openArticleComment(item.getSubjectId(), item.getOtherIdExtend(), commentModel);
                } else if ("article_comment".equals(funcType)) {
                    // For a top-level article comment, the subject id is handed to followTopic.
                    if (topicService != null) {
                        topicService.followTopic(item.getSubjectId());
                    }
                }
            }
        } else if (InteractType.REPLY_TOPIC.getType().equals(interactType)) { // 回复
            if ("topic".equals(globalType)) {
                // A reply of type publish_viewpoint follows the topic by pointId, not by
                // subjectId.
                if ("publish_viewpoint".equals(funcType)) { // 发表观点
                    if (topicService != null) {
                        topicService.followTopic(item.getPointId());
                    }
                }
            }
        } else if (InteractType.INVITE.getType().equals(interactType)) { // 邀请
            if ("topic".equals(globalType)) {
                // An invitation to answer opens the topic detail for subjectId.
                if ("invite_answer".equals(funcType)) {
                    if (topicService != null) {
                        topicService.openTopicDetail(item.getSubjectId());
                    }
                }
            }
        }
    }

    /**
     * Topic comments open the reply list with no model, unlike articles, which pass one.
     */
    private void openTopicComment(String topicId, String targetId) {
        CommentUIHelper.openReplyListWithSubject(topicId, targetId, null);
    }

    private void openArticleComment(String topicId, String targetId, CommentModel item) {
        CommentUIHelper.openReplyListWithSubject(topicId, targetId, item);
    }
}
