/*
 * Shows a dialog listing the users queued for the room's seat, ranked by queue position, with the
 * current seated user marked apart. onBindView reads the room argument, builds the operation
 * listener and prepares the views. The base class then drives loadData, which fetches the seat
 * list from the shared LiveRoomViewModel. It replaces null lists with empty ones, updates the
 * title count and drops the first seated user from the queue. The rest are turned into ranked
 * RoomUserModel rows and the adapter's items are replaced. A successful user operation reloads the
 * list, and an event-bus action closes the dialog.
 */
package com.lanvovo.dashi.live.room.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.LiveRoomViewModel;
import com.lanvovo.dashi.live.room.model.RoomUserModel;
import com.lanvovo.dashi.live.room.user.UserOperationHelper;
import com.lanvovo.dashi.live.room.user.operation.menu.UserOperationListener;
import com.lanvovo.dashi.live.room.user.item.RoomUserViewBinder;
import com.lanvovo.dashi.livestream.model.IMOutSitModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSeatListModel;
import com.lanvovo.dashi.service.IndexedValue;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvDialogFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;
import com.talvavan.teacherbase.util.SpanUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The ARouter path under which this dialog fragment is registered and looked up.
 */
@Route(path = "/live/room_user")
public class RoomSeatUpUserFragment extends BaseRvDialogFragment {

    /**
     * The full class name, passed as the first argument of every getRoomSeatUserList request made
     * here.
     */
    private static final String TAG = RoomSeatUpUserFragment.class.getName();

    /**
     * Created in initOperationListener and attached to a UserOperationHelper there. Its action
     * listener is handed to every row binder in initAdapter, so row menu choices reach the helper.
     */
    private UserOperationListener userOperationListener;

    /**
     * Read from the "extra_room_info" argument in onBindView. loadSeatUserList calls getId on it,
     * so that argument must be supplied before any load runs.
     */
    private IMRoomInfoModel roomInfo;

    private TextView titleView;

    /**
     * Full width and 380dp tall, built in onBindView and used to size both the empty layout and
     * the error layout.
     */
    private FrameLayout.LayoutParams seatLayoutParams;

    @Override
    public int getLayoutId() {
        return R.layout.live_room_user_dialog_fragment;
    }

    /**
     * Linear scan that stops at the first entry whose uid equals uid. Entries with a null or empty
     * uid are skipped, so equals is never called on null. A null uid argument matches nothing and
     * yields false, and so does an empty list.
     */
    private boolean containsUid(List<IMOutSitModel> wholeData, String uid) {
        boolean found = false;
        Iterator<IMOutSitModel> modelIterator = wholeData.iterator();
        while (modelIterator.hasNext()) {
            IMOutSitModel tmpData = modelIterator.next();
            if (TextUtils.isEmpty(tmpData.getUid())) {
                continue;
            }
            if (tmpData.getUid().equals(uid)) {
                found = true;
                break;
            }
        }
        return found;
    }

    @Override
    protected void initAdapter(RAdapter adapter) {
        // Dereferences userOperationListener, so this relies on initOperationListener having
        // already run; onBindView calls it before anything else that touches the list.
        adapter.register(RoomUserModel.class, new RoomUserViewBinder(getActivity(), getViewLifecycleOwner(), userOperationListener.getActionListener()));
    }

    private void initViews(View rootView) {
        // Load-more is off because each load fetches the list in one request and replaces every
        // item rather than appending a page.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setNestedScrollingEnabled(false);
        titleView = rootView.findViewById(R.id.tab_title);
    }

    private String getUserCountText(int number) {
        return getString(R.string.live_room_user_count, String.valueOf(number));
    }

    @Override
    protected void loadData() {
        loadSeatUserList();
    }

