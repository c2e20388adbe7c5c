/*
 * Shows an album's audio list, highlights the playing item and lets the user cycle the play mode.
 * onPageCreate reads the album, list, current audio and play mode from the arguments. initData
 * then builds the list from them, or closes the activity when the album or list is missing.
 * Pull-to-refresh and an action_change_audio broadcast addressed to FMListFragment both call
 * loadAlbumInfo, whose response replaces the rows and moves the highlight. Tapping a row sends
 * action_change_audio to FMLiveFragment, and tapping the title broadcasts action_play_type_change.
 * The rows and both adapters are created in initData, and onAlbumInfoLoaded writes into them.
 */
package com.lanvovo.dashi.fm.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.fm.FmApi;
import com.lanvovo.dashi.fm.FmPreferences;
import com.lanvovo.dashi.fm.R;
import com.lanvovo.dashi.fm.list.item.FMListItemAdapter;
import com.lanvovo.dashi.fm.list.view.FMListRefreshHeader;
import com.lanvovo.dashi.fm.live.model.AlbumInfoModel;
import com.lanvovo.dashi.fm.live.model.AlbumModel;
import com.lanvovo.dashi.service.fm.model.AudioListItemModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.BadgeViewUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.drakeet.multitype.Items;

import listener.ClickListener;

/**
 * <p>
 * desc :FM列表页
 * <p>
 */
public class FMListFragment extends BaseLingJiFragment implements OnRefreshListener {

    private static final String TAG = "FMListFragment";
    private TextView titleView;
    private TextView bottomView;

    private ConstraintLayout listLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RAdapter adapter;
    private FMListItemAdapter itemAdapter;
    /**
     * Request keys for getAlbumInfo, read only from the arguments; loadAlbumInfo sends nothing
     * unless both are non-empty.
     */
    private String type;
    private String typeId;
    /**
     * Id of the audio to highlight after a reload; audioChangeReceiver updates it and
     * onAlbumInfoLoaded matches it against row ids.
     */
    private String audioId;
    /**
     * Latest audio list; it keeps the previous value when a response has no audio part.
     */
    private HttpListModel<AudioListItemModel> audioList;

    private AudioListItemModel currentAudio;
    private AlbumModel album;
    private Items items;

    //播放顺序，随机，循环播放图标
    private int[] playTypeIcons = new int[]{R.drawable.fm_live_orderly_black_icon, R.drawable.fm_live_random_black_icon, R.drawable.fm_live_loop_black_icon};
    /**
     * Indexed by playType in step with playTypeIcons, so both arrays must keep the same order and
     * length for the three modes.
     */
    private int[] playTypeNames = new int[]{R.string.fm_live_play_orderly, R.string.fm_live_play_random, R.string.fm_live_play_loop};

    /**
     * Index into the two play-mode arrays; it starts from the argument value (0 if absent) and is
     * brought back into 0..2 each time nextPlayIcon wraps it.
     */
    private int playType;

    /**
     * Created on the first title click and reused; each click overwrites its play-type extra.
     */
    private Intent playTypeIntent;

    @Override
    public int getLayoutId() {
        return R.layout.fm_list_fragment;
    }

    private void initViews(View rootView) {
        listLayout = rootView.findViewById(R.id.fm_list_layout);
        titleView = rootView.findViewById(R.id.fm_list_title);
        bottomView = rootView.findViewById(R.id.fm_bottom);
        refreshLayout = rootView.findViewById(R.id.fm_refresh_view);
        recyclerView = rootView.findViewById(R.id.fm_rv);
        // Pull-to-refresh stays off until initData has built the list and turns it on.
        refreshLayout.setEnableRefresh(false);
    }

