/*
 * Builds the page shown after publishing. Its list holds a header for the topic, a spacer, an
 * invite label and then teacher rows, and each teacher can be invited to reply. onBindView builds
 * the RecyclerView and its adapter, registering one view binder per row type. initData adds the
 * fixed rows and requests data through TopicClient, whose callbacks append teacher rows and mark
 * invitations. Items and adapter are created in onBindView, so initData depends on it having run
 * first.
 */
package com.lanvovo.dashi.topic.publish.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicClient;
import com.lanvovo.dashi.topic.TopicEventTracker;
import com.lanvovo.dashi.topic.model.TopicDetailModel;
import com.lanvovo.dashi.topic.publish.model.RecommTeaModel;
import com.lanvovo.dashi.topic.publish.viewbinder.SuccHeaderViewBinder;
import com.lanvovo.dashi.topic.publish.viewbinder.SuccInviteLabelViewBinder;
import com.lanvovo.dashi.topic.publish.viewbinder.SuccRecommTeaViewBinder;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiStackFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.empty.DividerViewBinder2;
import com.talvavan.lingjidashi.base.lib.list.empty.Space;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

import model.SuccHeaderModel;
import model.SuccInviteLabelModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

@Route(path = "/topic/publish/success")
public class PublishSuccessFragment extends BaseLingJiStackFragment implements TopicClient.UserListCallback, TopicClient.ReplyCallback {

    private static final String TAG = PublishSuccessFragment.class.getName();

    @Autowired(name = "extra_topic_detail")
    TopicDetailModel topicDetail;

    private RecyclerView recyclerView;

    private Items items;
    private RAdapter adapter;

    private TopicClient topicClient;
    /**
     * Kept so onUserListLoaded can set the first returned user's id on the header already in the
     * list.
     */
    private SuccHeaderModel teacherHeader;

    /**
     * Holds only the most recent invite target; onReply marks whichever teacher is stored when a
     * response arrives.
     */
    private RecommTeaModel selectedTeacher;


    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        items = new Items();
        adapter = new RAdapter(items);
        adapter.register(SuccHeaderModel.class, new SuccHeaderViewBinder(getActivity(), getSelf()));
        adapter.register(SuccInviteLabelModel.class, new SuccInviteLabelViewBinder());
        // Teacher rows call back into inviteTeacher with their position and model.
        adapter.register(RecommTeaModel.class, new SuccRecommTeaViewBinder(getSelf(), this::inviteTeacher));
        adapter.register(Space.class, new DividerViewBinder2());

        recyclerView.setAdapter(adapter);
    }

    private void inviteTeacher(int position, RecommTeaModel model) {
        selectedTeacher = model;
        // Sends a reply request that pairs the teacher's id with this topic's id.
        topicClient.replyTopic(TAG, model.getTeacher().getId(), topicDetail.getId());
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, @NonNull View view) {
        super.onViewReady(savedInstanceState, view);
        TopBar topBar = view.findViewById(R.id.top_bar);
        topBar.setTitle(R.string.topic_topic_publish_success_title);
    }

    /**
     * Back closes the whole activity instead of returning to earlier publish steps; default
     * handling applies only when there is no activity.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (getActivity() != null) {
            getActivity().finish();
            return true;
        }

        return super.onBackPressedSupport();
    }

    @Override
    public void onReply(HttpModel result) {
        // Only a successful reply with a stored teacher flips that teacher's invitation flag and
        // refreshes the whole list.
        if (BaseClient.checkSuccess(result)) {
            if (selectedTeacher != null) {
                selectedTeacher.setInvitation(true);
                adapter.notifyDataSetChanged();
                ToastUtils.showShortToastResId(getContext(), R.string.topic_publish_invite_success);
            }
        }
    }

    @Override
    public void initData() {
        TopicEventTracker.trackReleaseTopic(topicDetail.getId());
        topicClient = new TopicClient(this);
        topicClient.setUserListCallback(this);
        topicClient.setReplyCallback(this);
        // Fixed rows go in first, in the order header, spacer, invite label; teacher rows are
        // appended after them when the user list loads.
        teacherHeader = new SuccHeaderModel(topicDetail.getId());
        items.add(teacherHeader);
        items.add(new Space());
        items.add(new SuccInviteLabelModel());
        adapter.notifyDataSetChanged();
        // Passes the whole detail to loadTopicDetail; results reach this fragment through the
        // callbacks registered above.
        requestDetail();
    }

    @Override
    public void onBindView(View view) {
        bindViews(view);
        initRecyclerView();
    }

    @Override
    public void onUserListLoaded(HttpModel<List<User>> result) {
        // A null or empty list leaves only the fixed rows. Otherwise, with users A and B, the
        // header takes A's id and two uninvited teacher rows follow the label.
        if (result == null || result.getData() == null || result.getData().isEmpty()) {
            return;
        }

        teacherHeader.setTeacherId(result.getData().get(0).getId());

        List<RecommTeaModel> teaModels = new ArrayList<>();
        for (User user : result.getData()) {
            teaModels.add(new RecommTeaModel(user, false));
        }

        items.addAll(teaModels);
        adapter.notifyDataSetChanged();
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
    }


    private void requestDetail() {
        topicClient.loadTopicDetail(TAG, topicDetail);
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_publish_success_fragment;
    }
}
