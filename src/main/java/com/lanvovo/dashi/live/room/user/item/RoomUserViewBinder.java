/*
 * Binds each room user row and wires its two tap paths. It fills ranking, avatar, question, name,
 * sex, level and manager badge, and shows a local placeholder for the logged-in user's own row. A
 * row tap on a non-manager seated or queued user opens the profile through the action listener
 * when the viewer is a teacher or manager. Otherwise it broadcasts a request to show the
 * user-operation dialog. The more button builds an operation menu from viewer and target roles,
 * shows it in an OperationSheet and routes the picked operation id to RoomUserActionListener. Each
 * bind fires the holder's rebindSignal first, ending click subscriptions left from the holder's
 * previous item.
 */
package com.lanvovo.dashi.live.room.user.item;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.model.RoomUserModel;
import com.lanvovo.dashi.live.room.user.operation.menu.OperationMenuBuilder;
import com.lanvovo.dashi.live.room.user.operation.menu.OperationPermission;
import com.lanvovo.dashi.service.login.User;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.OperationModel;
import com.talvavan.lingjidashi.base.lib.view.operation.OperationSheet;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mmc.image.ImageLoader;

public class RoomUserViewBinder extends BaseItemViewBinder<RoomUserModel, RoomUserViewBinder.ViewHolder> {

    private ImageLoader imageLoader;

    private FragmentActivity activity;

    private RoomUserActionListener actionListener;

    private LifecycleOwner lifecycleOwner;

    /**
     * Read once in the constructor, so rows compare against the uid that was logged in when this
     * binder was built.
     */
    private String currentUid;

