/*
 * Binds one teacher to a row showing the avatar, nickname, job title and a follow button, using
 * one of two layouts chosen by the style given to the constructor. Clicking the avatar opens the
 * teacher's user home through a service looked up from the router. Clicking the follow button
 * sends the teacher's ID through the shared FollowClient; only when its RefreshCallback fires does
 * the binder flip the teacher's local follow flag and redraw the button. The follow state lives on
 * the User object itself, so the fragment sees these flips when it later reads isFollow.
 */
package com.lanvovo.dashi.topic.follow.teacherlist;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.service.login.LoginTracker;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.UserFollowSourceEnum;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.follow.FollowClient;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

import java.util.Collections;

import mmc.image.ImageLoader2;

import listener.ClickListener;

import app.ui.RouterItemBinder;

/**
 * Desc: 老师列表
 */
public class TeacherViewBinder extends RouterItemBinder<User, TeacherViewBinder.TeacherViewHolder> {

	/**
	 * Layout styles; any value other than STYLE_DEFAULT selects the second layout.
	 */
	public static final int STYLE_DEFAULT = 1;
	public static final int STYLE_COMPACT = 2;

	private String tag;
	private Activity activity;
	private ImageLoader2 imageLoader;
	private FollowClient followClient;
	private UCenterService uCenterService;
	private int style;

	public TeacherViewBinder(Activity activity, String tag, FollowClient followClient, int style) {
		this.activity = activity;
		this.tag = tag;
		this.followClient = followClient;
		this.style = style;
		imageLoader = ImageLoader2.getInstance();
		// The avatar click checks this for null, so if no service is found at this path the click
		// does nothing.
		uCenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
	}

	@Override
	protected void onBindViewHolder(@NonNull TeacherViewHolder holder, @NonNull User teacher) {
		// bind teacher to the viewHolder here
		imageLoader.loadAvatar(activity, teacher.getAvatar(), holder.avatar, -1);

		// Records which teacher this holder now shows, so a late follow callback can tell whether
		// the holder was rebound in the meantime.
		holder.boundTeacher = teacher;
		holder.name.setText(teacher.getNickname());
		holder.title.setText(teacher.getJobTitle());

		updateFollowButton(holder.getContext(), holder.followButton, teacher.isFollow());

		// 点击头像，进入个人中心
		holder.avatar.setOnClickListener(new ClickListener() {
			@Override
			public void onViewClick(View v) {
				if (uCenterService != null) {
					uCenterService.openUserHome(teacher.getId());
				}
			}
		});

		holder.followButton.setOnClickListener(new ClickListener() {
			private void toggleFollow(User teacher, TeacherViewHolder holder) {
				// Flips the flag rather than setting it, so each completed request toggles it:
				// false becomes true and is tracked, true becomes false.
				teacher.setFollow(!teacher.isFollow());

				if (teacher.isFollow()) {
					LoginTracker.trackFollowUser(UserFollowSourceEnum.HOME_FOLLOW, teacher.getId());
				}

				// A recycled holder may show another teacher by the time the callback runs. The
				// button is redrawn only if the holder still shows this teacher, while the flag
				// change stays on the User either way.
				if (holder.boundTeacher == teacher) {
					updateFollowButton(holder.getContext(), holder.followButton, teacher.isFollow());
				}
			}

			@Override
			public void onViewClick(View v) {
				followClient.loadTeachers(tag, Collections.singletonList(teacher.getId()), new FollowClient.RefreshCallback() {
					@Override
					public void onRefreshed() {
						toggleFollow(teacher, holder);
					}
				});
			}
		});
	}

	private void updateFollowButton(Context context, TextView followButton, boolean following) {
		// Followed gives the already-following text, hint text colour and bordered background. Not
		// followed gives the follow text, primary colour and solid background.
		followButton.setText(following ? R.string.topic_follow_already : R.string.topic_follow);
		int textHintColor = context.getResources().getColor(R.color.base_txt_color_hint2);
		int textMainColor = context.getResources().getColor(R.color.base_text_color_primary);
		Drawable followedBG = context.getResources().getDrawable(R.drawable.base_btn_border_pressed2);
		Drawable unFollowBG = context.getResources().getDrawable(R.drawable.base_btn_solid_normal);
		followButton.setTextColor(following ? textHintColor : textMainColor);
		followButton.setBackground(following ? followedBG : unFollowBG);
	}

	@NonNull
	@Override
	protected TeacherViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		final View itemView;

		if (style == STYLE_DEFAULT) {
			itemView = inflater.inflate(R.layout.topic_follow_teacher_item, parent, false);
		} else {
			itemView = inflater.inflate(R.layout.topic_follow_teacher_item2, parent, false);

		}
		return new TeacherViewHolder(itemView);
	}


	static class TeacherViewHolder extends RViewHolder {

		private ImageView avatar;
		private TextView name;
		private TextView title;
		private TextView followButton;
		private User boundTeacher;

		TeacherViewHolder(View itemView) {
			super(itemView.getContext(), itemView);

			bindViews(itemView);
		}

		private void bindViews(View itemView) {
			avatar = itemView.findViewById(R.id.topic_user_avatar);
			name = itemView.findViewById(R.id.topic_user_name);
			title = itemView.findViewById(R.id.topic_user_title);
			followButton = itemView.findViewById(R.id.topic_user_follow);
		}
	}

}
