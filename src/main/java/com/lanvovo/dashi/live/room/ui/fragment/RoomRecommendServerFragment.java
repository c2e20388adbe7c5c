/*
 * Lists the room's service cards and activities so a host can pick services to recommend, building
 * on RoomServerFragment's list and adapter. Tapping a card makes it the only selection and
 * confirms it. Toggling a card's recommend switch adds or removes its id, posts the comma-joined
 * ids for the room, and after the reply reorders the list. filterList puts recommended cards first
 * and seeds the id list from the serverId argument the first time it runs. Tapping an activity
 * returns it to the calling activity as the result and finishes.
 */
package com.lanvovo.dashi.live.room.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.ui.dialog.confirm.RecommendServerDialog;
import com.lanvovo.dashi.live.room.ui.fragment.recommend.item.RecommendActivityViewBinder;
import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.consultservice.viewbinder.ServiceViewBinder;
import com.lanvovo.dashi.livestream.model.IMActivityModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.http.rx.LoadingObserver;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 直播间 - 服务推荐页
 */
public class RoomRecommendServerFragment extends RoomServerFragment {

    /**
     * Request tag for the save call.
     */
    private static final String TAG2 = RoomRecommendServerFragment.class.getName();

    /**
     * 房间id
     */
    @Autowired(name = "extra_room_id")
    String roomId2;

    /**
     * serverId
     */
    @Autowired(name = "extra_server_id")
    String serverId;

    private ServiceViewBinder recommendAdapter;

    /**
     * Ids of recommended cards in the order they were added; the whole list is sent on every
     * accepted toggle.
     */
    List<String> selectedServerIds = new ArrayList<>();

    private RecommendServerDialog recommendDialog = null;