    public RoomUserViewBinder(FragmentActivity activity, LifecycleOwner owner, RoomUserActionListener actionListener) {
        this.activity = activity;
        this.actionListener = actionListener;
        this.lifecycleOwner = owner;
        imageLoader = ImageLoader.getInstance();
        currentUid = RoleUtils.getUid();
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.getContext(), inflater.inflate(R.layout.live_room_user_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final RoomUserModel itemData) {

        boolean showRanking = itemData.isShowRanking();

        // Visibility is set in both branches because holders are recycled and may carry a previous
        // item's state.
        if (showRanking) {
            holder.rankingView.setVisibility(View.VISIBLE);
            holder.rankingView.setText(String.valueOf(itemData.getRanking()));
        } else {
            holder.rankingView.setVisibility(View.GONE);
        }

        // A row counts as the viewer's own only when someone is logged in and the uids match.
        boolean isSelf = RoleUtils.isLogin() && itemData.getUid().equals(currentUid);

        if (isSelf) {
            // INVISIBLE rather than GONE keeps the avatar's space, so the placeholder and the real
            // avatar occupy the same slot.
            holder.selfAvatarView.setVisibility(View.VISIBLE);
            holder.avatarView.setVisibility(View.INVISIBLE);
        } else {
            holder.selfAvatarView.setVisibility(View.INVISIBLE);
            holder.avatarView.setVisibility(View.VISIBLE);
            imageLoader.displayImage(activity, itemData.getAvatar(), holder.avatarView, -1);
        }

        String question = itemData.getQuestion();
        if (!TextUtils.isEmpty(question)) {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setText(question);
        } else {
            holder.contentView.setVisibility(View.GONE);
        }

        holder.nameView.setText(itemData.getNickname());

        // No sex icon is shown when the value is neither male nor female.
        if (User.isMale(itemData.getSex())) {
            holder.sexView.setVisibility(View.VISIBLE);
            holder.sexView.setImageResource(R.drawable.live_room_user_sex_male);
        } else if (User.isFemale(itemData.getSex())) {
            holder.sexView.setVisibility(View.VISIBLE);
            holder.sexView.setImageResource(R.drawable.live_room_user_sex_female);
        } else {
            holder.sexView.setVisibility(View.GONE);
        }

        // Runs after the sex branch and overrides it, so a secret user shows neither sex nor level
        // icon even when sex is known.
        if (itemData.isSecret()) {
            holder.sexView.setVisibility(View.GONE);
            holder.levelView.setVisibility(View.GONE);
        } else {
            holder.levelView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(activity, itemData.getLevelImage(), holder.levelView, 0);
        }

        if (itemData.isRoomManager()) {
            holder.managerSymbolView.setVisibility(View.VISIBLE);
        } else {
            holder.managerSymbolView.setVisibility(View.GONE);
        }

        // 操作监听
        // 默认没有操作列表
        final RoomEnterInfo selfRoleType = itemData.getSelfRoleType();
        final UserRoleEnum targetRole = itemData.getTargetRoleType()
                .getRole();
        final RoomEnterInfo targetRoleType = itemData.getTargetRoleType();

        // selfFlag is the viewer's manager authority and targetFlag the row user's.
        final boolean selfFlag = selfRoleType.isManagerAuthority();
        final boolean targetFlag = targetRoleType.isManagerAuthority();
        final boolean isTeacher = UserRoleEnum.TEACHER == selfRoleType.getRole();

        boolean hasMore = false;
        // The more button appears only for a teacher or manager viewer, and not when both sides
        // are managers. A teacher viewer without manager authority still sees it for a manager
        // target.
        if (isTeacher || selfFlag) {
            if (selfFlag && targetFlag) {
                // 如果都是管理员，则不显示
                holder.moreView.setVisibility(View.GONE);
            } else {
                hasMore = true;
                holder.moreView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.moreView.setVisibility(View.GONE);
        }

        final boolean isSelfForClick = isSelf;
        final boolean isTeacherForClick = isTeacher;

        // Ends the takeUntil click streams from earlier binds of this holder. The new
        // subscriptions below start after this emission, and a PublishSubject does not replay, so
        // they are not ended by it.
        holder.rebindSignal.onNext(Boolean.TRUE);

        RxUtils.throttledClicks(holder.itemView)
                .takeUntil(holder.rebindSignal)
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        // Taps act only on seated or queued targets who are not managers; other
                        // taps are dropped here.
                        return (UserRoleEnum.SEAT_QUEUE_FIRST_USER == targetRole
                                || UserRoleEnum.SEAT_UP_USER == targetRole
                                || UserRoleEnum.SEAT_QUEUE_USER == targetRole) && !targetFlag;

                    }
                })
                .as(LifecycleTransformer.bindLifecycle(lifecycleOwner))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A tap on the viewer's own row does nothing. A teacher or manager viewer
                        // opens the profile through the listener. Anyone else sends a broadcast
                        // carrying the target uid and its secret flag.
                        if (!isSelfForClick) {
                            if (isTeacherForClick || selfFlag) {
                                if (actionListener != null) {
                                    actionListener.watchProfile(itemData);
                                }
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("extra_u_id", itemData.getUid());
                                intent.putExtra("extra_is_secret", itemData.isSecret());
                                BroadcastUtils.sendBroadcastWithAction("action_show_user_operate_dialog",
                                        intent);
                            }
                        }

                    }
                });

        final boolean finalHasMore = hasMore;

        RxUtils.throttledClicks(holder.moreView)
                .takeUntil(holder.rebindSignal)
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        // The button is already hidden when finalHasMore is false; this filter
                        // also drops any click that still arrives.
                        return finalHasMore;
                    }

                }).flatMap(new Function<Object, ObservableSource<List<OperationModel>>>() {

            @Override
            public ObservableSource<List<OperationModel>> apply(Object o) throws Exception {
                // The permission object passes only the group-forbid flag and hasLink from the
                // item. It reports false for every other check, so the menu is built from the two
                // role objects and those two flags.
                return Observable.just(new OperationMenuBuilder(holder.getContext()).create(selfRoleType,
                        targetRoleType, new OperationPermission() {

                            @Override
                            public boolean isKickedOutRoom() {
                                return false;
                            }

                            @Override
                            public boolean isGroupUserForbid() {
                                return itemData.isGroupUserForbid();
                            }

                            @Override
                            public boolean isSeatUp() {
                                return false;
                            }

                            @Override
                            public boolean isInQueue() {
                                return false;
                            }

                            @Override
                            public boolean isQueueFirst() {
                                return false;
                            }

                            @Override
                            public boolean hasLink() {
                                return itemData.hasLink();
                            }

                            @Override
                            public boolean hasExtraTime() {
                                return false;
                            }

                        }).getOperations());
            }

        }).flatMap(new Function<List<OperationModel>, ObservableSource<OperationModel>>() {

            @Override
            public ObservableSource<OperationModel> apply(List<OperationModel> operationModels) throws Exception {

                // A new sheet is shown for each tap with a cancel entry appended, and
                // observeSelection emits the operation the viewer picks.
                OperationSheet dialog = new OperationSheet(activity, lifecycleOwner);

                dialog.setOperationsWithCancel(operationModels);
                return dialog.observeSelection();

            }

        }).filter(new Predicate<OperationModel>() {
            @Override
            public boolean test(OperationModel o) throws Exception {
                // Drops the selection when no listener was supplied, so the dispatch below never
                // calls through null.
                return actionListener != null;
            }
        }).as(LifecycleTransformer.bindLifecycle(lifecycleOwner)).subscribe(new Consumer<OperationModel>() {
            @Override
            public void accept(OperationModel model) throws Exception {
                // Compares the picked operation's id with the menu resource ids; an id matching
                // none of them is ignored.
                int operationId = model.getOperationId();
                if (R.id.live_room_watch_profile == operationId) {
                    actionListener.watchProfile(itemData);
                } else if (R.id.live_room_invitation_seat_up == operationId) {
                    actionListener.inviteSeatUp(itemData);
                } else if (R.id.live_room_ban_talk == operationId) {
                    actionListener.banTalk(itemData);
                } else if (R.id.live_room_cancel_ban_talk == operationId) {
                    actionListener.cancelBanTalk(itemData);
                } else if (R.id.live_room_please_leave_seat == operationId) {
                    actionListener.pleaseLeaveSeat(itemData);
                } else if (R.id.live_room_kick_out_queue == operationId) {
                    actionListener.kickOutQueue(itemData);
                } else if (R.id.live_room_jump_top_seat == operationId) {
                    actionListener.jumpTopSeat(itemData);
                } else if (R.id.live_room_setup_manager == operationId) {
                    actionListener.setupManager(itemData);
                } else if (R.id.live_room_cancel_setup_manager
                        == operationId) {
                    actionListener.cancelSetupManager(itemData);
                } else if (R.id.live_room_extra_time == operationId) {
                    actionListener.extraTime(itemData);
                } else if (R.id.live_room_kick_out_room == operationId) {
                    actionListener.kickOutRoom(itemData);
                } else if (R.id.live_room_cancel_kick_out_room == operationId) {
                    actionListener.cancelKickOutRoom(itemData);
                }
            }
        });

    }

    /**
     * Views are looked up once per holder and reused across binds.
     */
    protected static class ViewHolder extends RViewHolder {

        private final TextView rankingView = (TextView) findView(R.id.ranking);

        private final RCImageView avatarView = (RCImageView) findView(R.id.avatar);

        private final ImageView selfAvatarView = (ImageView) findView(R.id.avatar_me_holder);

        private final TextView contentView = (TextView) findView(R.id.content);

        private final ImageView moreView = (ImageView) findView(R.id.more);

        private final TextView nameView = (TextView) findView(R.id.name);

        private final ImageView levelView = (ImageView) findView(R.id.level);

        private final ImageView sexView = (ImageView) findView(R.id.sex);

        private final ImageView managerSymbolView = (ImageView) findView(R.id.manager_symbol);

        private final ImageView freeGiftSymbolView = (ImageView) findView(R.id.free_gift_symbol);

        /**
         * One subject per holder, fired at the start of each bind to end the click streams of the
         * item bound before.
         */
        private final PublishSubject<Object> rebindSignal = PublishSubject.create();

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }

    /**
     * Callbacks for each operation a row can trigger, each receiving the row's model; the fragment
     * supplies an implementation through its UserOperationListener.
     */
    public interface RoomUserActionListener {

        void watchProfile(RoomUserModel model);

        void inviteSeatUp(RoomUserModel model);

        void banTalk(RoomUserModel model);

        void cancelBanTalk(RoomUserModel model);

        void pleaseLeaveSeat(RoomUserModel model);

        void kickOutQueue(RoomUserModel model);

        void jumpTopSeat(RoomUserModel model);

        void setupManager(RoomUserModel model);

        void cancelSetupManager(RoomUserModel model);

        void extraTime(RoomUserModel model);

        void kickOutRoom(RoomUserModel model);

        void cancelKickOutRoom(RoomUserModel model);
    }

}
