/*
 * Shows a paged list of teachers who can be invited to answer a topic, with a search box that
 * switches the list between the default listing and search results. loadData, the base list
 * fragment's loading hook, fetches the default list when the box is empty and runs a search
 * otherwise. Both kinds of response go through appendList, which replaces the items on page 1.
 * Each text change resets paging and disposes the request in flight before starting a new one.
 * Tapping a row's invite button records the row and calls TopicClient, and the fragment's reply
 * callback then redraws that row.
 */
package com.lanvovo.dashi.topic.inviteteacher;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicClient;
import com.lanvovo.dashi.topic.core.TopicCoreApi;
import com.lanvovo.dashi.topic.inviteteacher.model.InviteTeacherModel;
import com.lanvovo.dashi.topic.inviteteacher.model.InviteTopViewModel;
import com.lanvovo.dashi.topic.inviteteacher.viewbinder.InviteTeacherItemVieBinder;
import com.lanvovo.dashi.topic.inviteteacher.viewbinder.InviteTopViewBinder;
import com.lanvovo.dashi.topic.topicdetail.model.TopicNoAnswerModel;
import com.lanvovo.dashi.topic.topicdetail.viewbinder.TopicNoAnswerBinder;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import oms.mmc.util.AppUtil;

import listener.ClickListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class InviteTeacherFragment extends BaseRvFragment implements TopicClient.ReplyCallback {
    private static final String TAG = InviteTeacherFragment.class.getName();
    private ImageView backButton;
    private EditText searchInput;
    private TextView searchButton;
    private ImageView clearButton;
    private TopicClient topicClient;
    /**
     * Row chosen by the last invite tap; onReply uses the position to redraw that row, and a text
     * change resets it to 0.
     */
    private InviteTeacherModel selectedTeacher;
    private int selectedPosition;
    /**
     * Latest list or search subscription, kept so that a new query can dispose it before its
     * response lands on top of the new results.
     */
    private Disposable pendingRequest;

    /**
     * Filled from the arguments by the generated ARouter injector; stays null if the key is
     * missing.
     */
    @Autowired(name = "extra_topic_id")
    String topicId;

    private void initListeners() {
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!AppUtil.isContextUnusable(getActivity())) {
                    getActivity().finish();
                }
            }
        });
        // Searches for the current text at the current pageIndex; unlike the keyboard search
        // action, it does not first reset to page 1.
        searchButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                onEnterSupportFragment();
                search();
            }
        });
        // Every change to the box, including clearing it with the clear button, goes to
        // onSearchTextChanged; the subscription is bound to this fragment's lifecycle.
        RxUtils.textChanges(searchInput)
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        onSearchTextChanged(charSequence);
                    }
                });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves every
                // other action to default handling.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    onEnterSupportFragment();
                    pageIndex = 1;
                    search();
                    return true;
                }
                return false;
            }
        });
        clearButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Clearing the text goes through the text-change path, which hides the clear
                // button, shows the search button and reloads the default list.
                searchInput.setText("");
            }
        });
    }

    /**
     * Stops both the refresh and the load-more indicators, whichever one is showing.
     */
    private void hideLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Fetches page pageIndex of the unfiltered list for topicId; it is stored in pendingRequest so
     * that a later text change can cancel it.
     */
    private void loadTeacherList() {
        pendingRequest = TopicCoreApi
                .fetchInviteTeachers(getContext(), TAG, pageIndex, topicId)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(this::handleLoadSuccess, this::handleLoadError);
    }

    private void hideSearchButton() {
        if (searchButton.getVisibility() != View.GONE) {
            searchButton.setVisibility(View.GONE);
        }
    }

    /**
     * On page 1, an empty or missing list replaces items with a header and a no-answer placeholder.
     * totalPage is read only when the list has entries.
     */
    private void handleLoadSuccess(HttpModel<HttpListModel<InviteTeacherModel>> model) throws Exception {
        hideLoading();
        HttpListModel<InviteTeacherModel> data = model.getData();
        // On a page after the first, an empty result leaves the items unchanged and only refreshes
        // the adapter.
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            if (pageIndex == 1) {
                items.clear();
                items.add(new InviteTopViewModel(getString(R.string.topic_answer_detail_invite_teacher_quick_answer2)));
                items.add(new TopicNoAnswerModel());
            }
            adapter.notifyDataSetChanged();
            statusView.showContent();
        } else {
            // Reading getPager() assumes the response carries a pager whenever the list has
            // entries.
            totalPage = model.getData().getPager().getTotalPage();
            appendList(data.getList());
            statusView.showContent();
        }
    }

    private void handleLoadError(Throwable throwable) throws Exception {
        hideLoading();
        statusView.showErrorView();
    }

    /**
     * Records the model and its adapter position for onReply, then asks TopicClient to send the
     * invite for the teacher's uid; the item binder has already set isInvite to true before it
     * calls here.
     */
    private void inviteTeacher(InviteTeacherModel model, int position) {
        selectedTeacher = model;
        selectedPosition = position;
        topicClient.replyTopic(TAG, model.getUid(), topicId);
    }

    private void handleSearchSuccess(HttpModel<HttpListModel<InviteTeacherModel>> model) throws Exception {
        hideLoading();
        HttpListModel<InviteTeacherModel> data = model.getData();
        // Unlike the default load, an empty search result shows the empty state on any page, adds
        // no header or placeholder and leaves items untouched.
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            statusView.showEmptyView();
        } else {
            totalPage = model.getData().getPager().getTotalPage();
            appendList(data.getList());
            statusView.showContent();
        }

    }

    private void handleSearchError(Throwable e) throws Exception {
        hideLoading();
        statusView.showErrorView();
    }

    /**
     * The bundle must carry extra_topic_id for topicId to be injected; the activity passes its
     * intent extras here.
     */
    public static ISupportFragment newInstance(Bundle bundle) {
        InviteTeacherFragment fragment = new InviteTeacherFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void appendList(List<InviteTeacherModel> list) {
        // Page 1 replaces the items, and the quick-answer header goes first only when the box is
        // empty, so search results start directly with teachers; page 2 and later append after the
        // existing rows.
        if (pageIndex == 1) {
            items.clear();
            if (isSearchEmpty()) {
                items.add(new InviteTopViewModel(getString(R.string.topic_answer_detail_invite_teacher_quick_answer)));
            }
        }
        items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void onSearchTextChanged(CharSequence s) {
        // Paging and selection reset before any new query so that a response for the new text
        // starts at page 1; totalPage stays 1 until a response sets it.
        pageIndex = 1;
        selectedPosition = 0;
        selectedTeacher = null;
        totalPage = 1;
        // Disposing the old request keeps a slow response for earlier text from being appended to
        // the new list.
        if (pendingRequest != null) {
            pendingRequest.dispose();
        }
        // Empty text goes back to the default list; any other text searches on every change, with
        // no wait between keystrokes.
        if (TextUtils.isEmpty(s)) {
            clearButton.setVisibility(View.GONE);
            showSearchButton();
            loadTeacherList();
        } else {
            clearButton.setVisibility(View.VISIBLE);
            search();
        }
    }

    private void search() {
        // Blank input only shows a toast; no request is made and the current list stays as it is.
        if (TextUtils.isEmpty(searchInput.getText().toString())) {
            showToastRes(R.string.topic_answer_detail_search_no_empty);
            return;
        }

        // The button stays hidden once a search runs and comes back only when the box becomes
        // empty.
        hideSearchButton();

        pendingRequest = TopicCoreApi
                .searchInviteTeachers(getContext(), TAG, pageIndex, searchInput.getText().toString(), topicId)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(this::handleSearchSuccess, this::handleSearchError);
    }

    private void showSearchButton() {
        if (searchButton.getVisibility() != View.VISIBLE) {
            searchButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void loadData() {
        // Chooses the request from the current box text, so a later page of a search is fetched
        // with the same query.
        if (TextUtils.isEmpty(searchInput.getText().toString())) {
            loadTeacherList();
        } else {
            search();
        }
    }

    @Override
    protected void initAdapter(RAdapter adapter) {
        // Registers one binder per row class in items; teacher rows pass invite taps, with the
        // tapped position, to inviteTeacher.
        adapter.register(InviteTopViewModel.class, new InviteTopViewBinder());
        adapter.register(TopicNoAnswerModel.class, new TopicNoAnswerBinder(null));
        adapter.register(InviteTeacherModel.class, new InviteTeacherItemVieBinder(getActivity(), (model, position) -> this.inviteTeacher(model, position)));
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        backButton = (ImageView) findView(R.id.base_search_back);
        searchInput = (EditText) findView(R.id.base_search_text);
        searchButton = (TextView) findView(R.id.base_search_search);
        clearButton = (ImageView) findView(R.id.clear_input);
        searchInput.setHint(R.string.topic_answer_detail_invite_teacher_search_input_key);
        topicClient = new TopicClient(this);
        // Registers this fragment as the client's reply callback, which is how onReply gets
        // called.
        topicClient.setReplyCallback(this);
        initListeners();
    }

    private boolean isSearchEmpty() {
        return TextUtils.isEmpty(searchInput.getText().toString());
    }

    @Override
    public void onReply(HttpModel model) {
        // Redraws only the invited row; its binder reads the model's isInvite, which was set true
        // at the tap, and so shows the invited state.
        adapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_answer_detail_invite_teacher_fragment;
    }

}
