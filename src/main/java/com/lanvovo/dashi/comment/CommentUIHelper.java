/*
 * Drives a comment or reply list inside a host fragment. It fills the adapter's shared items list,
 * pages in more results through CommentClient, inserts entries published from the bottom edit bar,
 * and keeps like and reply counts in step with broadcasts. The client callbacks and receivers use
 * items, adapter and loadMoreFooter, so setupRecyclerView must run before any list is rendered or
 * any page arrives. A loaded list keeps one footer as its last row, and replyStartPosition marks
 * the first row after the section title, where new entries go.
 */
package com.lanvovo.dashi.comment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.comment.enums.CommentLikeStatusEnum;
import com.lanvovo.dashi.comment.model.CommentEditBottomModel;
import com.lanvovo.dashi.comment.model.CommentListModel;
import com.lanvovo.dashi.comment.model.CommentModel;
import com.lanvovo.dashi.comment.model.CommentReplyListModel;
import com.lanvovo.dashi.comment.model.CommentReplyModel;
import com.lanvovo.dashi.comment.model.CommentStatusModel;
import com.lanvovo.dashi.comment.model.CommentTitleModel;
import com.lanvovo.dashi.comment.viewbinder.CommentReplyViewBinder;
import com.lanvovo.dashi.comment.viewbinder.CommentStatusViewBinder;
import com.lanvovo.dashi.comment.viewbinder.CommentTitleViewBinder;
import com.lanvovo.dashi.comment.viewbinder.CommentViewBinder;
import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.core.OnlineParamManager;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.loadmore.LoadMoreState;
import com.talvavan.lingjidashi.base.lib.list.loadmore.LoadMoreViewBinder;
import com.talvavan.lingjidashi.base.lib.list.loadmore.OnLoadMoreListener;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

/**
 * 评论 UI 模型,对评论列表的 Adapter 及相关处理进行了封装.
 *
 */
public class CommentUIHelper implements CommentEditBottomFragment.CommentEditCallback {
    private static final String TAG = "CommentUIHelper";
    private CommentClient client;
    /**
     * Negative sentinel meaning no row has been tapped yet; toggleCommentLike, likeReply and both
     * receivers return early while it is below zero.
     */
    private int selectedPosition = -100;
    /**
     * Page numbers copied from the last pager; loadNextPage increments currentPage before it
     * requests a page, and the list callback decrements it again when that request fails.
     */
    private int currentPage = 1;
    private int totalPage = 1;
    // 评论总数
    private int totalCount = 0;
    // 列表页以 adapter 已经 setAdapter 的时候的 items 为准.
    private RAdapter adapter;
    private Items items;
    private LoadMoreState loadMoreFooter;
    /**
     * Set in setupRecyclerView. In reply mode the comment rows get no action listener, and both
     * broadcast receivers ignore every intent.
     */
    private boolean isReplyMode = false;
    /**
     * 是否失效,不接收处理回调.
     */
    private boolean isDisabled = false;
    /**
     * 新增评论/回复时插入列表的位置,即标题之后的第一个位置
     */
    private int replyStartPosition;
    /**
     * Created only by showEditBar; dismissEditBar and setEditBottomModel dereference it, so they
     * need that call first.
     */
    private CommentEditBottomFragment editBottomFragment;

    private CommentModel currentComment;
    private CommentReplyModel currentReply;
    private String articleId;


    private BaseLingJiFragment fragment;
    private RecyclerView recyclerView;
    private CommentEditBottomFragment.CommentEditCallback editListener;