    /**
     * Single Rx chain: fetch, drop empty responses, normalise null lists, show the count, then
     * emit one RoomUserModel per queued user. toList collects them into one list for the
     * subscriber. A response dropped by the filter still reaches toList, which emits an empty
     * list, so the empty layout is shown.
     */
    private void loadSeatUserList() {
        getViewModel()
                .getRoomSeatUserList(TAG, roomInfo.getId(), roomInfo.getLiveId(), -1)
                .compose(RxSchedulers.applySchedulers())
                .filter(new Predicate<HttpModel<IMSeatListModel>>() {
                    @Override
                    public boolean test(HttpModel<IMSeatListModel> response) throws Exception {
                        // Rejects a missing response or one without data; everything after this
                        // step may call getData without a null check.
                        return response != null && response.getData() != null;
                    }
                })
                .map(new Function<HttpModel<IMSeatListModel>, HttpModel<IMSeatListModel>>() {

                    @Override
                    public HttpModel<IMSeatListModel> apply(HttpModel<IMSeatListModel> response) throws Exception {
                        // Mutates the data object in place and passes the same response on. Later
                        // steps can therefore call size, get and iteration on both lists without
                        // null checks.
                        IMSeatListModel data = response.getData();
                        // in case some of the lists are null
                        List<IMOutSitModel> list = response.getData().getList();
                        List<IMOutSitModel> sitUserList = response.getData().getSitUserList();

                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (sitUserList == null) {
                            sitUserList = new ArrayList<>();
                        }

                        data.setList(list);
                        data.setSitUserList(sitUserList);
                        return response;
                    }
                })
                .doOnNext(new Consumer<HttpModel<IMSeatListModel>>() {

                    @Override
                    public void accept(HttpModel<IMSeatListModel> seatListHttpModel) throws Exception {

                        // The title count comes from the server's count fields, not the list
                        // sizes. For example, listCount 6 and sitUserCount 1 shows 5.
                        int listCount = seatListHttpModel.getData().getListCount();

                        int sitUserCount = seatListHttpModel.getData().getSitUserCount();
                        showSeatUpCount(listCount - sitUserCount);
                    }

                })
                .concatMap(new Function<HttpModel<IMSeatListModel>, ObservableSource<RoomUserModel>>() {

                    @Override
                    public ObservableSource<RoomUserModel> apply(final HttpModel<IMSeatListModel> response) throws Exception {

                        // Both lists are the normalised, non-null ones set in the map step above,
                        // and wholeData is edited in place below.
                        List<IMOutSitModel> wholeData = response.getData().getList();
                        List<IMOutSitModel> inSeatList = response.getData().getSitUserList();

                        // remove the first seated user from the queue list
                        if (!ListUtils.isNullOrEmpty(inSeatList)) {
                            // Only the first seated user is taken out of the queue, matched by
                            // applyId. Walking from the end means a removal never shifts an index
                            // still to be visited, so every matching entry goes. For example,
                            // queue [A, B, C] with seated [B] becomes [A, C].
                            IMOutSitModel inSeatUser = inSeatList.get(0);
                            for (int i = wholeData.size() - 1; i >= 0; i--) {
                                IMOutSitModel tmpData = wholeData.get(i);
                                if (tmpData.getApplyId().equals(inSeatUser.getApplyId())) {
                                    wholeData.remove(tmpData);
                                }
                            }
                        }

                        // Zips positions 0..n-1 with the elements of the already trimmed
                        // wholeData. Both sources have wholeData.size() items, so each user is
                        // paired with its 0-based queue position.
                        return Observable.zip(

                                // this is a list of Position included in the wholeData
                                Observable.range(0, wholeData.size()),

                                // this is a list includes all the model (wholeData)
                                Observable.fromIterable(wholeData),

                                // the combination of two Lists
                                new BiFunction<Integer, IMOutSitModel, IndexedValue<IMOutSitModel>>() {
                                    @Override
                                    public IndexedValue<IMOutSitModel> apply(Integer position, IMOutSitModel indexedModel) throws Exception {
                                        return new IndexedValue<>(indexedModel, position);
                                    }
                                }

                        ).map(new Function<IndexedValue<IMOutSitModel>, RoomUserModel>() {

                            @Override
                            public RoomUserModel apply(IndexedValue<IMOutSitModel> indexedValue) throws Exception {

                                // Index counts from 0 after the seated user was removed. With [A,
                                // C], A gets index 0, ranking 1 and queue-first status, and C gets
                                // ranking 2.
                                int index = indexedValue.getIndex();
                                IMOutSitModel itemData = indexedValue.getData();

                                // Non-null thanks to the map step. It still holds every seated
                                // user, including the one removed from wholeData, and it is read
                                // by uid in resolveUserRole.
                                List<IMOutSitModel> seatSitUsers = response.getData().getSitUserList();

                                // 将包装类中的数据小心转到 RoomUserModel 中。
                                RoomUserModel model = new RoomUserModel();
                                // The viewer's own role, identical for every row; the binder uses
                                // it to decide whether taps and the more menu are offered.
                                RoomEnterInfo userRoleLiveData = getViewModel().getUserRoleLiveData();
                                model.setUid(itemData.getUid());
                                model.setSex(itemData.getSex());
                                model.setAvatar(itemData.getAvatar());
                                model.setLevel(itemData.getLevel());
                                model.setLevelImage(itemData.getLevelImage());
                                model.setNickname(itemData.getNickname());
                                model.setUserType(itemData.getUserType());
                                model.setApplyId(itemData.getApplyId());
                                model.setApplySex(itemData.getApplySex());
                                model.setQuestion(itemData.getQuestion());
                                model.setBirthdayTime(itemData.getBirthdayTime());
                                model.setBidPrice(itemData.getBidPrice());
                                model.setFrameImage(itemData.getFrameImage());
                                model.setRoomManager(itemData.isRoomManager());
                                model.setFreeRewardGift(itemData.isFreeRewardGift());
                                model.setGroupUserForbid(itemData.isGroupUserForbid());
                                model.setUserIsFirstConsume(itemData.isUserIsFirstConsume());
                                model.setFreeTotalTime(itemData.getFreeTotalTime());
                                model.setSittingAt(itemData.getSittingAt());
                                model.setIsMysteryCard(itemData.getIsMysteryCard());

                                // 默认展示排名数据
                                model.setShowRanking(true);
                                model.setRanking(index + 1);

                                boolean isQueueFirstUser = index == 0;

                                // A queued user whose uid also appears in the seated list becomes
                                // SEAT_UP_USER. Otherwise the first position is
                                // SEAT_QUEUE_FIRST_USER and the rest are SEAT_QUEUE_USER.
                                UserRoleEnum targetUserRoleType = resolveUserRole(seatSitUsers, itemData, isQueueFirstUser);

                                // 为已经上麦的用户添加标识
                                if (UserRoleEnum.SEAT_UP_USER == targetUserRoleType) {
                                    model.setInSeatUp(true);
                                }

                                // 为排队的用户添加标识
                                if (UserRoleEnum.SEAT_QUEUE_FIRST_USER
                                        == targetUserRoleType
                                        || UserRoleEnum.SEAT_QUEUE_USER == targetUserRoleType) {
                                    model.setInSeatQueue(true);
                                }

                                // Carries the target's role plus its manager flag. The binder
                                // hides the more menu when viewer and target are both managers,
                                // and ignores taps on manager targets.
                                RoomEnterInfo targetRoleType = new RoomEnterInfo(
                                        targetUserRoleType);
                                targetRoleType.setManagerAuthority(itemData.isRoomManager());

                                model.setQueueFirstUser(isQueueFirstUser);
                                // True whenever anyone is seated, so every row of one load shares
                                // the same value.
                                model.setHasLink(!ListUtils.isNullOrEmpty(seatSitUsers));
                                model.setSelfRoleType(userRoleLiveData);
                                model.setTargetRoleType(targetRoleType);
                                return model;
                            }

                        });
                    }
                })
                .toList()
                .toObservable()
                .as(LifecycleTransformer.bindLifecycle(getViewLifecycleOwner()))
                .subscribe(new Consumer<List<RoomUserModel>>() {

                    @Override
                    public void accept(List<RoomUserModel> models) throws Exception {
                        // Refresh is ended before branching so the pull indicator stops for both
                        // non-empty and empty results.
                        refreshLayout.finishRefresh();
                        if (models != null && !models.isEmpty()) {
                            // Replaces the list wholesale, which matches disabling load-more in
                            // initViews.
                            items.clear();
                            items.addAll(models);
                            adapter.notifyDataSetChanged();
                            statusView.showContent();
                        } else {
                            statusView.showEmptyLayout(R.layout.base_empty_view_white, seatLayoutParams, "");
                        }
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // finishRefresh(false) reports the refresh as unsuccessful; the error
                        // layout uses the same fixed-height params as the empty layout.
                        refreshLayout.finishRefresh(false);
                        statusView.showErrorLayout(R.layout.base_error_view_white,
                                seatLayoutParams, "");
                    }
                });

    }

