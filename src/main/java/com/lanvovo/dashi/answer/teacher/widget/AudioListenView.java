/*
 * Shows a recorded-audio bubble. It inflates a layout holding a background root, an animated scale
 * image, a status label and a duration label. Callers then set the duration text, start or stop
 * the scale animation, and pick the bubble's tint and label from an audio status code.
 * animateScale needs the scale image's background to be an AnimationDrawable.
 */
package com.lanvovo.dashi.answer.teacher.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.enums.AudioStatusEnum;

public class AudioListenView extends LinearLayout {

    private View rootView;
    private TextView timeText;
    private TextView statusText;
    private ImageView scaleView;

    public AudioListenView(Context context) {
        this(context, null);
    }

    public AudioListenView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioListenView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    /**
     * Wraps and mutates before tinting so the tint changes only this drawable instance and not the
     * constant state shared with other users of the same resource.
     */
    public static Drawable tintDrawable(Drawable drawable, int colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        wrappedDrawable.mutate();
        DrawableCompat.setTint(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    public void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        //需要解析的view
        View contentView = inflater.inflate(R.layout.answer_teacher_ask_audio_listen_view, null);
        this.rootView = contentView.findViewById(R.id.root_view);
        this.scaleView = contentView.findViewById(R.id.audio_scale);
        this.statusText = contentView.findViewById(R.id.audio_status_text);
        this.timeText = contentView.findViewById(R.id.audio_time);
        this.addView(contentView);
    }

    public void setDuration(int time) {
        Context context = getContext();
        // The number is passed to the format string as text, so a time of 12 is substituted as
        // "12" into the suffix pattern.
        timeText.setText(context.getResources().getString(R.string.base_record_time_suffix, time + ""));
    }

    public void animateScale(boolean isPlaying) {
        // The cast needs an AnimationDrawable background; the stop branch reloads that resource so
        // later calls still find one.
        AnimationDrawable drawable = (AnimationDrawable) scaleView.getBackground();
        if (isPlaying) {
            drawable.start();
        } else {
            drawable.stop();
            // Resetting the background to a fresh copy of the animation list means the next start
            // begins again from the first frame rather than from the frame where it stopped.
            scaleView.setBackground(null);
            scaleView.setBackgroundResource(R.drawable.answer_ask_record_voice_scale_list);
        }
    }

    public void setStatus(int audioStatus) {
        // WAIT_RECORD and COMPOSE both get the grey bubble; any other code, including one that
        // matches no known status, gets the highlight colour and the listen prompt.
        if (AudioStatusEnum.WAIT_RECORD.getCode() == audioStatus) {
            rootView.setBackground(tintDrawable(getResources().getDrawable(R.drawable.base_teacher_voice_bubble_play2), Color.parseColor("#CCCCCC")));
            statusText.setText("未录制");
        } else if (AudioStatusEnum.COMPOSE.getCode() == audioStatus) {
            statusText.setText("正在处理中");
            rootView.setBackground(tintDrawable(getResources().getDrawable(R.drawable.base_teacher_voice_bubble_play2), Color.parseColor("#CCCCCC")));
        } else {
            rootView.setBackground(tintDrawable(getResources().getDrawable(R.drawable.base_teacher_voice_bubble_play2), getResources().getColor(R.color.answer_color_ffc016)));
            statusText.setText("听一听");
        }
    }
}