    public CommentUIHelper(BaseLingJiFragment fragment, String articleId) {
        this.fragment = fragment;
        this.articleId = articleId;
        this.client = new CommentClient(fragment);
        client.setListCallback(responseModel -> {
            // A null, unsuccessful or list-less response steps currentPage back, so the next
            // loadNextPage asks for the same page again. It also puts the footer into state 3, the
            // value used only for this case.
            if (responseModel == null || !responseModel.success() || responseModel.getData() == null || responseModel.getData().getList() == null) {
                currentPage--;
                loadMoreFooter.setState(3);
                adapter.notifyItemChanged(items.size() - 1);
            } else {
                boolean isEmpty = responseModel.getData().getList().isEmpty();
                // An empty page leaves the pager values untouched and marks the footer as having
                // nothing more to load.
                if (isEmpty) {
                    loadMoreFooter.setState(4);
                    adapter.notifyItemChanged(items.size() - 1);
                } else {
                    Pager pager = responseModel.getData().getPager();
                    currentPage = pager
                            .getCurrentPage();
                    totalPage = pager
                            .getTotalPage();
                    List<CommentModel> mCommentList = responseModel.getData().getList();
                    // New rows go in front of the footer, which stays last. Example: with 12 rows
                    // and the footer at 11, a page of 10 comments lands at rows 11 to 20 and the
                    // footer moves to 21.
                    final int i = items.size() -
                            1;
                    items.addAll(i, mCommentList);
                    adapter.notifyItemRangeInserted(i, mCommentList.size());
                }
            }
        });
        client.setReplyListCallback(this::onReplyPageIgnored);

        // 注册评论点赞和回复的广播
        BroadcastUtils.registerReceiverForActions(likeReceiver, "ACTION_COMMENT_LIKE");
        BroadcastUtils.registerReceiverForActions(replyReceiver, "ACTION_REPLY_ADDED");
    }

    private void onReplyPageIgnored(HttpModel<CommentReplyListModel> responseModel) {

    }

    public void unregisterReceivers() {
        BroadcastUtils.unregisterReceiver(likeReceiver);
        BroadcastUtils.unregisterReceiver(replyReceiver);
    }

