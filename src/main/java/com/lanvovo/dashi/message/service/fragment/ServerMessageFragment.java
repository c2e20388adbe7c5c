/*
 * Shows a paged list of service messages. A tap resets state in the answer module and then marks
 * the row read locally. loadData requests the page at pageIndex and passes the result, or null on
 * error, to handleListResult in BaseRvFragment. The AnswerService is looked up through the router
 * in onPageCreate and may be null, so every call on it is guarded. No read-status request is sent
 * from here; only the in-memory model and its row change.
 */
package com.lanvovo.dashi.message.service.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanvovo.dashi.message.MessageApi;
import com.lanvovo.dashi.message.MessageStatistics;
import com.lanvovo.dashi.message.R;
import com.lanvovo.dashi.message.service.model.ServerMessageModel;
import com.lanvovo.dashi.message.service.viewbinder.ServerMessageViewBinder;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

/**
 * <p>Title: ServerMessageFragment</p>
 * <p>
 * Description: 服务消息列表
 * </p>
 */
public class ServerMessageFragment extends BaseRvFragment {

    private static final String TAG = "ServerMessageFragment";
    /**
     * Set in onPageCreate. It stays null if the router returns no service for that path, and then
     * taps only update read state.
     */
    private AnswerService answerService;

    @Override
    protected void loadData() {
        // Errors are passed on as handleListResult(null), so the base class handles the failed
        // page.
        MessageApi.fetchServerMessageList(getActivity(), TAG, pageIndex)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(model -> handleListResult(model), throwable -> handleListResult(null));
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reported each time the tab becomes visible, not once per fragment.
        StatisticsReporter.reportDefaultEvent("message_service_tab_uv", "消息_服务消息tab_uv");
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        this.answerService = (AnswerService) RouterUtils.getService("/answers/main");
    }

    private void onServerItemClick(int position, ServerMessageModel model) {
        MessageStatistics.trackServiceMessageClick(getActivity());
        // Only messages whose global type is ask_question touch the answer module. The func type
        // then picks one call, keyed by the message's question id or by sender and room, and each
        // call passes false. Other func or global types make no call.
        if ("ask_question".equals(model.getGlobalType())) {
            String funcType = model.getFuncType();
            if ("quick_question".equals(funcType)) {
                if (answerService != null) {
                    answerService.setAutoReplyEnabled(model.getQuestionId(), false);
                }
            } else if ("normal_question".equals(funcType)) {
                if (answerService != null) {
                    answerService.cancelAutoSend(model.getQuestionId());
                }
            } else if ("pay_chat_room".equals(funcType)) {
                if (answerService != null) {
                    answerService.updateConsultStatus(model.getFromUid(), model.getRoomId(), false);
                }
            } else if ("free_chat_room".equals(funcType)) {
                if (answerService != null) {
                    answerService.updateMessageState(model.getFromUid(), model.getRoomId(), false);
                }
            }
        }
        // A row that is already read is neither changed nor redrawn.
        if (!model.isRead()) {
            model.setRead(true);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        View childAt = view.findViewById(R.id.base_state_container);
        // Gives the shared state container the list-divider color as its background.
        childAt.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.base_list_divider));
    }

    @Override
    protected void initAdapter(RAdapter adapter) {
        // ServerMessageViewBinder calls onServerItemClick on every tap, read or not, with the
        // tapped row's adapter position.
        adapter.register(ServerMessageModel.class, new ServerMessageViewBinder(this::onServerItemClick));
    }

}
