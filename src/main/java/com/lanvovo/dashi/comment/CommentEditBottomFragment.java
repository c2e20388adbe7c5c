/*
 * Drives the bottom bar under a topic or comment: an info row with a comment prompt and like,
 * comment and share icons, and an input row that replaces it while the soft keyboard is up.
 * onPageCreate sets up the keyboard observer, the input method manager and a CommentClient with
 * its comment and reply listeners. bindModel must supply a CommentEditBottomModel before any tap
 * does anything. Publishing sends a reply through the client, and the returned result is marked as
 * the user's own, passed to the host's CommentEditCallback, counted into the model's comment count
 * and rebound. Like, share and comment taps are forwarded to the host, with a login check before
 * likes.
 */
package com.lanvovo.dashi.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvovo.dashi.comment.enums.CommentReplyTypeEnum;
import com.lanvovo.dashi.comment.model.CommentEditBottomModel;
import com.lanvovo.dashi.comment.model.CommentModel;
import com.lanvovo.dashi.comment.model.CommentReplyModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.utils.KeyboardVisibilityObserver;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

public class CommentEditBottomFragment extends BaseLingJiFragment implements View.OnClickListener, KeyboardVisibilityObserver.KeyboardVisibilityListener {
    private static final String TAG = "CommentEditBottomFragment";

    private TextView commentTextView;
    private ImageView commentIcon;
    private ImageView likeView;
    private ImageView shareView;
    private CommentEditCallback callback;

    private LinearLayout infoLayout;
    private LinearLayout inputLayout;
    private EditText inputEdit;
    private TextView publishView;
    private InputMethodManager inputMethodManager;
    /**
     * Null until bindModel runs, and every click is ignored while it is null.
     */
    private CommentEditBottomModel model;
    private CommentClient commentClient;
    /**
     * Keeps the last non-empty model id seen; it is sent with each reply and reported to analytics
     * after a reply is published.
     */
    private String commentId;

    public static CommentEditBottomFragment newInstance() {
        return new CommentEditBottomFragment();
    }

    public interface CommentEditCallback {
        void onLikeClick();

        void onCollectClick();

        void onShareClick();

        void onReplyPublished(CommentReplyModel replyModel);

        void onCommentClick();

        void onCommentPublished(CommentModel replyModel);
    }


    public void setCallback(CommentEditCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.comment_bottom_bar_view;
    }

    @Override
    public void onBindView(View rootView) {
        initViews(rootView);
    }

    private void initViews(View rootView) {
        inputLayout = (LinearLayout) rootView.findViewById(R.id.comment_bottom_input);
        inputEdit = (EditText) rootView.findViewById(R.id.comment_comment_input);
        publishView = (TextView) rootView.findViewById(R.id.comment_comment_pub);
        publishView.setOnClickListener(this);
        infoLayout = (LinearLayout) rootView.findViewById(R.id.comment_bottom_info);
        commentTextView = (TextView) rootView.findViewById(R.id.comment_comment_text);
        commentTextView.setOnClickListener(this);
        likeView = (ImageView) rootView.findViewById(R.id.comment_comment_like);
        likeView.setOnClickListener(this);

        commentIcon = (ImageView) rootView.findViewById(R.id.comment_comment_comment);
        commentIcon.setOnClickListener(this);

        shareView = (ImageView) rootView.findViewById(R.id.comment_comment_share);
        shareView.setOnClickListener(this);
        // The input row starts hidden; onKeyboardShown and onKeyboardHidden swap it against the
        // info row.
        inputLayout.setVisibility(View.GONE);
    }

    public void hideKeyboard() {
        inputEdit.clearFocus();
        // Needs onPageCreate to have run, since inputMethodManager is assigned only there.
        inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
    }

    public void showKeyboard() {
        // When redirectToLoginIfNeeded returns true, no focus is requested and the keyboard stays
        // closed.
        if (redirectToLoginIfNeeded()) {
            return;
        }

        inputEdit.requestFocus();
        inputMethodManager.showSoftInput(inputEdit, 0);
    }

    public void bindModel(CommentEditBottomModel model) {
        // Clears any half-typed text on every bind, including the rebind that follows a successful
        // publish.
        inputEdit.setText("");
        this.model = model;
        // An empty id keeps the previous commentId, so rebinding with a model that has no id still
        // sends the old one.
        if (!TextUtils.isEmpty(model.getId())) {
            commentId = model.getId();
        }

        // In reply mode the share and like icons are hidden, leaving only the prompt and the
        // comment icon.
        if (this.model.isCurrentReply()) {
            shareView.setVisibility(View.GONE);
            likeView.setVisibility(View.GONE);
        } else {
            shareView.setVisibility(View.VISIBLE);
            likeView.setVisibility(View.VISIBLE);
        }

        updateCollectIcon(this.model.isCollect());
        this.model.getCommentCount();
        this.model.getLikeCount();
    }

