/*
 * Shows each recommended teacher as a cover image and, on a throttled click, opens that teacher's
 * live room and finishes the hosting activity. Binding stores the teacher on the holder and
 * creates a click subscription only when the holder has none or its previous one is disposed. That
 * single subscription reads the holder's teacher at click time, so it acts on whichever teacher
 * the holder shows when tapped.
 */
package com.lanvovo.dashi.live.room.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.LiveNavigator;
import com.lanvovo.dashi.livestream.model.IMOverLiveModel;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import mmc.image.ImageLoader;

/**
 * <p>
 * Describe 推荐老师Binder
 * </p>
 */
public class RecommendTeacherViewBinder extends BaseItemViewBinder<IMOverLiveModel.RecommendTeacherModel, RecommendTeacherViewBinder.ViewHolder> {

    /**
     * Used both as the context for image loading and as the screen that is finished after a click.
     */
    private FragmentActivity activity;
    /**
     * Owner whose lifecycle the click streams are bound to through
     * LifecycleTransformer.bindLifecycle.
     */
    private LifecycleOwner lifecycleOwner;

    public RecommendTeacherViewBinder(FragmentActivity activity, LifecycleOwner lifecycleOwner) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final IMOverLiveModel.RecommendTeacherModel teacher) {
        ImageLoader.getInstance().loadImage(activity, teacher.getNewCover(), holder.cover, R.drawable.base_def_img_rect);
        // Assigned before the early return, so a recycled holder that keeps its old subscription
        // opens the newly bound teacher, not the one it showed first.
        holder.teacher = teacher;
        // One click subscription per holder; it reads the teacher currently bound to the holder.
        if (holder.clicks != null && !holder.clicks.isDisposed()) {
            return;
        }
        // Clicks are throttled by RxUtils and bound to the lifecycle owner; the Disposable is kept
        // on the holder so later binds can check whether it is still live.
        holder.clicks = RxUtils.throttledClicks(holder.itemView)
                .as(LifecycleTransformer.bindLifecycle(lifecycleOwner))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Only the id, live id and IM group id are copied from the teacher into
                        // the model passed to LiveNavigator.openLiveRoom.
                        LiveInfoModel liveInfoModel = new LiveInfoModel();
                        liveInfoModel.setId(holder.teacher.getId());
                        liveInfoModel.setLiveId(holder.teacher.getLiveId());
                        liveInfoModel.setImGroupId(holder.teacher.getImGroupId());
                        LiveNavigator.openLiveRoom(liveInfoModel);
                        // The current activity is finished right after the navigation call, and
                        // the click is logged afterwards.
                        activity.finish();
                        LiveToast.logLiveClick("直播点击");
                    }
                });

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.getContext(), layoutInflater.inflate(R.layout.live_room_over_live_recommend_teacher_item, viewGroup, false));
    }

    /**
     * Holds the cover view, the teacher last bound and the click subscription, which together
     * carry state from one bind to the next.
     */
    protected static class ViewHolder extends RViewHolder {
        private final ImageView cover = getView(R.id.cover);
        private IMOverLiveModel.RecommendTeacherModel teacher;
        private Disposable clicks;

        public ViewHolder(@NonNull Context context, @NonNull View view) {
            super(context, view);
        }
    }
}
