/*
 * Shows one credential image per row and opens a photo viewer when it is tapped.
 * onCreateViewHolder makes one throttled click subscription per holder, bound to the lifecycle
 * owner, and it finds the model through a view tag that onBindViewHolder sets. A recycled holder
 * therefore always previews the item it currently shows.
 */
package com.lanvovo.dashi.ucenter.tcenter.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.ui.RouterItemBinder;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.tcenter.model.CredentialModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.PhotoSaveUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;

import mmc.image.ImageLoader2;

public class CredentialViewBinder extends RouterItemBinder<CredentialModel, RViewHolder> {

    private LifecycleOwner lifecycleOwner;
    private Activity activity;

    public CredentialViewBinder(LifecycleOwner owner, Activity activity) {
        this.lifecycleOwner = owner;
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull CredentialModel model) {
        RCImageView imageView = holder.getView(R.id.ucenter_teacher_info_in_banner_img);
        // Clearing the tag first keeps a holder rebound to an item with an empty URL from
        // previewing the model it showed before.
        imageView.setTag(R.id.ucenter_teacher_info_in_banner_img, null);
        // Expects a non-null URL; an empty one skips loading and leaves the tag cleared, so
        // tapping that image does nothing.
        if (!model.getCredentialImgUrl().equals("")) {
            ImageLoader2.getInstance().loadImage(activity, model.getCredentialImgUrl(), imageView, R.drawable.base_def_img_rect);
            // The click subscription made with the holder previews the model stored here.
            imageView.setTag(R.id.ucenter_teacher_info_in_banner_img, model);
        }
    }

    /**
     * Opens the viewer on the item's image list, starting at the index getPosition returns for the
     * holder.
     */
    private void previewCredential(CredentialModel item, RViewHolder holder, Object clickEvent) throws Exception {
        UcenterEventTracker.trackTeacherHomeTopBannerClick(
                activity);
        PhotoSaveUtils.openPhotoViewerAt(activity, item.getCredentialImgList(), getPosition(holder));
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ucenter_tcenter_credential_item_sub_item, parent, false);
        RViewHolder holder = new RViewHolder(view);
        RCImageView imageView = holder.getView(R.id.ucenter_teacher_info_in_banner_img);
        // Subscribing here rather than at bind time gives each holder exactly one click stream,
        // which ends with lifecycleOwner through bindLifecycle.
        RxUtils.throttledClicks(imageView)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(clickEvent -> {
                    Object tag = imageView.getTag(R.id.ucenter_teacher_info_in_banner_img);
                    if (tag instanceof CredentialModel) {
                        previewCredential((CredentialModel) tag, holder, clickEvent);
                    }
                });
        return holder;
    }
}