    private void updateCollectIcon(boolean collect) {
        // The like view shows the collect state, choosing the collected or not-collected drawable
        // from the flag.
        int iconResId = collect ? R.drawable.comment_list_topic_collected : R.drawable.comment_list_topic_collect;
        likeView.setImageResource(iconResId);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        // The observer is given this fragment as its listener, which is how onKeyboardShown and
        // onKeyboardHidden get called.
        KeyboardVisibilityObserver keyboardVisibilityObserver = new KeyboardVisibilityObserver(getActivity());
        keyboardVisibilityObserver.setKeyboardListener(this);

        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The client uses the activity as its lifecycle owner, and both listeners are registered
        // right away so publish results come back to this fragment.
        commentClient = new CommentClient(getActivity());

        commentClient.setCommentCallback(commentModel -> onCommentPublished(commentModel));
        commentClient.setReplyCallback(replyModel -> onReplyPublished(replyModel));
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        // Skips the swap when the views have not been bound yet, because the observer can fire
        // independently of initViews.
        if (infoLayout != null && inputLayout != null) {
            infoLayout.setVisibility(View.GONE);
            inputLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        // Returns early if any of the three views is still unbound, leaving the layout as it is.
        if (inputEdit == null || infoLayout == null || inputLayout == null) {
            return;
        }
        inputEdit.clearFocus();
        infoLayout.setVisibility(View.VISIBLE);
        inputLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Publishing reads the model's target and user ids, so taps before bindModel are dropped.
        if (model == null) {
            return;
        }
        if (v == commentTextView) {
            StatisticsReporter.reportDefaultEvent("article_detail_discuss_input", "文章_详情页_评论框");
            showKeyboard();
        } else if (v == commentIcon) {
            StatisticsReporter.reportDefaultEvent("article_detail_discuss", "文章_详情页_评论");
            onCommentClick();
        } else if (v == publishView) {
            // Input made only of whitespace trims to empty and shows a toast instead of sending a
            // request.
            String content = inputEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToastResId(getActivity(), R.string.comment_content_empty_tip);
                return;
            }
            publishComment(content);
        } else if (v == likeView) {
            onLikeClick();
        } else if (v == shareView) {
            onShareClick();
        }
    }

    private void onLikeClick() {
        if (redirectToLoginIfNeeded()) {
            return;
        }
        if (callback != null) {
            callback.onLikeClick();
        }
    }

    private void onCollectClick() {
        if (redirectToLoginIfNeeded()) {
            return;
        }
        if (callback != null) {
            callback.onCollectClick();
        }
    }

    private void onShareClick() {
        if (callback != null) {
            callback.onShareClick();
        }
    }

    private void onCommentClick() {
        if (callback != null) {
            callback.onCommentClick();
        }
    }

    private void publishComment(String content) {
        // The login check comes before hiding the keyboard, so a redirected user's typed text
        // stays in place.
        if (redirectToLoginIfNeeded()) {
            return;
        }

        hideKeyboard();
        if (model.isCurrentReply()) {
            // Both branches send a reply with the target id as content id and commentId as the
            // notice argument; in reply mode the target id is also the discussion id, otherwise
            // "0" is sent.
            commentClient.sendReply(TAG, model.getTargetId(), "topic", "viewpoint_secondary_comment",
                    CommentReplyTypeEnum.REPLY_COMMENT, model.getTargetId(), model.getToUserId(), content, commentId);
        } else {
            commentClient.sendReply(TAG, "0", "topic", "viewpoint_secondary_comment",
                    CommentReplyTypeEnum.REPLY_COMMENT, model.getTargetId(), model.getToUserId(), content, commentId);
        }
    }


    private void onReplyPublished(CommentReplyModel replyModel) {
        // The user level is turned into a string by joining it to an empty string, e.g. level 3
        // becomes "3".
        CommentAnalytics.trackDiscussSuccess(commentId, "" + UserStore.getUserLevel());
        // Marks the reply as the user's own before the host receives it.
        replyModel.setMinePublish(true);
        if (callback != null) {
            callback.onReplyPublished(replyModel);
        }

        // Bumps the local count by one, e.g. 4 becomes 5, then rebinds, which also clears the
        // input box.
        int commentCount = model.getCommentCount();
        model.setCommentCount(commentCount + 1);
        bindModel(model);
    }

    private void onCommentPublished(CommentModel commentModel) {
        // Same sequence as for replies: mark as own, notify the host, add one to the comment count
        // and rebind.
        commentModel.setMinePublish(true);
        if (callback != null) {
            callback.onCommentPublished(commentModel);
        }

        int commentCount = model.getCommentCount();
        model.setCommentCount(commentCount + 1);
        bindModel(model);
    }
}
