/*
 * Plain notice bar that inflates its own layout and shows the current notice inside a formatted
 * string resource, or empty text when there is no notice.
 */
package com.lanvovo.dashi.live.room.widget.notice;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.model.RoomNoticeModel;

public class NoticeView extends FrameLayout {

    private TextView noticeText;
    private String notice = "";

    public NoticeView(@NonNull Context context) {
        super(context);
        init();
    }

    public NoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void bindViews() {
        this.noticeText=findViewById(R.id.notice);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.live_room_notice_view, this, true);
        bindViews();

        refreshText();
    }

    private void refreshText() {

        // A null or empty notice clears the text instead of formatting the template around
        // nothing.
        if (TextUtils.isEmpty(notice)) {
            noticeText.setText("");
        } else {
            noticeText.setText(getContext().getResources().getString(R.string.live_room_notice, notice));
        }
    }

    /**
     * 设置公告
     *
     * @param model model
     */
    public void setNotice(RoomNoticeModel model) {

        // model must be non-null; its notice may be null or empty, and either one blanks the text.
        this.notice = model.getNotice();

        refreshText();
    }
}