    /**
     * Appends to items without clearing them, then redraws everything. Example: 2 hot comments, 10
     * latest, page 1 of 3 gives the hot title at 0, hot rows 1 and 2, the latest title at 3,
     * replyStartPosition 4, comments at 4 to 13, and a footer in state 2 at 14.
     */
    public void renderCommentList(CommentListModel data) {
        Pager pager = data.getPager();
        currentPage = pager.getCurrentPage();
        totalPage = pager.getTotalPage();
        totalCount = pager.getTotalCount();
        List<CommentModel> hotList = data.getHot();
        final boolean hasHotComment = hotList != null && !hotList.isEmpty();
        // 如果热评和全部评论总数都为 0 则显示无评论
        if (pager.getTotalCount() <= 0 && !hasHotComment) {
            // With nothing to show, the none-data status is the only added row and no footer is
            // appended. The publish handlers detect this case by finding a CommentStatusModel in
            // the last row.
            items.add(CommentStatusModel.genNoneData());

            // Points just past the status row, so the scroll target replyStartPosition - 1 is the
            // status row itself.
            replyStartPosition = items.size();
        } else {
            if (hasHotComment) {
                // 热评要添加热评标题
                items.add(CommentTitleModel.genHotTitle(getHostActivity(), hotList.size()));
                items.addAll(hotList);
            }
            // 最新标题已包含总评论数
            items.add(CommentTitleModel.genLatestTitle(getHostActivity(), totalCount));
            replyStartPosition = items.size();

            // 列表
            if (data.getList() != null) {
                items.addAll(data.getList());
            }

            // 是否需要加载更多
            if (totalPage > currentPage) {
                loadMoreFooter.setState(2);
            } else {
                loadMoreFooter.setState(4);
            }
            items.add(loadMoreFooter);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Does nothing when the fragment has no view; findViewById is not null-checked, so the id must
     * exist in that view.
     */
    public void hideView(@IdRes int id) {
        View view = fragment.getView();
        if (view != null) {
            view.findViewById(id)
                    .setVisibility(View.GONE);
        }
    }

    public void showEditBar(@IdRes int id) {
        editBottomFragment = CommentEditBottomFragment.newInstance();
        editBottomFragment.setCallback(this);
        // Makes this helper the edit bar's callback, so its events reach the overridden methods
        // below and, through them, editListener.
        fragment.loadRootFragment(id, editBottomFragment);
    }

    /**
     * Must run before renderCommentList, onReplyListLoaded or any page callback. It stores the
     * recycler, the adapter and the shared items list, creates the single footer object, and maps
     * each row model class to its binder. The footer binder calls loadNextPage directly.
     */
    public void setupRecyclerView(RecyclerView recyclerView, RAdapter adapter, Items items, boolean isReplyList) {

        // 设置列表页
        this.isReplyMode = isReplyList;
        loadMoreFooter = new LoadMoreState();


        LoadMoreViewBinder loadMoreViewBinder = new LoadMoreViewBinder(() -> loadNextPage());

        CommentLoadMoreListener commentLoadMoreListener = new
                CommentLoadMoreListener(this);

        // 加载更多的事件
        recyclerView.addOnScrollListener(new OnLoadMoreListener(commentLoadMoreListener));

        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.items = items;


        adapter.register(
                CommentTitleModel.class,
                new CommentTitleViewBinder()
        );
        adapter.register(
                CommentStatusModel.class,
                new CommentStatusViewBinder(this::dismissEditBar)
        );

        // 评论信息
        adapter.register(CommentModel.class, new CommentViewBinder(getHostActivity(), this.isReplyMode, this.isReplyMode ? null : commentActionListener));

        // 评论回复信息
        adapter.register(
                CommentReplyModel.class,
                new CommentReplyViewBinder(getHostActivity(), replyActionListener)
        );

        // 上拉加载更多
        adapter.register(LoadMoreState.class, loadMoreViewBinder);


        // 回复列表和评论列表的点赞按钮处理
        if (isReplyList) {
            client.setLikeCallback(this::likeReply);
        } else {
            client.setLikeCallback(this::toggleCommentLike);
        }


    }

    private CommentViewBinder.CommentActionListener commentActionListener = new CommentViewBinder.CommentActionListener() {
        @Override
        public void onCommentClick(int position, CommentModel comment) {
            // Taps are dropped after disableInteraction.
            if (isDisabled) {
                return;
            }

            CommentUIHelper.this.onCommentClick(position, comment);
        }

        @Override
        public void onCommentLikeClick(int position, CommentModel comment) {
            if (isDisabled) {
                return;
            }
            // Stops here when the login check returns true, so no like request is sent.
            if (BaseLingJiFragment.redirectToLoginIfNeeded()) {
                return;
            }
            CommentUIHelper.this.onCommentLikeClick(position, comment);
        }

        @Override
        public void onReportClick(String id) {
            openReport(id);
        }
    };

    /**
     * 举报回调
     */
    private void openReport(String id) {
        // 跳转到举报页面
        String string = OnlineParamManager.getInstance().getOnlineParam("report_url", ApiConstants.REPORT_H5_URL);
        String reportUrl = string + "?from=comment&commentId=" + id;
        HomeService bean = (HomeService) RouterUtils.getService("/homes/main");
        if (bean != null) {
            bean.openUrl(reportUrl);
        }
    }

    /**
     * Reply rows forward taps without the disabled and login checks used for comment rows.
     */
    private CommentReplyViewBinder.CommentReplyListener replyActionListener = new CommentReplyViewBinder.CommentReplyListener() {
        @Override
        public void onLikeClick(int position, CommentReplyModel comment) {
            onReplyLikeClick(position, comment);
        }

        @Override
        public void onContentClick(int position, CommentReplyModel comment) {
            onReplyClick(position, comment);
        }

        @Override
        public void onReportClick(String id) {
            openReport(id);
        }
    };

    /**
     * 评论回复 -- 点赞
     */
    private void onReplyLikeClick(int position, CommentReplyModel reply) {
        //已经喜欢，直接返回
        if (reply.isLiked()) {
            // Reply likes go only one way: a liked reply ignores the tap, and any other tap always
            // sends LIKE.
            return;
        }
        this.selectedPosition = position;
        this.currentReply = reply;
        client.likeComment("CommentUIHelper", reply.getId(), "topic", "like_viewpoint_secondary_comment", CommentLikeStatusEnum.LIKE);
    }

    /**
     * 评论回复 -- 回复
     */
    private void onReplyClick(int position, CommentReplyModel reply) {
        // Only records the selection; nothing is sent or opened.
        this.selectedPosition = position;
        this.currentReply = reply;
    }

    /**
     * 点击状态页
     */
    private void dismissEditBar() {
        if (isDisabled) {
            return;
        }
        editBottomFragment.hideKeyboard();
    }


    /**
     * The three edit-bar buttons are passed straight to editListener and dropped when none has
     * been set.
     */
    @Override
    public void onLikeClick() {
        if (editListener != null) {
            editListener.onLikeClick();
        }
    }

    @Override
    public void onCollectClick() {
        if (editListener != null) {
            editListener.onCollectClick();
        }
    }

    @Override
    public void onShareClick() {
        if (editListener != null) {
            editListener.onShareClick();
        }
    }

    @Override
    public void onCommentClick() {
        // 滚动到评论区
        if (recyclerView != null) {
            // replyStartPosition - 1 is the section title, or the none-data status row in an empty
            // list, so the edit bar's comment button scrolls to the head of the comment section.
            recyclerView.smoothScrollToPosition(replyStartPosition - 1);
        }
    }

    /**
     * 发布了回复
     */
    @Override
    public void onReplyPublished(CommentReplyModel reply) {
        if (editListener != null) {
            editListener.onReplyPublished(reply);
        }
        // 简洁稳妥的处理逻辑
        // 1,任何时候都添加可以正常显示
        // 2,对于末尾的 Footer ,只留存一份,不会存在两个

        final int lastIndex = items.size() - 1;
        // 如果最后一个是末尾页
        if (items.get(lastIndex) instanceof CommentStatusModel) {
            // 替换掉原有的末尾状态页
            items.remove(lastIndex);
            // The status row is last only in the empty layouts built by renderCommentList and
            // onReplyListLoaded; every loaded layout ends with the footer.
            adapter.notifyItemRemoved(lastIndex);

            // 原列表也是空的,要替换掉
            // 1,加载更多相关按钮隐藏,已经全部加载完毕
            // 2,更新末尾位置
            replyStartPosition = items.size();

            // 添加相关到列表
            items.add(reply);
            // The reply takes the status row's place, followed by the footer marked as finished.
            // Example: an empty reply list holds parent, title and status. The status at 2 is
            // removed, the reply takes row 2 and the footer row 3, and this is reported as two
            // rows inserted at 2.
            loadMoreFooter.setState(4);
            items.add(loadMoreFooter);
            adapter.notifyItemRangeInserted(lastIndex, 2);
        } else {
            // Header\CommentModel......末尾页 Footer
            items.add(replyStartPosition, reply);
            // Otherwise the reply goes at the head of the list, just under the title, and every
            // row below it shifts down by one.
            adapter.notifyItemInserted(replyStartPosition);
        }
    }

    /**
     * 发布了评论
     */
    @Override
    public void onCommentPublished(CommentModel comment) {
        if (editListener != null) {
            editListener.onCommentPublished(comment);
        }
        // 简洁稳妥的处理逻辑
        // 1,任何时候都添加可以正常显示,不管是刚开始没有评论,有评论无热评,以及有评论有热评
        // 2,对于末尾的 Footer ,只留存一份,不会存在两个

        final int lastIndex = items.size() - 1;
        // 如果最后一个是末尾页
        if (items.get(lastIndex) instanceof CommentStatusModel) {
            // 替换掉原有的末尾状态页
            items.remove(lastIndex);
            adapter.notifyItemRemoved(lastIndex);

            // 原列表也是空的,要替换掉
            // 1,添加 Title,总数也已经是 1+
            // 2,加载更多相关按钮隐藏,已经全部加载完毕
            // 3,更新末尾位置
            totalCount++;
            // An empty comment list had no title, so one is created with the incremented count.
            // Example: from a lone status row, totalCount 0 becomes 1, with the title at 0, the
            // comment at 1 and the footer at 2, reported as three rows inserted at 0.
            items.add(CommentTitleModel.genNorTitle(getHostActivity(), totalCount));
            replyStartPosition = items.size();

            // 添加相关到列表
            items.add(comment);
            loadMoreFooter.setState(4);
            items.add(loadMoreFooter);
            adapter.notifyItemRangeInserted(lastIndex, 3);
        } else {
            // Header\CommentModel......末尾页 Footer
            // 更改标题中评论的总条数
            totalCount++;
            // When comments exist, the row before replyStartPosition is the latest title, so its
            // count is updated in place. The title's redraw and the new row are reported
            // separately.
            Object header = items.get(replyStartPosition - 1);
            if (header instanceof CommentTitleModel) {
                CommentTitleModel title = (CommentTitleModel) header;
                title.setNorTitle(getHostActivity(), totalCount);
            }
            items.add(replyStartPosition, comment);
            adapter.notifyItemChanged(replyStartPosition - 1);
            adapter.notifyItemInserted(replyStartPosition);
        }
    }

    /**
     * 列表加载回复列表数据成功
     */
    public void onReplyListLoaded(CommentModel comment, HttpModel<CommentReplyListModel> httpModel) {
        // Rebuilds items from scratch around the optional parent comment and an all-comments
        // title. httpModel, its data and its list must be non-null, because none of them is
        // checked.
        if (httpModel.getData().getList().isEmpty()) {
            items.clear();
            // 列表为空,没更多可以加载
            if (comment != null) {
                items.add(comment);
            }
            items.add(new CommentTitleModel(getHostActivity().getString(R.string.comment_all_comment)));
            // With no replies the layout ends in the none-data status and gets no footer, which
            // lets onReplyPublished replace that row.
            replyStartPosition = items.size();
            items.add(CommentStatusModel.genNoneData()); // 无数据
            adapter.notifyDataSetChanged();
        } else {
            Pager pager = httpModel.getData().getPager();
            // Adopts the server's page numbers so loadNextPage continues from this page.
            currentPage = pager
                    .getCurrentPage();
            totalPage = pager
                    .getTotalPage();
            List<CommentReplyModel> mCommentList = httpModel.getData().getList();
            // 清空掉原有列表加载的数据
            items.clear();
            if (comment != null) {
                items.add(comment);
            }
            items.add(new CommentTitleModel(getHostActivity().getString(R.string.comment_all_comment)));
            replyStartPosition = items.size();

            items.addAll(mCommentList);
            // 是否能继续加载
            if (totalPage > currentPage) {
                // 还可以加载更多
                loadMoreFooter.setState(2);
            } else {
                // 已经无法加载更多了
                loadMoreFooter.setState(4);
            }
            items.add(loadMoreFooter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 打开回复列表页
     */
    public static void openReplyList(CommentModel comment) {
        Bundle bundle = new Bundle();
        // Sets the comment's target id to its own id on the passed object before it goes into the
        // bundle, so the caller's model changes too.
        comment.setTargetId(comment.getId());
        bundle.putSerializable("comment_data", comment);
        RouterUtils.navigate("/comment/reply_list", R.anim.base_slide_bottom_up, R.anim.base_slide_bottom_down, bundle);
    }

    /**
     * 打开回复列表页
     */
    public static void openReplyListWithSubject(String subjectId, String comment_id, CommentModel comment) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putString("comment_id", comment_id);
        bundle.putSerializable("comment_data", comment);
        // Unlike openReplyList, this passes the subject and comment ids separately and sets
        // showGoArticleBtn to true; the comment's target id is left as it is.
        bundle.putBoolean("showGoArticleBtn", true);
        RouterUtils.navigate("/comment/reply_list", R.anim.base_slide_bottom_up, R.anim.base_slide_bottom_down, bundle);
    }

    /**
     * 页面禁用响应
     */
    public void disableInteraction() {
        // One-way: only this method sets the flag, so comment taps and the status-row dismissal
        // stay off from now on.
        isDisabled = true;
    }

    public void setEditListener(CommentEditBottomFragment.CommentEditCallback listener) {
        editListener = listener;
    }

    /**
     * Returns Fragment.getActivity(), which is null while the fragment is not attached.
     */
    public FragmentActivity getHostActivity() {
        return fragment.getActivity();
    }

    /***************************************************************************************************************
     :: 列表评论/回复类
     ***************************************************************************************************************/

    /**
     * 评论 -- 点赞
     */
    private void onCommentLikeClick(int position, CommentModel comment) {
        this.selectedPosition = position;
        this.currentComment = comment;
        // Sends the opposite of the current state: CANCEL_LIKE for a liked comment, LIKE
        // otherwise. The local model changes only when the like callback later runs
        // toggleCommentLike.
        CommentLikeStatusEnum likeStatus = comment.isLiked() ? CommentLikeStatusEnum.CANCEL_LIKE : CommentLikeStatusEnum.LIKE;
        client.likeComment("CommentUIHelper", comment.getId(), "topic", "like_viewpoint_comment", likeStatus);
    }

    /**
     * 评论列表点赞完成
     */
    private void toggleCommentLike() {
        // Runs from the client's like callback and acts on the comment and position stored by
        // onCommentLikeClick.
        if (selectedPosition < 0 || currentComment == null) {
            return;
        }

        // 本来点赞改为取消点赞
        if (currentComment.isLiked()) {
            // Flips the stored state and adjusts the count by one. Example: liked with 5 likes
            // becomes unliked with 4.
            currentComment.setLiked(false);
            currentComment.setLikeCount(currentComment.getLikeCount() - 1);
        } else {
            currentComment.setLiked(true);
            currentComment.setLikeCount(currentComment.getLikeCount() + 1);
        }
        adapter.notifyItemChanged(selectedPosition);
    }

    /**
     * 评论回复列表点赞完成
     */
    private void likeReply() {
        // Acts on the reply stored by onReplyLikeClick and, like that request, only ever adds one
        // like.
        if (selectedPosition < 0 || currentReply == null) {
            return;
        }
        currentReply.setLiked(true);
        currentReply.setLikeCount(currentReply.getLikeCount() + 1);
        adapter.notifyItemChanged(selectedPosition);
    }

    /**
     * 评论 -- 打开评论回复
     */
    private void onCommentClick(int position, CommentModel comment) {
        this.selectedPosition = position;
        this.currentComment = comment;
        // Tags the comment with this page's article id before it is handed to the reply list.
        currentComment.setArticleId(articleId);
        // 跳转到回复列表
        openReplyList(currentComment);
    }

    private BroadcastReceiver likeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // Only the comment last tapped in a comment list can be updated; other ids, reply mode
            // and a missing selection are ignored.
            if (extras == null || isReplyMode || selectedPosition < 0 || currentComment == null) {
                return;
            }
            final String commentId = extras.getString("comment_id");
            final boolean liked = extras.getBoolean("comment_liked");
            // Applies the change only when the broadcast state differs from the local one, so an
            // event for a like already applied here leaves the count alone. Example: unliked with
            // 7 and liked=true becomes liked with 8; the same event again does nothing.
            if (currentComment.getId().equals(commentId) && liked != currentComment.isLiked()) {
                currentComment.setLiked(liked);
                currentComment.setLikeCount(liked ? currentComment.getLikeCount() + 1 :
                        currentComment.getLikeCount() - 1);
                adapter.notifyItemChanged(selectedPosition);
            }
        }
    };

    private BroadcastReceiver replyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras == null || isReplyMode || selectedPosition < 0 || currentComment == null) {
                return;
            }
            final String commentId = extras.getString("comment_id");
            final int replyCount = extras.getInt("reply_count");
            final CommentReplyModel replyData = (CommentReplyModel) extras.getSerializable("reply_data");
            if (currentComment.getId()
                    .equals(commentId)) {
                // getReply() is dereferenced without a check, so the comment must carry a reply
                // block.
                currentComment.setReplyCount(replyCount);
                currentComment.getReply()
                        .getPager()
                        .setTotalCount(replyCount);

                List<CommentReplyModel> replies = currentComment.getReplyList();
                if (replies == null) {
                    replies = new ArrayList<>();
                    currentComment.getReply().setList(replies);
                }
                // The inline preview holds at most three replies; beyond that, only the counts
                // change. Example: two previews plus this broadcast make three, and a fourth
                // broadcast only updates the count.
                if (replies.size() < 3) {
                    replies.add(replyData);
                }

                adapter.notifyItemChanged(selectedPosition);
            }
        }
    };

    public void setEditBottomModel(CommentEditBottomModel model) {
        editBottomFragment.bindModel(model);
    }

    /**
     * 供加载更多监听调用,加载下一页
     */
    public static void triggerLoadMore(CommentUIHelper helper) {
        helper.loadNextPage();
    }

    private void loadNextPage() {
        currentPage++;
        // Assumes the footer is the last row, which holds for every loaded layout.
        final int lastIndex = items.size() - 1;
        // currentPage has already been advanced, so this checks the next page. Example: on page 1
        // of 3 it requests page 2; on page 3 of 3 it moves to 4 and only marks the footer
        // finished.
        if (currentPage > totalPage) {
            loadMoreFooter.setState(4);
            adapter.notifyItemChanged(lastIndex);
        } else {
            loadMoreFooter.setState(2);
            adapter.notifyItemChanged(lastIndex);
            // The mode picks the request: reply pages by articleId, or comment pages by articleId
            // with the topic and viewpoint_comment arguments.
            if (isReplyMode) {
                client.loadReplyList("CommentUIHelper", articleId, currentPage);
            } else {
                client.loadCommentList("CommentUIHelper", articleId, "topic", "viewpoint_comment", currentPage);
            }
        }
    }
}
