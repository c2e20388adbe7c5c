package com.lanvovo.dashi.ucenter.tcenter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.ui.RouterItemBinder;
import com.airbnb.lottie.LottieAnimationView;
import com.lanvovo.dashi.mediaplayer.AndroidPlayerProvider;
import com.lanvovo.dashi.mediaplayer.PlayerWrapper;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.tcenter.model.BasicInfoModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mmc.image.ImageLoader2;

/**
 * The teacher centre's header card: avatar (opens it large), name and title, the greeting voice
 * (plays or stops it), "more" (unfolds the seniority) and the section tabs (1 intro, 2 services,
 * 3 evaluations, 4 posts).
 */
public class BasicInfoViewBinder extends RouterItemBinder<BasicInfoModel, BasicInfoViewBinder.ViewHolder> {
    private final FragmentActivity activity;
    private final Function0<Unit> expandListener;
    private final Function1<Integer, Unit> tabListener;
    public final HomeService mHomeService;
    public final PlayerWrapper player;

    public BasicInfoViewBinder(FragmentActivity activity, Function0<Unit> expandListener, Function1<Integer, Unit> tabListener) {
        this.activity = activity;
        this.expandListener = expandListener;
        this.tabListener = tabListener;
        this.mHomeService = (HomeService) RouterUtils.getService("/homes/main");
        this.player = new PlayerWrapper(AndroidPlayerProvider.getInstance(activity));
    }

    public LifecycleOwner host() {
        return activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.ucenter_tcenter_basic_info_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BasicInfoModel item) {
        User user = item.getUser();
        if (user == null) {
            return;
        }
        ImageLoader2.getInstance().loadImage(activity, user.getAvatar(), holder.avatarView, R.drawable.base_def_img_rect);
        holder.avatarView.setOnClickListener(v -> new BasicInfoAvatarClickListener(holder, user).invoke(v));
        holder.setText(R.id.basic_info_name, user.getNickname());
        holder.setText(R.id.basic_info_job, user.getJobTitle());
        User.GreetVocModel greetVoc = user.getGreetVoc();
        holder.player.setVisibility(greetVoc == null ? View.GONE : View.VISIBLE);
        if (greetVoc != null) {
            holder.player.setOnClickListener(new BasicInfoClickListener(greetVoc, holder, user, this));
        }
        holder.getView(R.id.basic_info_expand).setOnClickListener(v -> expandListener.invoke());
        int[] tabs = {R.id.basic_info_tab_intro, R.id.basic_info_tab_service, R.id.basic_info_tab_evaluate, R.id.basic_info_tab_dynamic};
        for (int i = 0; i < tabs.length; i++) {
            final int type = i + 1;
            holder.getView(tabs[i]).setOnClickListener(v -> tabListener.invoke(type));
        }
    }

    public static class ViewHolder extends RViewHolder {
        public final ImageView avatarView;
        public final LottieAnimationView player;

        ViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.basic_info_avatar);
            player = itemView.findViewById(R.id.basic_info_voice);
        }
    }
}
