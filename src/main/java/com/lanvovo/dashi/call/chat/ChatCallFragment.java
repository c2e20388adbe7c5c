/*
 * Shows how much call time remains for the chat identified by extraId, plus a call icon whose tap
 * either resumes a call, launches a call, or navigates on depending on that state. Every path back
 * to fresh data goes through refreshCall: the retry button, pull-to-refresh, an IMVocBuySuccess
 * message from the IM client, the "action_call_end" broadcast, and outside callers through
 * ChatCallService. remainInfo is written by showRemainInfo and read by the icon's click handler.
 * The IM listener is added in initData and removed in onDestroy, and refreshCall does nothing
 * until onBindView has found the views.
 */
package com.lanvovo.dashi.call.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.call.CallLauncher;
import com.lanvovo.dashi.call.CallApi;
import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.call.chat.model.RemainInfoModel;
import com.lanvovo.dashi.call.dialog.CallDialogHelper;
import com.lanvovo.dashi.livestream.im.ImClient;
import com.lanvovo.dashi.livestream.im.listener.ImMessageCallback;
import com.lanvovo.dashi.livestream.im.listener.ImMessageListener;
import com.lanvovo.dashi.livestream.model.IIMBaseModel;
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;
import com.lanvovo.dashi.livestream.model.IMVocBuySuccess;
import com.lanvovo.dashi.service.call.CallNavigator;
import com.lanvovo.dashi.service.call.ChatCallService;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.user.RoleUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxErrorConsumers;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.b.j;
import com.scwang.smartrefresh.layout.c.d_2;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ChatCallFragment extends com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment implements ChatCallService {
    private static final String TAG = "ChatCallFragment";

    private StatusView statusView;
    private SmartRefreshLayout refreshLayout;
    private TextView tipView;
    /**
     * Comes from the "extra_id" argument or from setExtraId; when it is empty, refreshCall shows
     * the empty state.
     */
    private String extraId;
    /**
     * Stays null until a successful remaining-info response arrives, and the icon ignores taps
     * while it is null. A later failed response leaves the previous value in place.
     */
    private RemainInfoModel remainInfo;

    public static ChatCallFragment newInstance(Bundle args) {
        ChatCallFragment fragment = new ChatCallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created once per fragment, so the same instance is passed to addListener and removeListener.
     */
    private ImMessageListener imListener = new ImMessageCallback() {
        @Override
        public void onNewMessages(List<IMMessageInfoModel> imMessageInfoModelList) {
            super.onNewMessages(imMessageInfoModelList);
            for (IMMessageInfoModel infoModel : imMessageInfoModelList) {
                IIMBaseModel imgInfo = infoModel.getMsgInfo();
                // A message without info is skipped, and the scan goes on with the rest of the
                // batch.
                if (imgInfo == null) {
                    continue;
                }
                // Each IMVocBuySuccess in the batch triggers its own refreshCall.
                if (imgInfo instanceof IMVocBuySuccess) {
                    refreshCall();
                }
            }
        }
    };

    /**
     * The request's result goes only to the default observer, and the calling dialog is shown at
     * once without waiting for the response.
     */
    private void startCall() {
        CallApi.requestCall(getActivity(), TAG, extraId)
                .p0(RxSchedulers.applySchedulers())
                .g(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(RxErrorConsumers.defaultObserver());
        CallDialogHelper.showCallingDialog(getActivity(), getLifecycleOwner());
    }

    private void showRemainInfo(@NonNull RemainInfoModel remainInfo) {
        this.remainInfo = remainInfo;
        // A remaining duration of zero or less shows the generic tip; any positive value is
        // formatted by TimeUtils.formatDuration and placed into the call_chat_call_remain string.
        if (remainInfo.getRemainDuration() <= 0) {
            this.tipView.setText(R.string.call_chat_call_tip);
        } else {
            String text = TimeUtils.formatDuration(remainInfo.getRemainDuration());
            this.tipView.setText(getString(R.string.call_chat_call_remain, text));
        }
    }

    @Override
    public void refreshCall() {
        // refreshCall can arrive from the IM listener or from ChatCallService before onBindView
        // has assigned the views, so it returns early.
        if (this.statusView == null) return;
        if (TextUtils.isEmpty(extraId)) {
            this.statusView.showEmpty();
            return;
        }
        // Teachers get fixed text with no request, and remainInfo is never set for them.
        if (RoleUtils.isTeacher()) {
            this.refreshLayout.Y(false);
            this.tipView.setText(R.string.call_chat_call_teano);
            this.statusView.showContent();
        } else {
            this.statusView.showLoading();
            CallApi.getRemainInfo(getActivity(), TAG, extraId)
                    .p0(RxSchedulers.applySchedulers())
                    .g(LifecycleTransformer.bind(getLifecycleOwner()))
                    .c(new Consumer<HttpModel<RemainInfoModel>>() {
                        @Override
                        public void accept(HttpModel<RemainInfoModel> httpModel) throws Exception {
                            // q() runs on both the success and the error path.
                            refreshLayout.q();
                            if (HttpResultUtils.isSuccess(httpModel)) {
                                showRemainInfo(httpModel.getData());
                                statusView.showContent();
                            } else {
                                // Any non-success response shows the no-call text, and remainInfo
                                // keeps whatever it held before.
                                refreshLayout.Y(false);
                                tipView.setText(R.string.call_chat_call_nocall);
                                statusView.showContent();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            refreshLayout.q();
                            // The error view's retry button calls refreshCall again.
                            statusView.showError();
                        }
                    });
        }
    }

    @Override
    public void setExtraId(String extraId) {
        // Only stores the id; nothing reloads until refreshCall is called.
        this.extraId = extraId;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            extraId = bundle.getString("extra_id");
        }
        // Registered before the views exist, which is why refreshCall checks statusView for null.
        ImClient.addListener(imListener);
    }

    @Override
    public void onBindView(@NonNull View view) {
        statusView = view.findViewById(R.id.state_view);
        refreshLayout = view.findViewById(R.id.base_refresh_layout);
        ImageView callIcon = view.findViewById(R.id.chat_call_icon);
        tipView = view.findViewById(R.id.chat_call_tip);
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshCall();
            }
        });

        refreshLayout.J(false);
        refreshLayout.i0(new d_2() {
            @Override
            public void G2(@NonNull j refreshLayout) {
                refreshCall();
            }
        });

        callIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                if (RoleUtils.isTeacher()) return;
                if (remainInfo == null) return;
                // The checks run in order: an ongoing call is resumed with startCall; otherwise no
                // remaining time calls CallLauncher.launch(extraId, 0); and any positive remaining
                // time calls CallNavigator.navigate with true.
                if (remainInfo.isCalling()) {
                    startCall();
                    return;
                }
                if (remainInfo.getRemainDuration() <= 0) {
                    CallLauncher.launch(extraId, 0);
                } else {
                    CallNavigator.navigate(getActivity(), extraId, true);
                }
            }
        });

        // The registry is created with the lifecycle owner, and any "action_call_end" broadcast
        // reloads the remaining info.
        new BroadcastRegistry(getLifecycleOwner()).register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshCall();
            }
        }, "action_call_end");
    }

    @Override
    public int getLayoutId() {
        return R.layout.call_chat_call;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the addListener in initData.
        ImClient.removeListener(imListener);
    }
}
