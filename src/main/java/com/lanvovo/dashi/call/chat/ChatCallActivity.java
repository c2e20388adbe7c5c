/*
 * Hosts ChatCallFragment under a top bar titled with the call string, opened through the route
 * "/call/chat_call". loadData attaches the fragment only when none is found, so it is not added a
 * second time, and passes the intent extras as its arguments; the back view finishes the activity.
 */
package com.lanvovo.dashi.call.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.call.R;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

@Route(path = "/call/chat_call")
public class ChatCallActivity extends BaseLingJiActivity {
    @Override
    public void loadData() {
        if (findFragment(ChatCallFragment.class) == null) {
            Intent intent = getIntent();
            // With no intent, the bundle is null, so the fragment gets no arguments and its extra
            // id stays unset.
            Bundle bundle = intent != null ? intent.getExtras() : null;
            loadFragment(R.id.base_container, ChatCallFragment.newInstance(bundle));
        }
    }

    @Override
    public void onBindView(@NonNull View view) {
        TopBar topBar = view.findViewById(R.id.top_bar);
        topBar.setTitle(getString(R.string.call_call));
        topBar.getBackView().setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_container_with_topbar;
    }
}