    private void loadAlbumInfo() {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(typeId)) {
            return;
        }
        // The response arrives through SchedulerUtils' schedulers and is bound to the lifecycle
        // owner; errors are only printed.
        FmApi.getAlbumInfo(getActivity(), TAG, type, typeId)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(this::onAlbumInfoLoaded, RxUtils.printErrorConsumer());
    }

    /**
     * 下一个播放模式
     */
    private int nextPlayIcon() {
        // Increments, then wraps in place: with playType 2 it becomes 3, and 3 % 3 = 0, so
        // playType is stored as 0 and the orderly icon is returned.
        playType++;
        return playTypeIcons[playType %= playTypeIcons.length];
    }

    private void onAlbumInfoLoaded(@NonNull HttpModel<AlbumInfoModel> httpModel) throws Exception {
        AlbumInfoModel model = httpModel.getData();
        if (model != null) {
            album = model.getAlbum();
            // audioList is replaced whenever the response carries one, while album is replaced
            // on every non-null response.
            if (model.getAudio() != null) {
                audioList = model.getAudio();
            }
            if (audioList == null) {
                refreshLayout.finishRefresh();
                return;
            }
            List<AudioListItemModel> list = audioList.getList();
            if (list != null && list.size() > 0) {
                // Defaults to the first row, then stops at the row whose id equals audioId. If
                // audioId matches index 3 the highlight goes to 3; with no match it stays at 0.
                int playingPosition = -1;
                for (int i = 0; i < list.size(); i++) {
                    AudioListItemModel listModel = list.get(i);
                    if (i == 0) {
                        currentAudio = listModel;
                        playingPosition = i;
                    }
                    if (!TextUtils.isEmpty(audioId) && audioId.equals(listModel.getId())) {
                        currentAudio = listModel;
                        playingPosition = i;
                        break;
                    }
                }
                // Rows are replaced only for a non-empty list; an empty or null list leaves the
                // previous rows on screen.
                items.clear();
                items.addAll(list);
                // Sets the adapter's shared playing index before the redraw so the rows bind with
                // the new highlight.
                itemAdapter.setPlayingPosition(playingPosition);
                adapter.notifyDataSetChanged();
            }
        }
        // Ends the refresh animation both when the data is null and when it is not.
        refreshLayout.finishRefresh();
    }

    private void onPlayTypeClick(View view) {
        if (playTypeIntent == null) {
            playTypeIntent = new Intent("action_play_type_change");
        }
        // nextPlayIcon must run before the extra and the text are set, so that both carry the new
        // mode rather than the old one.
        BadgeViewUtils.setDrawableLeft(titleView, nextPlayIcon());
        // The new mode index is sent under the same string that serves as the broadcast action.
        playTypeIntent.putExtra("action_play_type_change", playType);
        titleView.setText(getString(playTypeNames[playType]));
        BroadcastUtils.sendBroadcast(playTypeIntent);
    }

    private boolean onPlayTypeLongClick(View view) {
        showDebugMenu();
        return true;
    }

    private void showDebugMenu() {
        // The popup is anchored to the title and offers the two reset requests handled in
        // onDebugMenuItemClick.
        PopupMenu popupMenu = new PopupMenu(getActivity(), titleView);
        popupMenu.inflate(R.menu.fm_debug_menu);
        popupMenu.setOnMenuItemClickListener(this::onDebugMenuItemClick);
        popupMenu.show();
    }

    private boolean onDebugMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.fm_menu_reset_unlock) {
            // Both menu items call getUserStatus for the current uid; they differ only in the
            // operation string and the result handler.
            FmApi.getUserStatus(getContext(), TAG, UserStore.getUid(), "reset_unlock")
                    .compose(SchedulerUtils.applySchedulers())
                    .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                    .subscribe(FMListFragment::onResetUnlockResult, RxUtils.printErrorConsumer());
        } else if (itemId == R.id.fm_menu_reset_user_unlock_all) {
            FmApi.getUserStatus(getContext(), TAG, UserStore.getUid(), "reset_user_unlock_all")
                    .compose(SchedulerUtils.applySchedulers())
                    .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                    .subscribe(this::onResetUserUnlockResult, RxUtils.printErrorConsumer());
        }
        // Returns false for both items, so the click is reported as not consumed.
        return false;
    }

    private static void onResetUnlockResult(@NonNull HttpModel model) throws Exception {
        // Clears the local audio-limit flag only when the server reports success.
        if (model.success()) {
            FmPreferences.setAudioLimited(false);
        }
    }

    private void onResetUserUnlockResult(@NonNull HttpModel model) throws Exception {
        // Reloads the album whatever the response says, which redraws the rows, lock icons
        // included, from fresh data.
        loadAlbumInfo();
    }

    /**
     * Package-private factory used by FMListActivity; the bundle, which may be null, becomes the
     * arguments read in onPageCreate.
     */
    static FMListFragment newInstance(Bundle bundle) {
        FMListFragment fragment = new FMListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("key_type");
            typeId = bundle.getString("key_type_id");
            audioId = bundle.getString("key_audio_id");
            // A missing key yields null for these objects and 0 for the play type; the casts rely
            // on the sender storing these exact types under these keys.
            album = (AlbumModel) bundle.getSerializable("key_album");
            audioList = (HttpListModel<AudioListItemModel>) bundle.getSerializable("key_audio");
            currentAudio = (AudioListItemModel) bundle.getSerializable("key_audio_list_model");
            playType = bundle.getInt("action_play_type_change");
        }
    }

    @Override
    public void onBindView(View view) {
        StatusBarUtils.applyStatusBarLightMode(getActivity());
        initViews(view);
        // Registers through a BroadcastRegistry tied to the lifecycle owner, so the receiver
        // listens from view binding onward.
        registerAudioReceiver();
    }

    private void registerAudioReceiver() {
        new BroadcastRegistry(getLifecycleOwner())
                .register(audioChangeReceiver, "action_change_audio");
    }

    private BroadcastReceiver audioChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String to = intent.getStringExtra("key_to");
            // This fragment's own row clicks send the same action addressed to FMLiveFragment; the
            // key_to check keeps it from reacting to its own broadcasts.
            if (!TextUtils.isEmpty(to) && "FMListFragment".equals(to)) {
                currentAudio = (AudioListItemModel) intent.getSerializableExtra("key_audio_list_model");
                // audioId keeps its old value when the intent has no audio, but the album is
                // reloaded anyway.
                if (currentAudio != null) {
                    audioId = currentAudio.getId();
                }
                loadAlbumInfo();
            }
        }
    };

    @Override
    public void initData() {
        // Without both an album and an audio list there is nothing to show, so the activity is
        // closed.
        if (album != null && audioList != null) {
            // Taps on the list layout and on the bottom view both close the activity.
            listLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    finishActivity();
                }
            });
            titleView.setText(getString(playTypeNames[playType]));

            //先回退一位，nextPlayIcon() 取到的即是当前播放模式的图标
            playType--;
            // With playType 1, the decrement gives 0 and nextPlayIcon restores 1, so the icon
            // matches the title text set above.
            BadgeViewUtils.setDrawableLeft(titleView, nextPlayIcon());
            // The reset menu opens by long press only for logged-in users.
            if (AppSettings.getInstance().isLoggedIn()) {
                titleView.setOnLongClickListener(this::onPlayTypeLongClick);
            }
            titleView.setOnClickListener(this::onPlayTypeClick);
            bottomView.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    finishActivity();
                }
            });

            // Refresh is enabled only now that the album and list exist; load-more stays off
            // because each refresh reloads the whole album.
            refreshLayout.setRefreshHeader(new FMListRefreshHeader(getContext()));
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(this);

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            items = new Items();
            adapter = new RAdapter(items);
            // currentAudio lets the adapter find the highlighted row by id on the first bind.
            itemAdapter = new FMListItemAdapter(getActivity(), currentAudio, new FMListItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, AudioListItemModel listItemModel) {
                    // The adapter has already stored the clicked position before calling this, so
                    // the full redraw moves the highlight.
                    adapter.notifyDataSetChanged();
                    Intent intent = new Intent();
                    // Addressed to FMLiveFragment so this fragment's own receiver ignores it; the
                    // current album and list travel with the chosen row.
                    intent.putExtra("key_to", "FMLiveFragment");
                    intent.putExtra("key_album", album);
                    intent.putExtra("key_audio", audioList);
                    intent.putExtra("key_audio_list_model", listItemModel);
                    BroadcastUtils.sendBroadcastWithAction("action_change_audio", intent);
                }
            });
            adapter.register(AudioListItemModel.class, itemAdapter);
            recyclerView.setAdapter(adapter);
            // The first rows come from the arguments rather than from a request.
            List<AudioListItemModel> list = audioList.getList();
            if (list != null) {
                items.addAll(list);
                adapter.notifyDataSetChanged();
            }
        } else {
            finishActivity();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads with the same type and typeId taken from the arguments.
        loadAlbumInfo();
    }
}