    public static RoomRecommendServerFragment newInstance2(Bundle bundle) {
        RoomRecommendServerFragment fragment = new RoomRecommendServerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onBindView(View root) {
        super.onBindView(root);
        // Hides the top bar after the base class has bound it.
        root.findViewById(R.id.top_bar).setVisibility(View.GONE);
    }

    @Override
    protected void registerBinders() {
        recommendAdapter = new ServiceViewBinder(new ServiceViewBinder.RecommendListener() {
            @Override
            public void onItemClick(int pos, IMServerCardModel model) {
                // Selection is single here: any previous card is unselected and dropped before the
                // tapped one is added.
                if (!selectedModels.isEmpty()) {
                    selectedModels.get(0).setSelect(false);
                    selectedModels.clear();
                }
                model.setSelect(true);
                selectedModels.add(model);

                confirmSelection();
            }

            @Override
            public void onHelpClick() {
                showRecommendDialog();
            }

            @Override
            public void onRecommendToggle(IMServerCardModel serverCard, boolean selected) {
                // Keeps the recommended set between one and three: with three ids, turning another
                // on shows a limit tip; with one id, turning it off shows a minimum tip; neither
                // case changes any state.
                if(selectedServerIds.size() >= 3 && selected) {
                    ToastUtils2.show(getActivity(), R.string.consultservice_choose_tips);
                    return;
                }
                if (selectedServerIds.size() <= 1 && !selected) {
                    ToastUtils2.show(getActivity(), R.string.consultservice_choose_least_tips);
                    return;
                }
                String serverId = serverCard.getId();
                // Flips the card's recommend flag rather than setting it to the selected value.
                serverCard.setDefaultRecommend(!serverCard.isDefaultRecommend());
                if (selected) {
                    selectedServerIds.add(serverId);
                } else {
                    selectedServerIds.remove(serverId);
                }

                saveRecommendServers();
            }
        });
        // Activity taps go to finishWithActivity, which returns Unit for the Kotlin-style
        // callback.
        adapter.register(IMActivityModel.class, new RecommendActivityViewBinder(model -> finishWithActivity(model)));
        adapter.register(IMServerCardModel.class, recommendAdapter);
    }

    @Override
    protected void initConfirmButton(TopBar topBar) {
        // The send button is added only when a room id was passed.
        if (!TextUtils.isEmpty(roomId2)) {
            View confirmBtn = topBar.addRightText(R.string.base_send,
                    R.id.topbar_item_right_more);
            confirmBtn.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    checkAndSubmit();
                }
            });
        }
    }

    @Override
    protected List<IMServerCardModel> filterList(List<IMServerCardModel> serverCards) {
        List<IMServerCardModel> newList = new ArrayList<>();
        // Seeds the ids from the serverId argument only while the list is empty, then drops blank
        // entries; the loop runs backwards so removals do not shift entries still to be checked.
        if (selectedServerIds.isEmpty() && !TextUtils.isEmpty(serverId)) {
            selectedServerIds = ListUtils.splitToList(serverId);
            for (int i = selectedServerIds.size() - 1; i >= 0; i--) {
                if (TextUtils.isEmpty(selectedServerIds.get(i))) {
                    selectedServerIds.remove(selectedServerIds.get(i));
                }
            }
        }
        // 排序：首先显示推荐的服务
        for (IMServerCardModel card : serverCards) {
            for (String serverId : selectedServerIds) {
                if (card.getId().equals(serverId)) {
                    card.setDefaultRecommend(true);
                    newList.add(card);
                }
            }
        }
        // 根据是否有推荐留下其余的服务
        if (serverCards.removeAll(newList)) {
            serverCards.addAll(0, newList);
        }
        return serverCards;
    }

    /**
     * 提交并检查
     */
    private void checkAndSubmit() {
        // With nothing selected, a toast asks for a choice instead of confirming.
        if (selectedModels.isEmpty()) {
            ToastUtils2.show(getActivity(), R.string.consultservice_choose);
        } else {
            confirmSelection();
        }
    }

    private void showRecommendDialog() {
        // The dialog is built once and reused; its confirm action only dismisses it.
        if (null == recommendDialog) {
            recommendDialog = new RecommendServerDialog(getContext(), getLifecycleOwner());
            recommendDialog.setContent(getContext(),
                    getString(R.string.consultservice_set_as_recommend_default),
                    getString(R.string.live_room_tips_recommend_service));

            recommendDialog.setOnConfirmListener(() -> {
                dismissDialog();
            });
        }
        recommendDialog.show();
    }

    private void dismissDialog() {
        recommendDialog.dismiss();
    }

    /**
     * Returns the activity model under "extra_recommend_activity" with RESULT_OK and closes the
     * screen; returning null satisfies the Unit return type.
     */
    private Unit finishWithActivity(IMActivityModel recommendActivity) {
        Intent intent = new Intent();
        intent.putExtra("extra_recommend_activity", recommendActivity);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
        return null;
    }

    private void saveRecommendServers() {
        // Sends the room id and the comma-joined ids; the list is reordered only after a response
        // arrives.
        LiveApi.updateRecommendServers(getContext(), TAG2, roomId2, ListUtils.joinWithComma(selectedServerIds))
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(new LoadingObserver<HttpModel>(getActivity(), getLifecycleOwner()) {
                    @Override
                    public void onNext(HttpModel model) {
                        super.onNext(model);
                        // A copy is taken because items is cleared before the reordered cards are
                        // put back into the slots the cards held.
                        ArrayList temp = new ArrayList<>(adapter.getItems());
                        List<IMServerCardModel> cards = new ArrayList<>();
                        for (Object item : temp) {
                            if (item instanceof IMServerCardModel) {
                                cards.add((IMServerCardModel) item);
                            }
                        }
                        List<IMServerCardModel> sorted = filterList(cards);
                        items.clear();
                        // next walks the sorted cards in step with the card slots, so items [act,
                        // A, B, C] with C recommended become [act, C, A, B]; sorted has one entry
                        // per card because filterList only moves cards.
                        int next = 0;
                        for (Object item : temp) {
                            items.add(item instanceof IMServerCardModel ? sorted.get(next++) : item);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
