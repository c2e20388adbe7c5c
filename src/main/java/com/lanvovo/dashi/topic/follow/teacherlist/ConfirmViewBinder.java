/*
 * Renders the bottom row of the teacher list: two buttons whose clicks are forwarded to the
 * ConfirmListener given to the constructor. The row item carries no data, so binding only attaches
 * click handlers. With a null listener both buttons do nothing.
 */
package com.lanvovo.dashi.topic.follow.teacherlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.topic.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import listener.ClickListener;

import app.ui.RouterItemBinder;

/**
 * Desc: 底部按钮
 */
public class ConfirmViewBinder extends RouterItemBinder<FollowConfirmItem, ConfirmViewBinder.ConfirmViewHolder> {

	/**
	 * Callbacks for the two buttons: onFollowAll for the follow-all button and onFinish for the
	 * go-to-list button.
	 */
	public interface ConfirmListener {
		void onFollowAll();

		void onFinish();
	}

	private ConfirmListener confirmListener;


	public ConfirmViewBinder(ConfirmListener confirmListener) {
		this.confirmListener = confirmListener;
	}

	@Override
	protected void onBindViewHolder(@NonNull ConfirmViewHolder holder, @NonNull FollowConfirmItem item) {
		holder.followAllButton.setOnClickListener(new ClickListener() {
			@Override
			public void onViewClick(View v) {
				if (confirmListener != null) {
					confirmListener.onFollowAll();
				}
			}
		});

		holder.goListButton.setOnClickListener(new ClickListener() {
			@Override
			public void onViewClick(View v) {
				if (confirmListener != null) {
					confirmListener.onFinish();
				}
			}
		});
	}

	@NonNull
	@Override
	protected ConfirmViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View itemView = inflater.inflate(R.layout.topic_follow_teacher_confirm_item, parent, false);
		return new ConfirmViewHolder(itemView);
	}

	static class ConfirmViewHolder extends RViewHolder {

		private TextView followAllButton;
		private TextView goListButton;

		ConfirmViewHolder(View itemView) {
			// Both button views are looked up once here by layout ID and reused on every bind.
			super(itemView.getContext(), itemView);
			followAllButton = findView(R.id.topic_teacher_follow_all);
			goListButton = findView(R.id.topic_teacher_follow_go_list);
		}
	}

}
