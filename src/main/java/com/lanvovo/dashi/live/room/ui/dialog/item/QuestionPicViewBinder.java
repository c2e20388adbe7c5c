/*
 * Shows picture strings as thumbnails and opens the photo viewer at the tapped picture. The binder
 * keeps the whole pictures list from its constructor. Each holder gets a single throttled click
 * stream. Each click reads that list and the holder's current position, so a recycled holder needs
 * no new subscription. The stream is bound to lifecycleOwner through LifecycleTransformer.
 */
package com.lanvovo.dashi.live.room.ui.dialog.item;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.PhotoSaveUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import mmc.image.ImageLoader;

public class QuestionPicViewBinder extends BaseItemViewBinder<String, QuestionPicViewBinder.ViewHolder> {

    private Activity activity;
    private LifecycleOwner lifecycleOwner;
    /**
     * The same list object is read on every click, so changes the caller makes to it show up in
     * later clicks.
     */
    private List<String> pictures;

    public QuestionPicViewBinder(Activity activity, LifecycleOwner lifecycleOwner, List<String> pictures) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.pictures = pictures;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String picture) {
        ImageLoader.getInstance().displayImage(activity, picture, holder.picImage, R.drawable.base_def_img_rect);

        // The click reads the list and position when handled, so one subscription per holder suffices
        if (holder.clicks != null && !holder.clicks.isDisposed()) {
            return;
        }
        // Open the picture preview at this item's position when clicked
        holder.clicks = RxUtils.throttledClicks(holder.itemView).filter(new Predicate<Object>() {
            @Override
            public boolean test(Object o) throws Exception {
                // A null or empty list drops the click, so the viewer is never opened with nothing
                // to show.
                return pictures != null && pictures.size() > 0;
            }
        }).map(new Function<Object, List<String>>() {
            @Override
            public List<String> apply(Object event) throws Exception {
                return pictures;
            }
        }).as(LifecycleTransformer.bind(lifecycleOwner)).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> list) throws Exception {
                // The position is read when the click arrives, not captured at bind time, because
                // the holder may since have been rebound to another item.
                int position = getPosition(holder);
                PhotoSaveUtils.openPhotoViewerAt(activity, list, position);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.getContext(), inflater.inflate(R.layout.live_room_question_pic_item, parent, false));
    }


    protected static class ViewHolder extends RViewHolder {
        /**
         * Field initializers run after super(context, view) returns, so findView can already
         * search the inflated view.
         */
        private final ImageView picImage = findView(R.id.image);
        /**
         * Kept on the holder so onBindViewHolder can see that a live subscription already exists
         * and skip creating another.
         */
        private Disposable clicks;

        public ViewHolder(Context context, View view) {
            super(context, view);
        }

    }

}
