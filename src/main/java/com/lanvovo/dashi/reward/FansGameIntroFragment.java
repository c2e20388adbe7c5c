/*
 * Dialog that shows a game introduction page. It embeds a web fragment, taken from the home
 * module's router service, under a styled TopBar. It dismisses itself when the back button or
 * either top container is tapped. If the router lookup returns null, the dialog opens with no page
 * inside.
 */
package com.lanvovo.dashi.reward;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseDialogFragment;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

import org.jetbrains.annotations.NotNull;

import listener.ClickListener;

public class FansGameIntroFragment extends BaseDialogFragment {

    private TopBar topBar;

    @Override
    public int getLayoutId() {
        return R.layout.reward_game_intro_dialog_fragment;
    }

    @Override
    public void onBindView(View view) {
        topBar = view.findViewById(R.id.top_bar);
        topBar.getLeftView().setOnClickListener(this::onCloseClicked);
        // 修改标题文字
        topBar.setTitleRes(R.string.pay_star_intro);
        // 修改标题字号
        topBar.setTitleSize(18);
        // 修改 topBar 背景
        topBar.setBackgroundResource(R.drawable.base_solid_white_shape_l13t13_with_divider);
        // The service is looked up by route path and cast; when the lookup returns null, no child
        // fragment is added.
        HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");
        if (homeService != null) {
            Fragment gameFragment = homeService.createWebFragment(getGameUrl());
            addChildFragment(gameFragment, gameFragment.getClass().getName());
        }
        ClickListener clickListener = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
            }
        };
        // These ids come from the base library's R class, not this module's; if the layout lacks
        // either view, findViewById returns null and the setOnClickListener call below throws.
        View topContainer = view.findViewById(com.talvavan.lingjidashi.base.R.id.top_container);
        View topContainer2 = view.findViewById(com.talvavan.lingjidashi.base.R.id.top_container2);
        topContainer.setOnClickListener(clickListener);
        topContainer2.setOnClickListener(clickListener);
    }

    @NotNull
    private String getGameUrl() {
        // Picks one of two fixed game page addresses, depending on whether the user has agreed in
        // AppSettings.
        if (AppSettings.getInstance().isHasAgreed()) {
            return "https://sandbox-m.app-one.example/live/gameplay";
        }
        else {
            return "https://m.app-two.example/live/gameplay";
        }
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Adds the page into base_container through the child fragment manager, so it belongs to this
     * dialog; commit is asynchronous, so the fragment is attached on a later main-thread pass.
     */
    private void addChildFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.base_container, fragment);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

}
