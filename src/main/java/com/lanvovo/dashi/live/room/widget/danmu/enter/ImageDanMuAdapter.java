package com.lanvovo.dashi.live.room.widget.danmu.enter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.danmu.DanMuAdapter;

import mmc.image.ImageLoader;

/**
 * A user's entering line: the avatar (hidden for a secret visitor), the text, and the SVIP background.
 */
public class ImageDanMuAdapter implements DanMuAdapter<DanMuStyle> {

    private final Activity activity;

    public ImageDanMuAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(DanMuStyle model) {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.live_room_dynamic_user_enter_room_dan_mu_view, parent, false);
    }

    @Override
    public void onBindView(View view, int viewType, DanMuStyle model) {
        ImageView avatar = view.findViewById(R.id.avatar);
        if (model.isSecret()) {
            avatar.setVisibility(View.GONE);
        } else {
            avatar.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(activity, model.getAvatar(), avatar, R.drawable.base_avatar_round);
        }
        TextView tip = view.findViewById(R.id.tip);
        tip.setText(model.getContent());
        view.findViewById(R.id.vip_bg).setVisibility(model.isSVip() ? View.VISIBLE : View.GONE);
    }
}
