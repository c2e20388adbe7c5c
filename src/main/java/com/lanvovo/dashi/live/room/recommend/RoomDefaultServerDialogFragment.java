/*
 * A list dialog that loads service cards for a consult or live room and shows them under tag
 * headers, with free-question rows before them when a question list comes in the arguments.
 * onBindView reads the ids and the question list from the arguments and registers a pay-success
 * receiver; loadData uses those ids to fetch cards and fill items. The binders set up in
 * initAdapter turn taps into tracking calls and local broadcasts. A pay-success broadcast or a
 * free-question tap dismisses the dialog.
 */
package com.lanvovo.dashi.live.room.recommend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.consultservice.OnServerSelectListener;
import com.lanvovo.dashi.consultservice.model.ServiceTagModel;
import com.lanvovo.dashi.consultservice.viewbinder.ServiceCardViewBinder;
import com.lanvovo.dashi.consultservice.viewbinder.ServiceTagViewBinder;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.room.item.QuestionBinder;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.livestream.model.IMShopCartModel;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvDialogFragment;
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;

import java.util.List;

/**
 * 服务推荐UI
 */

@Route(path = "/live/room_server_dialog")
public class RoomDefaultServerDialogFragment extends BaseRvDialogFragment {
    /**
     * Also passed to LiveApi as the request tag.
     */
    private static final String TAG = RoomDefaultServerDialogFragment.class.getName();

    private String consultId;

    private String liveId;

    private String lectureId;

    private String serverId;

    /**
     * Null or not, this chooses between live and consult tracking for card taps and decides
     * whether the question section is built.
     */
    private List<IMShopCartModel.QuestionModel> serverQuestions;

    /**
     * Any pay-success broadcast closes the dialog; the intent's extras are not read.
     */
    private BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            dismiss();
        }
    };

    @Override
    protected void loadData() {
        // Items are cleared before the request so a reload does not add to old rows; the adapter
        // is notified only when the data comes back non-empty.
        items.clear();

        LiveApi.getRoomServerCards(getContext(), TAG, serverId, consultId)
                .compose(RxSchedulers.mainThread())
                .as(LifecycleTransformer.bind(getActivity()))
                .subscribe(new ErrorToastObserver<HttpModel<List<IMServerCardModel>>>() {
                    @Override
                    public void onNext(HttpModel<List<IMServerCardModel>> result) {
                        List<IMServerCardModel> data = result.getData();
                        // Null data shows the error view and an empty list the empty view; only a
                        // non-empty list adds rows.
                        if (data == null) {
                            statusView.showErrorView();
                        } else if (data.isEmpty()) {
                            statusView.showEmptyView();
                        } else {
                            statusView.showContent();
                            // Rows go in this order: question tag, questions, recommend tag,
                            // cards; a non-null but empty question list still adds its tag row.
                            if (serverQuestions != null) {
                                ServiceTagModel serverQuestionTA = new ServiceTagModel();
                                serverQuestionTA.setTagStringRes(R.string.consultservice_recommend_tag_question);
                                serverQuestionTA.setShowRightContent(false);
                                items.add(serverQuestionTA);
                                items.addAll(serverQuestions);
                            }
                            ServiceTagModel serverRecommendTA = new ServiceTagModel();
                            serverRecommendTA.setTagStringRes(R.string.consultservice_recommend_tag_server_recommend);
                            serverRecommendTA.setShowRightContent(true);
                            items.add(serverRecommendTA);
                            items.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error view is shown after the base observer has done its own
                        // handling of the error.
                        statusView.showErrorView();
                    }
                });
    }


    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        // Without arguments there are no ids to query, so the dialog closes at once.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        consultId = getArguments().getString("extra_id");
        liveId = getArguments().getString("extra_live_id");
        lectureId = getArguments().getString("extra_l_id");
        serverId = getArguments().getString("extra_server_id");
        // A missing key leaves the list null, which selects live tracking and leaves out the
        // question section.
        serverQuestions = (List<IMShopCartModel.QuestionModel>) (getArguments()
                .getSerializable("extra_server_question_list"));

        // Refresh and load-more are both off because the whole list comes from one request.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        registerPayReceiver();
    }

    private void askFreeQuestion(IMShopCartModel.QuestionModel model) {
        // The question is tracked first, then broadcast under action_free_ask with the model as an
        // extra, and the dialog closes.
        LiveToast.onFreeAsk(getActivity(), lectureId, model.getTitle());
        Intent intent = new Intent();
        intent.putExtra("extra_server_question", model);
        BroadcastUtils.sendBroadcastWithAction("action_free_ask", intent);
        dismiss();
    }

    @Override
    protected void initAdapter(RAdapter adapter) {
        this.adapter.register(IMServerCardModel.class, new ServiceCardViewBinder(new OnServerSelectListener() {
            /**
             * 推荐的服务
             */
            @Override
            public void onServerSelected(int position, IMServerCardModel model) {
                // A null question list means the tap is tracked as a live-room click with liveId;
                // otherwise it is tracked as a consult click with consultId.
                if (serverQuestions == null) {
                    LiveToast.onLiveServerClick(getActivity(), liveId, model.getId(), lectureId);
                } else {
                    LiveToast.onConsultServerClick(getActivity(), consultId, model.getId(), lectureId);
                }
                Intent intent = new Intent();
                intent.putExtra("extra_server_card_info", model);
                // The card is broadcast as action_pay_service, and the dialog stays open until the
                // pay-success broadcast reaches payReceiver.
                BroadcastUtils.sendBroadcastWithAction("action_pay_service", intent);
            }
        }, true));
        this.adapter.register(ServiceTagModel.class, new ServiceTagViewBinder());
        // Taps on question rows go to askFreeQuestion.
        this.adapter.register(IMShopCartModel.QuestionModel.class, new QuestionBinder(this::askFreeQuestion));
    }

    private void registerPayReceiver() {
        // The receiver is registered for action_pay_success through a BroadcastRegistry built with
        // this fragment.
        BroadcastRegistry broadcastRegistry = new BroadcastRegistry(this);
        broadcastRegistry.register(payReceiver, "action_pay_success");
    }

}
