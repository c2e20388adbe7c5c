/*
 * Binds each audio row of the FM list: name, mm:ss duration, icon tags, a lock icon and, for the
 * playing row, an animation with orange text. The playing row is tracked by a static index shared
 * by every instance. The constructor resets it to -1, and the first bound row whose id equals the
 * given audio claims it. Row clicks and setPlayingPosition overwrite it. A click stores the
 * position before calling the listener, which must redraw the list for the highlight to move.
 */
package com.lanvovo.dashi.fm.list.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvovo.dashi.fm.R;
import com.lanvovo.dashi.service.fm.model.AudioListItemModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.teacherbase.view.flow.FlowLayout;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mmc.image.ImageLoader2;

import listener.ClickListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * <p>
 * desc :FM列表页Item数据适配器
 * <p>
 */
public class FMListItemAdapter extends ItemViewBinder<AudioListItemModel, RViewHolder> {

    /**
     * Static, so creating a new adapter resets it for every instance; -1 means no row has been
     * matched yet.
     */
    private static int playingPosition;
    private FragmentActivity activity;
    private OnItemClickListener clickListener;
    private AudioListItemModel playingAudio;
    /**
     * Formats durations as the minutes and seconds within an hour only.
     */
    private SimpleDateFormat durationFormat;

    public FMListItemAdapter(FragmentActivity activity, AudioListItemModel currentAudio, OnItemClickListener listener) {
        playingPosition = -1;
        this.activity = activity;
        this.playingAudio = currentAudio;
        this.clickListener = listener;
        this.durationFormat = new SimpleDateFormat("mm:ss", Locale.CHINA);
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull AudioListItemModel model) {
        Context context = holder.itemView.getContext();
        // Captured at bind time and reused by the click listener below.
        final int position = holder.getAdapterPosition();
        // The id comparison runs only while the index is unset, so the first matching row wins and
        // later binds keep that index.
        if (playingPosition == -1 && playingAudio.getId().equals(model.getId())) {
            playingPosition = position;
        }
        TagFlowLayout tagFlowLayout = holder.getView(R.id.fm_list_tag_layout);

        List<String> tags = model.getIcons();
        // Rows without icons hide the tag layout instead of showing an empty one.
        if (ListUtils.isNullOrEmpty(tags)) {
            tagFlowLayout.setVisibility(View.GONE);
        } else {
            tagFlowLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.setAdapter(new IconTagAdapter(tags));
        }

        LottieAnimationView animationView = holder.getView(R.id.fm_list_live_anim);
        // The same playing test drives the animation, the name color and the duration color, so
        // all three change together.
        if (playingPosition == position) {
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
        } else {
            animationView.setVisibility(View.GONE);
            animationView.cancelAnimation();
        }
        TextView nameView = holder.getView(R.id.fm_list_live_name);
        nameView.setText(model.getName());
        if (playingPosition == position) {
            nameView.setTextColor(context.getResources().getColor(R.color.base_orange2));
        } else {
            nameView.setTextColor(context.getResources().getColor(R.color.base_txt_color_normal));
        }
        TextView durationView = holder.getView(R.id.fm_list_live_duration);
        int duration = model.getDuration();
        // Seconds become epoch milliseconds for the mm:ss pattern: 125 gives 02:05, and 3725 also
        // shows 02:05 because the hour is dropped.
        durationView.setText(durationFormat.format(new Date(duration * 1000)));
        if (playingPosition == position) {
            durationView.setTextColor(context.getResources().getColor(R.color.base_orange2));
        } else {
            durationView.setTextColor(context.getResources().getColor(R.color.base_txt_color_hint));
        }
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Sets the shared index without redrawing; the fragment's listener calls
                // notifyDataSetChanged to make the change visible.
                playingPosition = position;
                if (clickListener != null) {
                    clickListener.onItemClick(position, model);
                }
            }
        });
        ImageView lockView = holder.getView(R.id.fm_list_lock);
        if (model.isLock()) {
            // Locked rows hide the duration with INVISIBLE, which keeps its space, and show the
            // lock icon.
            durationView.setVisibility(View.INVISIBLE);
            lockView.setVisibility(View.VISIBLE);
        } else {
            durationView.setVisibility(View.VISIBLE);
            lockView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fm_list_live_item, parent, false);
        return new RViewHolder(view);
    }

    /**
     * Called by the fragment after a reload; -1 makes the next binds match by id against the audio
     * given to the constructor.
     */
    public void setPlayingPosition(int position) {
        playingPosition = position;
    }


    /**
     * An inner class, so it can pass the adapter's activity to the image loader.
     */
    public class IconTagAdapter extends com.talvavan.teacherbase.view.flow.TagAdapter<String> {
        private LayoutInflater inflater;

        public IconTagAdapter(List<String> mData) {
            super(mData);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // The inflater is created once, from the first parent's context.
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            View view = inflater.inflate(R.layout.fm_list_tag_layout_item, parent, false);
            ImageView iconView = view.findViewById(R.id.fm_list_tag_layout_item);
            // Each tag string is handed to ImageLoader2 as the image to load into the icon.
            ImageLoader2.getInstance().loadImage(activity, s, iconView, 0);
            return view;
        }
    }

    /**
     * Invoked after the adapter has stored the clicked position, with the position captured at
     * bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, AudioListItemModel model);
    }
}
