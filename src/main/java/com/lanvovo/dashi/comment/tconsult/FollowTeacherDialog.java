/*
 * A dialog that offers to follow one teacher. The constructor looks up MineService by its route
 * path and records where the dialog was opened from. The follow button reports a click, then
 * requests a follow for a single-item list holding the teacher id. On success the button shows the
 * followed text and is disabled, so it cannot be sent again. The close button finishes the whole
 * host activity rather than just the dialog.
 */
package com.lanvovo.dashi.comment.tconsult;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.comment.R;
import com.lanvovo.dashi.service.mine.MineService;
import com.lanvovo.dashi.service.mine.model.FollowTeaRrequestModel;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.view.BaseContentDialog;

import java.util.Collections;
import java.util.List;

import app.network.BaseCallback;
import oms.mmc.util.AppUtil;
import listener.ClickListener;

/**
 * 关注老师弹框
 */
public class FollowTeacherDialog extends BaseContentDialog {
    private FragmentActivity activity;

    private String teacherId;

    private MineService mineService;

    public FollowTeacherDialog(@NonNull FragmentActivity activity, LifecycleOwner lifecycleOwner, String from, String teacherId) {
        super(activity, lifecycleOwner);
        this.activity = activity;
        this.teacherId = teacherId;
		// The lookup may yield null; the follow click then only reports the statistics event.
		mineService = (MineService) RouterUtils.getService("/mines/main");
        setFrom(from);
    }

    @Override
    protected void bindContent(final View root) {
        final TextView followView = root.findViewById(R.id.follow);
        followView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
				StatisticsReporter.reportAttentionGuideClick(getContext());
                if (mineService == null) {
                    //do nothing
                    return;
                }
				// Inside the anonymous listener, getClass() is the listener's own class, so its
				// name is the tag sent with the request.
				mineService.requestFollowTeachers(activity, getClass().getName(), Collections.singletonList(teacherId), true,
						new BaseCallback<HttpModel<List<FollowTeaRrequestModel>>>() {
							@Override
							public void onResult(HttpModel<List<FollowTeaRrequestModel>> result) {
								// On failure the button keeps its text and stays enabled, so the
								// user can tap again.
								if (result.success()) {
									followView.setText(R.string.base_followed);
									followView.setEnabled(false);
								}
							}
						});
            }
        });
    }

    @Override
    protected void inflateContent(LayoutInflater inflater, FrameLayout content) {
        inflater.inflate(R.layout.comment_follow_tea, content);
    }

    @Override
    protected void bindCloseView(ImageView close) {
        close.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Finishing is skipped when the activity is no longer usable.
                if (!AppUtil.isContextUnusable(activity)) {
                    activity.finish();
                }
            }
        });
    }
}
