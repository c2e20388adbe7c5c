package com.talvavan.lingjidashi.base.lib.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.databinding.BaseAppNotifyPopBinding;

import mmc.image.ImageLoader2;

/**
 * An in-app notice that drops in at the top of the current screen (avatar + text, layout
 * base_app_notify_pop) and leaves by itself after a few seconds. A tap runs the given listener and
 * closes it. A new notice on the same screen replaces the one shown.
 */
public final class BaseAppNotifyView {

    private static final long SHOW_MS = 4000L;
    private static final long ANIM_MS = 250L;

    private BaseAppNotifyView() {
    }

    public static void showNotify(Activity activity, CharSequence text, String avatarUrl,
                                  View.OnClickListener listener) {
        show(activity, text, avatarUrl, listener);
    }

    public static void show(Activity activity, CharSequence text, String avatarUrl,
                            View.OnClickListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        View old = content.findViewWithTag(BaseAppNotifyView.class);
        if (old != null) {
            content.removeView(old);
        }
        BaseAppNotifyPopBinding binding = BaseAppNotifyPopBinding.inflate(LayoutInflater.from(activity), content, false);
        final View root = binding.getRoot();
        root.setTag(BaseAppNotifyView.class);
        binding.content.setText(text);
        if (TextUtils.isEmpty(avatarUrl)) {
            binding.avatar.setVisibility(View.GONE);
        } else {
            ImageLoader2.getInstance().loadUrlImageToRound(activity, binding.avatar, avatarUrl, R.drawable.base_avatar_round);
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable dismiss = () -> root.animate().translationY(-root.getHeight()).setDuration(ANIM_MS)
                .withEndAction(() -> {
                    if (root.getParent() instanceof ViewGroup) {
                        ((ViewGroup) root.getParent()).removeView(root);
                    }
                }).start();
        root.setOnClickListener(v -> {
            handler.removeCallbacks(dismiss);
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss.run();
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        content.addView(root, params);
        root.post(() -> {
            root.setTranslationY(-root.getHeight());
            root.animate().translationY(0f).setDuration(ANIM_MS).start();
        });
        handler.postDelayed(dismiss, SHOW_MS);
    }
}
