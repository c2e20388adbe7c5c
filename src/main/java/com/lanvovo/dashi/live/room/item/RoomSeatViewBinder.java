/*
 * Renders each public seat in a room's seat list and reports seat clicks with their list position.
 * Each bind picks a seat binder by whether the seat is empty: both kinds first hide the shared
 * optional views through the base bind, then show their own, and set the ranking badge. Occupied
 * seats also load the avatar and, when allowed, an avatar decoration. The row layout, video or
 * plain, is chosen from LiveConfig's video mode when a holder is created.
 */
package com.lanvovo.dashi.live.room.item;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.model.RoomSeatModel;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.utils.ViewSizeUtils;
import mmc.image.ImageLoader;

/**
 * <p>
 * Describe 公麦
 * </p>
 */
public class RoomSeatViewBinder extends BaseItemViewBinder<RoomSeatModel, RoomSeatViewBinder.ViewHolder> {

    private Activity activity;
    private SeatClickListener listener;
    private String currentUserId;

    public RoomSeatViewBinder(Activity activity, SeatClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.currentUserId = RoleUtils.getUserId();
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull RoomSeatModel roomSeatModel) {
        // A fresh binder is created on every bind; empty seats get the empty-seat look, every
        // other seat the user look.
        final SeatBinder binder = roomSeatModel.isEmptySeat() ? new EmptySeatBinder() : new UserSeatBinder();
        binder.bind(viewHolder, roomSeatModel);
        // The listener is replaced on each bind so a recycled row reports the model it now shows;
        // the position comes from getPosition when the click happens, not when the row was bound.
        viewHolder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // With no listener set, seat clicks are ignored.
                if (listener != null) {
                    listener.onSeatClick(roomSeatModel, getPosition(viewHolder));
                }
            }
        });
    }

    @NonNull
    @Override
    protected RoomSeatViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Video mode is read only here, so a holder created before a mode change keeps the layout
        // it was inflated with.
        return new RoomSeatViewBinder.ViewHolder(layoutInflater.getContext(), layoutInflater.inflate(LiveConfig.getInstance().isVideoMode() ? R.layout.live_room_seat_item_video : R.layout.live_room_seat_item, viewGroup, false));
    }

    protected static class ViewHolder extends RViewHolder {
        private final ImageView avatar = getView(R.id.avatar);
        private final ImageView avatarMeHolder = getView(R.id.avatar_me_holder);
        private final ImageView userAvatarWear = getView(R.id.user_avatar_wear);
        private final ImageView emptySeat = getView(R.id.empty_seat);
        private final ImageView rankingSymbol = getView(R.id.ranking_symbol);

        ViewHolder(@NonNull Context context, @NonNull View view) {
            super(context, view);
        }
    }

    private interface SeatBinder {

        void bind(@NonNull ViewHolder viewHolder, @NonNull RoomSeatModel model);
    }

    /**
     * Starts every bind from a known state by hiding the avatar, empty-seat image, ranking badge
     * and avatar decoration, so a recycled holder does not keep views from its previous seat type.
     */
    private static class BaseSeatBinder implements SeatBinder {

        protected ImageLoader imageLoader;

        public BaseSeatBinder() {
            imageLoader = ImageLoader.getInstance();
        }

        private void hideOptionalViews(ViewHolder viewHolder) {
            viewHolder.hideViews(viewHolder.avatar, viewHolder.emptySeat, viewHolder.rankingSymbol, viewHolder.userAvatarWear);
        }

        /**
         * Marked CallSuper: subclasses call it first, because running the reset after their own
         * showViews would hide those views again.
         */
        @CallSuper
        @Override
        public void bind(@NonNull ViewHolder viewHolder, @NonNull RoomSeatModel model) {
            hideOptionalViews(viewHolder);
        }

        /**
         * Maps rankings 1 to 4 to badge drawables; any other value sets no drawable and leaves
         * whatever the view already holds.
         */
        void showRankingSymbol(ViewHolder viewHolder, int ranking) {
            if (ranking == 1) {
                viewHolder.rankingSymbol.setImageResource(R.drawable.live_room_seat_ranking_one);
            } else if (ranking == 2) {
                viewHolder.rankingSymbol.setImageResource(R.drawable.live_room_seat_ranking_two);
            } else if (ranking == 3) {
                viewHolder.rankingSymbol.setImageResource(R.drawable.live_room_seat_ranking_third);
            } else if (ranking == 4) {
                viewHolder.rankingSymbol.setImageResource(R.drawable.live_room_seat_ranking_four);
            }
        }

    }

    private class EmptySeatBinder extends BaseSeatBinder {

        @Override
        public void bind(@NonNull ViewHolder viewHolder, @NonNull RoomSeatModel roomSeatModel) {
            super.bind(viewHolder, roomSeatModel);
            // avatarMeHolder is outside the base reset, so each binder hides it explicitly.
            viewHolder.showViews(viewHolder.emptySeat, viewHolder.rankingSymbol);
            viewHolder.hideViews(viewHolder.avatarMeHolder);
            showRankingSymbol(viewHolder, roomSeatModel.getRanking());
        }
    }

    private class UserSeatBinder extends BaseSeatBinder {

        @Override
        public void bind(@NonNull ViewHolder viewHolder, @NonNull RoomSeatModel roomSeatModel) {
            super.bind(viewHolder, roomSeatModel);
            viewHolder.showViews(viewHolder.avatar, viewHolder.rankingSymbol, viewHolder.userAvatarWear);
            viewHolder.hideViews(viewHolder.avatarMeHolder);
            showRankingSymbol(viewHolder, roomSeatModel.getRanking());
            // The decoration size uses the smaller dimension in video mode and the larger one
            // otherwise, and is applied before the image loads.
            int avatarWearSize = viewHolder.getDimen(LiveConfig.getInstance().isVideoMode()?R.dimen.base_dimen_37:R.dimen.base_dimen_42);
            String avatarUrl;
            // the current user's own, non-secret seat shows the locally stored avatar if there is one
            if (RoleUtils.getUserId().equals(roomSeatModel.getUserId()) && !roomSeatModel.isSecret()) {
                avatarUrl = !TextUtils.isEmpty(RoleUtils.getAvatar()) ? RoleUtils.getAvatar() : roomSeatModel.getAvatar();
            } else {
                avatarUrl = roomSeatModel.getAvatar();
            }
            ViewSizeUtils.setImageSize(viewHolder.userAvatarWear, avatarWearSize);
            // The avatar loads for every occupied seat, with the round placeholder drawable as
            // fallback.
            imageLoader.loadRoundImage(activity, avatarUrl, viewHolder.avatar, R.drawable.base_avatar_round);
            // The decoration was made visible above, so this branch settles its final visibility:
            // secret seats and seats without a decoration URL end up GONE.
            if (!TextUtils.isEmpty(roomSeatModel.getAvatarWear()) && !roomSeatModel.isSecret()) {
                viewHolder.userAvatarWear.setVisibility(View.VISIBLE);
                imageLoader.loadRoundImage(activity, roomSeatModel.getAvatarWear(), viewHolder.userAvatarWear, 0);
            } else {
                viewHolder.userAvatarWear.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the bound seat model and the row position read at click time.
     */
    public interface SeatClickListener {
        void onSeatClick(RoomSeatModel roomSeatModel, int position);
    }
}
