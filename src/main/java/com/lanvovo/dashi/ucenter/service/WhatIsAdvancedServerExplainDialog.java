/*
 * Dialog that shows the given advisory tips as horizontal cards that snap one page at a time. A
 * close button and a confirm button both just dismiss it. calculateSize asks for 90% of the given
 * width and a height that wraps the content.
 */
package com.lanvovo.dashi.ucenter.service;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.service.item.WhatIsAdvancedServerExplainViewBinder;
import com.lanvovo.dashi.ucenter.service.model.WhatIsAdvancedServerExplainModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.view.DividerItemDecoration;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;

import java.util.List;

import me.drakeet.multitype.Items;

/**
 * Description：高级服务说明
 */
public class WhatIsAdvancedServerExplainDialog extends BaseDialog {
    private Activity activity;
    private ImageView closeButton;
    private RecyclerView recyclerView;
    private TextView knowButton;
    private RAdapter adapter;
    private Items items;
    /**
     * A null or empty list gives a dialog with no cards.
     */
    private List<User.AdvisoryTipsModel> advisoryTips;

    public WhatIsAdvancedServerExplainDialog(@NonNull Activity context, LifecycleOwner lifecycleOwner, List<User.AdvisoryTipsModel> advisoryTips) {
        super(context, lifecycleOwner);
        this.advisoryTips = advisoryTips;
        this.activity = context;
        setupAdapter();
    }

    @Override
    protected int[] calculateSize(int width, int height) {
        // The cast truncates; for example, a width of 1080 gives 972.
        return new int[]{(int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public void onBindView(View rootView) {
        initViews(rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ucenter_what_is_advanced_server_dialog;
    }

    @Override
    public void initData() {
        bindListeners();
    }

    /**
     * One shared listener dismisses the dialog from either button. This method also sets the
     * horizontal layout manager and creates a fresh items list and adapter.
     */
    private void bindListeners() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        closeButton.setOnClickListener(onClickListener);
        knowButton.setOnClickListener(onClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        items = new Items();
        adapter = new RAdapter(items);
    }


    private void initViews(View view) {
        closeButton = view.findViewById(R.id.close);
        recyclerView = view.findViewById(R.id.recycler_view);
        knowButton = view.findViewById(R.id.my_know_the);
    }

    /**
     * Registers the card binder and attaches the adapter, a 20-unit horizontal divider and a
     * PagerSnapHelper. It then adds one model per tip with its name and image, and marks only the
     * first as selected; for example, three tips are marked true, false, false.
     */
    private void setupAdapter() {
        adapter.register(WhatIsAdvancedServerExplainModel.class, new WhatIsAdvancedServerExplainViewBinder(activity));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, 20, R.color.base_text_color_primary));
        new PagerSnapHelper().attachToRecyclerView(recyclerView);


        if (null != advisoryTips && advisoryTips.size() > 0) {
            for (int i = 0; i < advisoryTips.size(); i++) {
                boolean isSelect = i == 0 ? true : false;
                items.add(new WhatIsAdvancedServerExplainModel(advisoryTips.get(i).getName(), advisoryTips.get(i).getImage(), isSelect));
            }
        }
        // Refreshes the list after all cards are added.
        adapter.notifyDataSetChanged();
    }
}