    /**
     * Seat membership is checked first, so a seated user at queue index 0 is SEAT_UP_USER rather
     * than SEAT_QUEUE_FIRST_USER.
     */
    private UserRoleEnum resolveUserRole(List<IMOutSitModel> seatSitUsers, IMOutSitModel itemData, boolean isQueueFirstUser) {
        if (containsUid(seatSitUsers, itemData.getUid())) {
            return UserRoleEnum.SEAT_UP_USER;
        }
        return isQueueFirstUser
                ? UserRoleEnum.SEAT_QUEUE_FIRST_USER
                : UserRoleEnum.SEAT_QUEUE_USER;
    }

    private void dismissIfShowing(String cmd) throws Exception {
        // Dismisses only while the dialog is showing, so a bus event that arrives for a hidden
        // dialog does nothing.
        if (getDialog().isShowing()) {
            dismiss();
        }
    }

    /**
     * Builds the listener and the helper that performs the chosen operations. A failure only shows
     * a toast; a success shows a toast and reloads the list so rows reflect the new state.
     */
    private void initOperationListener() {
        userOperationListener = new UserOperationListener();
        new UserOperationHelper(getActivity(), this).setOperationCallback(new UserOperationHelper.OperationCallback() {

            @Override
            public void onFailure() {
                ToastUtils2.show(getContext(), com.lanvovo.dashi.live.R.string.base_operation_fail);
            }

            @Override
            public void onSuccess() {
                ToastUtils2.show(getContext(), com.lanvovo.dashi.live.R.string.base_operation_success);
                // reload the data
                loadSeatUserList();
            }
        }).attach(userOperationListener, getRoomHolder());
    }

