/*
 * Renders the title row at the top of the teacher list and forwards clicks on its change button to
 * the TitleChangeListener from the constructor. The row item has no data, so binding only attaches
 * the click handler. A null listener makes the button do nothing.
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
 * Desc: 用来显示标题和更换按钮的view 容器
 */
public class TitleViewBinder extends RouterItemBinder<TitleChangeItem, TitleViewBinder.TitleViewHolder> {

	public interface TitleChangeListener {
		void onChangeTitle();
	}

	private TitleChangeListener listener;


	public TitleViewBinder(TitleChangeListener listener) {
		this.listener = listener;
	}

	@NonNull
	@Override
	protected TitleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View itemView = inflater.inflate(R.layout.topic_follow_teacher_title_change_item, parent, false);
		return new TitleViewHolder(itemView);
	}

	@Override
	protected void onBindViewHolder(@NonNull TitleViewHolder holder, @NonNull TitleChangeItem item) {
		holder.changeButton.setOnClickListener(new ClickListener() {
			@Override
			public void onViewClick(View v) {
				if (listener != null) {
					listener.onChangeTitle();
				}
			}
		});
	}


	static class TitleViewHolder extends RViewHolder {
		private TextView changeButton;

		TitleViewHolder(View itemView) {
			super(itemView.getContext(), itemView);

			// The button view is found once by layout ID and reused for every bind.
			changeButton = findView(R.id.topic_teacher_change);
		}
	}

}
