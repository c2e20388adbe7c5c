/*
 * Extends the text bubble for the sending side. After the base binding it adds a read or unread
 * label, a system-message tag and a retry icon. A locally created message schedules markRetry ten
 * seconds after it is bound; markRetry flags the item to show retry and refreshes the adapter. On
 * the next bind the state label is replaced by the retry icon, and tapping the icon passes the
 * text and its tag to the listener's onImageClick.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.talvavan.teacherbase.core.TeacherPrefs;

import listener.ClickListener;

/**
 * 发送方
 */
public class SenderTextItem extends ReceiverTextItem {
  /**
   * Kept here because the base class's activity field is private. markRetry needs it.
   */
  private Activity activity;
  /**
   * Both labels start at 12 sp and are multiplied by the text-size scale. For example, a scale of
   * 1.5 gives 18.
   */
  private static final float STATE_TEXT_SIZE = 12;
  private static final float SYSTEM_TEXT_SIZE = 12;

  public SenderTextItem(Activity activity, ConsultActionListener listener) {
    super(activity, listener);
    this.activity = activity;
  }

  @Override
  protected void onBindViewHolder(@NonNull ReceiverTextViewHolder holder, @NonNull MsgListModel.MsgItem item) {
    super.onBindViewHolder(holder, item);
    TextView tvStates = (TextView) holder.findViewById2(R.id.tv_states);
    TextView systemTextTv = (TextView) holder.findViewById2(R.id.systemTextTv);
    tvStates.setTextSize(STATE_TEXT_SIZE * TeacherPrefs.getTextSizeScale());
    systemTextTv.setTextSize(SYSTEM_TEXT_SIZE * TeacherPrefs.getTextSizeScale());
    // Only the value 1 counts as read. Any other value shows the unread text in the unread color.
    if (item.getIsRead() == 1) {
      holder.setText2(R.id.tv_states, holder.getString2(R.string.base_is_read));
      holder.setTextColor2(R.id.tv_states, holder.getColor2(R.color.base_color_999999));
    } else {
      holder.setText2(R.id.tv_states, holder.getString2(R.string.base_is_no_read));
      holder.setTextColor2(R.id.tv_states, holder.getColor2(R.color.base_color_f04230));
    }
    if (item.isSystemMsg()) {
      holder.setVisible(R.id.systemTextTv, true);
    } else {
      holder.setVisible(R.id.systemTextTv, false);
    }
    ImageView retryView = (ImageView) holder.findViewById2(R.id.retryIv);
    // Each bind of a local message posts a new delayed call on a Handler for the current thread.
    // The delay is 10 × 1000 ms.
    if (item.isLocalMsg()) {
      // 10秒
      new Handler().postDelayed(() -> {
        markRetry(item);
      }, 10 * 1000);
    }
    // The retry icon and the read-state label are never visible together.
    if (item.isShowRetry()) {
      retryView.setVisibility(View.VISIBLE);
      holder.setVisible(R.id.tv_states, false);
    } else {
      retryView.setVisibility(View.GONE);
      holder.setVisible(R.id.tv_states, true);
    }
    retryView.setOnClickListener(new ClickListener() {
      @Override
      public void onViewClick(View v) {
        getListener().onImageClick(item.getTextResult().getContent(), item.getTextResult().getTextTag());
      }
    });
  }


  @NonNull
  @Override
  protected ReceiverTextViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new ReceiverTextViewHolder(inflater.inflate(R.layout.answer_teacher_chat_text_msg_sender_item, parent, false));
  }

  @Override
  protected boolean isReceiver() {
    return false;
  }

  private void markRetry(MsgListModel.MsgItem item) {
    // If the activity is finishing, the item is not flagged and the adapter is not refreshed.
    if (activity.isFinishing()) {
      return;
    }
    item.setShowRetry(true);
    // The row's position is not known here, so the whole list is refreshed. That rebind is what
    // shows the retry icon.
    getAdapter().notifyDataSetChanged();
  }
}
