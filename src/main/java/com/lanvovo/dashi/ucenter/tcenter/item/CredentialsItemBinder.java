/*
 * Draws the teacher credentials card as a horizontal strip: each bind builds a fresh inner list
 * from the CredentialsModel's entries and renders every CredentialModel with CredentialViewBinder.
 */
package com.lanvovo.dashi.ucenter.tcenter.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.tcenter.model.CredentialModel;
import com.lanvovo.dashi.ucenter.tcenter.model.CredentialsModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import me.drakeet.multitype.Items;

/**
 * <p><b>类的功能描述:</b>
 *  老师资质卡片加载
 */
public class CredentialsItemBinder extends RouterItemBinder<CredentialsModel, RViewHolder> {

    /**
     * Held only so it can be passed on to each CredentialViewBinder created during binding.
     */
    private LifecycleOwner lifecycleOwner;
    private Activity activity;

    public CredentialsItemBinder(LifecycleOwner owner, Activity activity) {
        this.lifecycleOwner = owner;
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder viewHolder, @NonNull CredentialsModel credentialModel) {
        RecyclerView recyclerView = viewHolder.getView(R.id.rvCredential);

        // The layout manager, item list and adapter are all rebuilt on every bind, so a recycled
        // holder never shows the previous model's credentials.
        recyclerView.setLayoutManager(new LinearLayoutManager(viewHolder.getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Wraps the model's list as the inner adapter's data; an empty list leaves the strip
        // blank.
        Items mItems = new Items(credentialModel.getList());

        RAdapter mAdapter = new RAdapter(mItems);

        // Only CredentialModel is registered, so any other type in the list has no binder in this
        // inner adapter.
        mAdapter.register(CredentialModel.class, new CredentialViewBinder(lifecycleOwner, activity));

        recyclerView.setAdapter(mAdapter);
        // Requests a full redraw once the new adapter is attached.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    @NonNull
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RViewHolder(inflater.inflate(R.layout.ucenter_tcenter_credential_item, parent, false));
    }

}
