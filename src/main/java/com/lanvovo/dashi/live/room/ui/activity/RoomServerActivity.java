/*
 * Routes one container screen to one of two fragments, depending on whether a room id was
 * injected. With no id, RoomServerFragment is shown; with one, the home recommendation fragment is
 * shown. Either way, the intent extras are passed through.
 */
package com.lanvovo.dashi.live.room.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.ui.fragment.RoomServerFragment;
import com.lanvovo.dashi.live.room.ui.fragment.recommend.RoomHomeRecommendFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

@Route(path = "/live/room_server")
public class RoomServerActivity extends BaseLingJiActivity {

    @Autowired(name = "extra_room_id")
    String roomId;

    @Override
    public void onBindView(View rootView) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_container;
    }

    @Override
    public void initData() {
        // TextUtils.isEmpty treats both null and an empty string as absent, so either of them
        // selects the room server fragment.
        if (TextUtils.isEmpty(roomId)) {
            if (findFragment(RoomServerFragment.class.getName()) == null) {
                Bundle bundle = getIntent().getExtras();
                loadRootFragment(R.id.base_container, RoomServerFragment.newInstance(bundle));
            }
        } else {
            if (findFragment(RoomHomeRecommendFragment.class.getName()) == null) {
                Bundle bundle = getIntent().getExtras();
                loadRootFragment(R.id.base_container, RoomHomeRecommendFragment.newInstance(bundle));
            }
        }
    }
}
