package com.lanvovo.dashi.fm.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.fm.FmApi;
import com.lanvovo.dashi.fm.live.model.AlbumInfoModel;
import com.lanvovo.dashi.service.fm.FMService;
import com.lanvovo.dashi.service.fm.model.AudioListItemModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

import java.util.List;

/**
 * The FM play page's controller: loads the album or list (type, type id) the page was opened for and hands it,
 * with the audio to start at (audioId, else the first), to the page's FMControlUIHelper; plays the programme
 * picked in the play list (FMListFragment's "action_change_audio" to "FMLiveFragment").
 */
class AlbumController {
    private static final String TAG = "FMLiveFragment";

    private final FragmentActivity activity;
    private final String type;
    private final String typeId;
    private final String audioId;
    private final FMControlUIHelper helper;

    AlbumController(FragmentActivity activity, String type, String typeId, String audioId, String audioProgress) {
        this.activity = activity;
        this.type = type;
        this.typeId = typeId;
        this.audioId = audioId;
        this.helper = new FMControlUIHelper(activity, type, typeId, audioId,
                (FMService) RouterUtils.getService("/fms/main"),
                (HomeService) RouterUtils.getService("/homes/main"),
                (UCenterService) RouterUtils.getService("/ucenters/main"),
                activity, audioProgress);
    }

    void bindView(View view) {
        helper.onViewCreated(view);
        new BroadcastRegistry(activity).register(audioChangeReceiver, "action_change_audio");
    }

    private final BroadcastReceiver audioChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The player's own broadcast of the same action goes to "FMListFragment".
            AudioListItemModel audio = (AudioListItemModel) intent.getSerializableExtra("key_audio_list_model");
            if (!TAG.equals(intent.getStringExtra("key_to")) || audio == null) {
                return;
            }
            HttpListModel<AudioListItemModel> audios = (HttpListModel<AudioListItemModel>) intent.getSerializableExtra("key_audio");
            helper.setListIndex(audios == null ? 0 : indexOf(audios.getList(), audio.getId()));
            helper.stopPlayer();
            helper.playAudio(audio);
        }
    };

    void loadData() {
        FmApi.getAlbumInfo(activity, TAG, type, typeId)
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(this::onAlbumInfo, RxUtils.printErrorConsumer());
    }

    private void onAlbumInfo(HttpModel<AlbumInfoModel> model) {
        if (model == null || !model.success() || model.getData() == null) {
            return;
        }
        HttpListModel<AudioListItemModel> audios = model.getData().getAudio();
        List<AudioListItemModel> list = audios == null ? null : audios.getList();
        if (list == null || list.isEmpty()) {
            return;
        }
        int index = indexOf(list, audioId);
        helper.initPage(model.getData().getAlbum(), audios, index, list.get(index));
    }

    private static int indexOf(List<AudioListItemModel> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(id)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The page's helper follows the activity's lifecycle itself (pause and resume of playback).
     */
    void onResume() {
    }

    /**
     * Back leaves the page through the helper, which hands playback to the home player or stops it.
     */
    boolean onBackPressed() {
        helper.onBackPressed();
        return true;
    }
}
