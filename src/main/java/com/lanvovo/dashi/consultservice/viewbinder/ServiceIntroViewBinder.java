/*
 * Renders a service introduction row from a ServiceIntroModel. onCreateViewHolder inflates the
 * intro layout once per holder, and the ViewHolder resolves its five TextViews in its constructor,
 * so binding only reads cached references instead of searching the view tree again.
 */
package com.lanvovo.dashi.consultservice.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.consultservice.R;
import com.lanvovo.dashi.consultservice.model.ServiceIntroModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.BadgeViewUtils;
import app.ui.RouterItemBinder;

/**
 * 服务介绍
 *
 */
public class ServiceIntroViewBinder extends RouterItemBinder<ServiceIntroModel, ServiceIntroViewBinder.ViewHolder> {
    /**
     * Binding only hides the intro explanation when the model says not to show it (its explain icon is cleared). The four
     * content views are looked up but not set here.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ServiceIntroModel model) {
        if (!model.isShowExplain()) {
            // The condition is checked on every bind because holders are recycled between rows.
            BadgeViewUtils.clearDrawables(viewHolder.introView);
        }
    }

    @NonNull
    @Override
    protected ServiceIntroViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false, so parent supplies only the layout params and the RecyclerView
        // adds the row itself.
        View rootView = inflater.inflate(R.layout.consultservice_intro_item, parent, false);
        return new ServiceIntroViewBinder.ViewHolder(rootView);
    }

    /**
     * Keeps the intro view and four content views as public fields, so code outside this binder
     * can reach them directly.
     */
    public static class ViewHolder extends RViewHolder {
        public TextView introView;

        public TextView content1View;

        public TextView content2View;

        public TextView content3View;

        public TextView content4View;

        /**
         * Runs once per inflated row, and each field keeps its view for every later bind of this
         * holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            introView = findView(R.id.intro);
            content1View = findView(R.id.tv_content1);
            content2View = findView(R.id.tv_content2);
            content3View = findView(R.id.tv_content3);
            content4View = findView(R.id.tv_content4);
        }
    }
}
