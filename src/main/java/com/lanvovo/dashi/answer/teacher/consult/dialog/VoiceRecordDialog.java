/*
 * Centered dialog on a transparent background that shows the state of a voice recording: an
 * animated level icon while recording, then a finish prompt, a too-short notice or an error. A
 * recording flag guards start and finish so each takes effect once per cycle. Each state method
 * shows the dialog if it is hidden. Views are inflated and bound in the constructor, so any method
 * can be called right after construction.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;

public class VoiceRecordDialog extends Dialog {
    private ImageView stateIcon;
    private TextView stateText;
    private boolean recording = false;
    private TextView countTimeText;

    /**
     * Puts back the animated icon and default prompt; it runs during initView, before the dialog
     * is first shown.
     */
    private void resetState() {
        stateIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.answer_ask_voice_anim_decibel));
        stateText.setText(R.string.answer_ask_voice_dialog_up_cancel);
    }

    private void bindViews(View rootView) {
        stateIcon = rootView.findViewById(R.id.state_image);
        stateText = rootView.findViewById(R.id.state_text);
        countTimeText = rootView.findViewById(R.id.countTimeTv);
    }

    private void initView() {
        // With a null parent the root's layout params are dropped, and setContentView below
        // supplies wrap-content params instead.
        View rl = LayoutInflater.from(getContext()).inflate(R.layout.answer_teacher_ask_voice_record_dialog_layout, null);
        bindViews(rl);
        resetState();
        setContentView(rl, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        //设置窗口属性
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Colour 0 is fully transparent, so the default dialog background does not show behind the
        // inflated layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    private void startAnimation(AnimationDrawable animationDrawable) {
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    /**
     * Only an AnimationDrawable can be stopped; after a static warning or finish icon has been set
     * there is nothing to stop.
     */
    private void stopAnimation() {
        Drawable drawable = stateIcon.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
    }

    /**
     * warning puts a highlighted background behind the text; false clears any background left by
     * an earlier warning state.
     */
    private void setStateText(int stateTextResource, boolean warning) {
        stateText.setText(stateTextResource);
        if (warning) {
            stateText.setBackgroundResource(R.drawable.answer_ask_bg_voice_cancel);
        } else {
            stateText.setBackground(null);
        }
    }


    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Behaves the same as dismissDialog: it dismisses only when showing, so repeated calls are
     * harmless.
     */
    public void dismissPopup() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Stops the level animation before hiding. It leaves the recording flag untouched, so after
     * this a startRecording call is ignored until finishRecording runs.
     */
    public void stopAndDismiss() {
        stopAnimation();
        if (isShowing()) {
            dismiss();
        }
    }

    public void showError() {
        setStateText(R.string.answer_ask_voice_dialog_error, false);
        setStateIcon(R.drawable.answer_ask_voice_wraning);
        if (!isShowing()) {
            show();
        }
    }

    /**
     * A second call while recording does nothing; the flag clears only in finishRecording.
     */
    public void startRecording() {
        if (recording) {
            return;
        }
        recording = true;
        showRecordingUi();
    }

    public void showRecordingUi() {
        setStateText(R.string.answer_ask_voice_dialog_up_cancel, false);
        // If showError, showIntervalTooShort or finishRecording replaced the icon with a static
        // image, a fresh animated drawable is loaded; otherwise the current animation is resumed.
        Drawable drawable = stateIcon.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable ad = (AnimationDrawable) drawable;
            startAnimation(ad);
        } else {
            // The cast requires this resource to inflate as an AnimationDrawable.
            AnimationDrawable ad = (AnimationDrawable) getContext().getResources().
                    getDrawable(R.drawable.answer_ask_voice_anim_decibel);
            stateIcon.setImageDrawable(ad);
            startAnimation(ad);
        }

        if (!isShowing()) {
            show();
        }
        // Clears any countdown text left from an earlier recording.
        countTimeText.setText("");
    }

    /**
     * Ignored unless startRecording ran first; switches to the warning-styled finish prompt and a
     * static icon, which also ends the animation on screen.
     */
    public void finishRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        setStateText(R.string.answer_ask_voice_dialog_up_finish, true);
        setStateIcon(R.drawable.answer_ask_voice_cancel);
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Does not change the recording flag, so a recording in progress stays marked as such.
     */
    public void showIntervalTooShort() {
        setStateText(R.string.answer_ask_voice_dialog_interval_time_small, false);
        setStateIcon(R.drawable.answer_ask_voice_wraning);
        if (!isShowing()) {
            show();
        }
    }

    public void setCountTime(int countTime) {
        // countTime is the format argument of the count string resource.
        countTimeText.setText(getContext().getString(R.string.answer_ask_voice_dialog_count, countTime));
    }

    public void setStateIcon(int resourceId) {
        // Replacing the drawable takes any running level animation off screen; showRecordingUi
        // later loads a new one.
        stateIcon.setImageResource(resourceId);
    }

    public VoiceRecordDialog(@NonNull Context context) {
        super(context, R.style.answer_ask_voice_dialog_style);
        // initView runs here, so stateIcon, stateText and countTimeText are bound before any
        // public method can use them.
        initView();
    }
}
