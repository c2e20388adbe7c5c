package com.lanvovo.dashi.call.sort;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.call.databinding.CallSortTeacherListItemBinding;
import com.lanvovo.dashi.service.call.CallHelper;
import com.talvavan.lingjidashi.base.lib.image.LingJiImageLoader;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

/**
 * A teacher one can call: avatar, name, title, price a minute, calls and score, whether on line and
 * the comment tags. "Call" calls the teacher. When choosing, a tap on the row hands on the
 * teacher's uid; otherwise a tap on a comment tag hands on the tag (a keyword to search).
 */
public class CallTeacherViewBinder extends BaseItemViewBinder<CallTeacherModel, CallTeacherViewBinder.ViewHolder> {

    public interface OnPickListener {
        void onPick(String value);
    }

    private final Activity activity;
    private final boolean choose;
    private final OnPickListener listener;

    public CallTeacherViewBinder(Activity activity, boolean choose, OnPickListener listener) {
        this.activity = activity;
        this.choose = choose;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(CallSortTeacherListItemBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CallTeacherModel item) {
        CallSortTeacherListItemBinding binding = holder.binding;
        LingJiImageLoader.getInstance().loadUrlImage(activity, binding.avatar, item.getAvatar(), R.drawable.live_default_avatar);
        binding.nickname.setText(item.getNickname());
        binding.jobTitle.setText(item.getJobTitle());
        binding.cost.setText(activity.getString(R.string.call_sort_minute_price, item.getVocMinutePrice()));
        binding.count.setText(activity.getString(R.string.call_sort_call_count, item.getCallCount(), item.getCallCommentScore()));
        binding.online.setVisibility(item.isOnline() ? View.VISIBLE : View.GONE);
        binding.commentTagLayout.removeAllViews();
        if (item.getCallCommentTags() != null) {
            for (String tag : item.getCallCommentTags()) {
                TextView tagView = new TextView(activity);
                tagView.setText(tag);
                if (!choose) {
                    tagView.setOnClickListener(v -> listener.onPick(tag));
                }
                binding.commentTagLayout.addView(tagView);
            }
        }
        binding.callView.setOnClickListener(v -> CallHelper.call((FragmentActivity) activity, item.getUid()));
        holder.itemView.setOnClickListener(choose ? v -> listener.onPick(item.getUid()) : null);
    }

    static class ViewHolder extends RViewHolder {
        final CallSortTeacherListItemBinding binding;

        ViewHolder(CallSortTeacherListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