    /**
     * Both the view model and the operation helper come from this shared LiveConfig instance, so
     * this dialog reads the same room state as other live-room screens.
     */
    private LiveConfig getRoomHolder() {
        return LiveConfig.getInstance();
    }

    private LiveRoomViewModel getViewModel() {
        return getRoomHolder().getLiveRoomViewModel();
    }

    public void showSeatUpCount(Integer seatUpCount) {
        // The count text is embedded in the tab title string, and the count substring alone gets a
        // relative size via SpanUtils.
        String counts = getUserCountText(seatUpCount);
        SpanUtils.setRelativeSize(titleView, getString(R.string.live_room_user_tab_seat_up_user, counts), counts, 20, 12);
    }

    @Override
    public void onBindView(View rootView) {
        super.onBindView(rootView);

        // A null bundle leaves roomInfo unset, which the load cannot handle.
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomInfo = (IMRoomInfoModel) bundle.getSerializable("extra_room_info");
        }

        seatLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.dp2px(rootView.getContext(), 380.0F));

        // Must run before any row binder is created, because initAdapter passes
        // userOperationListener's action listener to each binder.
        initOperationListener();

        initViews(rootView);

        // This subscription is tied to the fragment view, like the list load.
        EventBus.getInstance()
                .observeAction("action_close_room_seat_up_user_fragment", String.class)
                .compose(RxSchedulers.applySchedulers())
                .as(LifecycleTransformer.bindLifecycle(getViewLifecycleOwner()))
                .subscribe(cmd -> this.dismissIfShowing(cmd), RxUtils.printErrorConsumer());
    }
}
