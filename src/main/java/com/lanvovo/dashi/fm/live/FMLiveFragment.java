/*
 * Page fragment that reads the programme type, type id, audio id and start progress from its
 * arguments and builds an AlbumController from them. It then forwards view binding, resume, data
 * loading and back presses to that controller, and sets a light status bar with padding on the
 * status-bar placeholder view.
 */
package com.lanvovo.dashi.fm.live;

import android.os.Bundle;
import android.view.View;

import com.lanvovo.dashi.fm.R;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseVpLazyFragment;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;

public class FMLiveFragment extends BaseVpLazyFragment {

    private AlbumController albumController;
    private String audioProgress;
    private String type;
    private String typeId;
    private String audioId;

    /**
     * bundle may be null, because FMLiveActivity passes the intent extras straight through;
     * onPageCreate then leaves all four string fields null.
     */
    public static FMLiveFragment newInstance(Bundle bundle) {
        FMLiveFragment fragment = new FMLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean shouldBindView() {
        return false;
    }

    @Override
    public boolean onBackPressedSupport() {
        // The controller gets the back press first, and the base class handles it only when the
        // controller does not consume it.
        if (albumController.onBackPressed()) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            type = bundle.getString("key_type");
            typeId = bundle.getString("key_type_id");
            audioId = bundle.getString("key_audio_id");
            audioProgress = bundle.getString("key_audio_progress");
        }

        // onBackPressedSupport, onBindView, onResume and initData dereference albumController without
        // a check, so each relies on this having run first.
        albumController = new AlbumController(getActivity(), type, typeId, audioId, audioProgress);
    }

    @Override
    public void onBindView(View findViewById) {
        // All binding is skipped while the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        StatusBarUtils.applyStatusBarLightMode(getActivity());
        StatusBarUtils.applyStatusBarPadding(getActivity(), findViewById.findViewById(R.id.fm_status_bar));
        albumController.bindView(findViewById);
    }

    @Override
    public void onResume() {
        super.onResume();
        albumController.onResume();
    }

    @Override
    public void initData() {
        albumController.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_live_fragment;
    }

}
