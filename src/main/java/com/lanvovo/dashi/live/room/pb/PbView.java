/*
 * A frame layout that shows a timed grab panel: an image whose drawable level serves as a progress
 * bar, a state button and a countdown label. Callers pass server state to updateState and timer
 * events to updateTime, and these call the PbStateListener show methods, which set the button
 * colour and text, empty or fill the image and start Rx countdowns. Two disposables hold the
 * progress countdown and the label countdown; each is disposed before it is replaced and again on
 * detach. The fields currentState, round, isLastRound and finishedByPick carry state between
 * calls, and the click handler reads them.
 */
package com.lanvovo.dashi.live.room.pb;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMPbStateUpdateModel;
import com.lanvovo.dashi.livestream.model.IMPbTimeUpdateModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.ValueCallback;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.teacherbase.util.TimeFormatUtils;

import io.reactivex.functions.Consumer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

import listener.DebouncedClickListener;

/**
 * 保宝UI
 */

public class PbView extends FrameLayout implements PbStateListener {

    /**
     * Source-only marker for parameters that take one of the STATE_ strings; it lists no allowed
     * values, so the compiler checks nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PbStateDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PbLabelDef {
    }

    /**
     * These strings are matched against the server state string in updateState; any other string
     * falls to the default case and changes nothing.
     */
    public static final String STATE_WAIT = "wait";

    public static final String STATE_CRAZED = "crazed";

    public static final String STATE_EXTRACT = "extract";

    public static final String STATE_END = "end";

    /**
     * Label strings pick the countdown text in startTimeCounter, and LABEL_GONE hides the counter
     * instead.
     */
    public static final String LABEL_START = "start";

    public static final String LABEL_NEXT = "next";

    public static final String LABEL_LAST = "last";

    public static final String LABEL_GONE = "gone";

    private ImageView pbImage;

    private TextView stateView;

    private TextView timeCounter;

    private io.reactivex.disposables.Disposable stateDisposable;

    private io.reactivex.disposables.Disposable timerDisposable;

    /**
     * Set only through setCurrentState and read by the click handler; the local variable of the
     * same name in updateState does not change it.
     */
    private String currentState = STATE_WAIT;

    /**
     * Round number from the latest extract update, passed to onGetPbListener on click; it is 1
     * until such an update arrives.
     */
    private int round = 1;

    /**
     * Set when the item is picked in the last round so that later last-round begin events in
     * updateTime keep the counter hidden; nothing in this class sets it back to false.
     */
    private boolean finishedByPick = false;

    /**
     * Stored by updateState before showExtract runs, because showExtract reads it.
     */
    private boolean isLastRound = false;

    private ValueCallback<Integer> onGetPbListener;

    public PbView(@NonNull Context context) {
        this(context, null);
    }

    public PbView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PbView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors delegate here, so every construction path inflates the layout.
        initView();
    }

    /**
     * 进度按照正弦曲线计算
     */
    private float calcProgressLevel(Integer tick, Integer total) {
        // Maps a tick to a level from 0 to 10000 as sin(pi/2 × (1 − tick/total)), so tick 0 gives
        // 10000 and tick equal to total gives 0; for example tick 5 of total 10 gives sin(pi/4) ×
        // 10000 ≈ 7071.
        return (float) (Math.sin((Math.PI / 2) * (1 - (tick * 1f / total))) * 10000);
    }

    private void startCountdown(Integer total, Integer dueTime) {
        // The running progress countdown is cancelled first so that two subscriptions never drive
        // the image at the same time.
        if (stateDisposable != null && !stateDisposable.isDisposed()) {
            stateDisposable.dispose();
        }
        // Ticks are delivered on the main thread because updateProgress changes the image view;
        // total stays fixed for the whole countdown.
        stateDisposable = RxUtils.countdown(0, 1, dueTime, TimeUnit.SECONDS)
                .compose(RxSchedulers.mainThread())
                .subscribe(integer -> updateProgress(integer, total), RxUtils.printErrorConsumer());
    }

    private void initView() {
        // Inflating with a null parent and then adding the view means the root's layout params
        // from the XML are not applied against this frame.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_room_pb_layout, null, false);
        addView(view);
        pbImage = view.findViewById(R.id.pb);
        stateView = view.findViewById(R.id.state);
        timeCounter = view.findViewById(R.id.time_counter);
        pbImage.setImageLevel(0);
        currentState = STATE_WAIT;

        // The listener is set on the whole frame, not on the button, so a tap anywhere in the
        // panel counts.
        setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Only setRedButton enables stateView, so while the button is grey or yellow the
                // tap is dropped with no feedback.
                if (!stateView.isEnabled()) {
                    return;
                }

                // In extract the current round goes to the listener; in any other state the tap
                // shows the forbid toast.
                if (currentState.equals(PbView.STATE_EXTRACT)) {
                    if (null != onGetPbListener) {
                        onGetPbListener.onValue(round);
                    }
                } else {
                    ToastUtils2.show(getContext(), R.string.live_room_pb_forbid);
                }
            }
        });
    }

    /**
     * 灰色按钮
     */
    private void setGreyButton(@StringRes int stringId) {
        // Grey and yellow both disable the button, and the click handler checks that flag.
        stateView.setEnabled(false);
        stateView.setText(stringId);
        stateView.setTextColor(ContextCompat.getColor(getContext(), R.color.base_text_color_primary));
        stateView.setBackgroundResource(R.drawable.live_room_pb_grey);
    }

    /**
     * 红色按钮
     */
    private void setRedButton(@StringRes int stringId) {
        stateView.setEnabled(true);
        stateView.setText(stringId);
        stateView.setTextColor(Color.WHITE);
        stateView.setBackgroundResource(R.drawable.live_room_pb_red);
    }

    /**
     * 黄色按钮
     */
    private void setYellowButton(@StringRes int stringId) {
        stateView.setEnabled(false);
        stateView.setText(stringId);
        stateView.setBackgroundResource(R.drawable.live_room_pb_yellow);
        stateView.setTextColor(ContextCompat.getColor(getContext(), R.color.base_txt_color_normal));
    }

    private void setCurrentState(@PbStateDef String state) {
        currentState = state;
    }

    /**
     * The previous label timer is cancelled even when the new label is LABEL_GONE, so no old timer
     * goes on writing text into the hidden counter.
     */
    private void startTimeCounter(Integer dueTime, @PbLabelDef String label) {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        if (label.equals(LABEL_GONE)) {
            timeCounter.setVisibility(View.INVISIBLE);
            return;
        }
        timeCounter.setVisibility(View.VISIBLE);

        timerDisposable = RxUtils.countdown(0, 1, dueTime, TimeUnit.SECONDS)
                .compose(RxSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Each tick is taken as seconds and formatted as minutes and seconds, so
                        // 75 becomes 01:15 inside the label's string; a label other than the three
                        // handled ones leaves the text empty.
                        String time = TimeFormatUtils.formatTime("mm:ss", integer * 1000L);
                        String content = "";
                        if (label.equals(LABEL_START)) {
                            content = getResources().getString(R.string.live_room_pb_before_count, time);
                        } else if (label.equals(LABEL_NEXT)) {
                            content = getResources().getString(R.string.live_room_pb_next_count, time);
                        } else if (label.equals(LABEL_LAST)) {
                            content = getResources().getString(R.string.live_room_pb_end_count, time);
                        }
                        timeCounter.setText(content);
                    }
                }, RxUtils.printErrorConsumer());
    }

    @Override
    public void showCrazed(Integer total, Integer dueTime) {
        // The image starts empty and the label counter is hidden; the progress countdown then sets
        // the level for the rest of the period.
        pbImage.setImageLevel(0);
        setCurrentState(STATE_CRAZED);
        setYellowButton(R.string.live_room_pb_begin);
        timeCounter.setVisibility(View.INVISIBLE);
        startCountdown(total, dueTime);
    }

    @Override
    public void showExtract(boolean packet) {
        // Extract always shows the image at full level, whatever the pick status.
        pbImage.setImageLevel(10000);
        // The old state is kept so that a pick reported after end leaves the grey end button in
        // place.
        String previousState = currentState;
        setCurrentState(STATE_EXTRACT);

        if (packet) {
            if (!TextUtils.equals(previousState, STATE_END)) {
                setYellowButton(R.string.live_room_pb_got);
            }

            // A pick in the last round ends the countdown for this user, and finishedByPick keeps
            // updateTime from showing the counter again.
            if (isLastRound) {
                finishedByPick = true;
                timeCounter.setVisibility(View.INVISIBLE);
            }
        } else {
            // Not picked: the red button is the only enabled one, which lets a tap reach
            // onGetPbListener.
            setRedButton(R.string.live_room_pb_can_get);
        }
    }

    @Override
    public void showWait(Integer dueTime) {
        pbImage.setImageLevel(0);
        setCurrentState(STATE_WAIT);
        setYellowButton(R.string.live_room_pb_before);
        startTimeCounter(dueTime, LABEL_START);
    }

    @Override
    public void showEnd() {
        setCurrentState(STATE_END);
        setGreyButton(R.string.live_room_pb_this_end);
        timeCounter.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showFinished(boolean currentRound) {
        // Finished puts the state back to wait with a grey, disabled button, so taps are ignored.
        setCurrentState(STATE_WAIT);
        setGreyButton(R.string.live_room_pb_this_finished);
    }

    public void updateProgress(Integer tick, Integer total) {
        // Levels above 10000 are clamped; a NaN, such as a zero total gives, fails the comparison
        // and also lands on 10000.
        float progress = calcProgressLevel(tick, total);

        if (progress <= 10000) {
            pbImage.setImageLevel((int) progress);
        } else {
            pbImage.setImageLevel(10000);
        }
    }

    /**
     * 切换状态 & 恢复状态
     */
    public void updateState(IMPbStateUpdateModel state, boolean isRecover) {
        // Any state update makes the panel visible.
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }

        String currentState = state.getState();
        // Server timestamps are compared with device time in seconds: begin 1000, end 1060 and now
        // 1030 give end 30 seconds left and total 60, so a device clock that differs from the
        // server moves the remaining time.
        long current = System.currentTimeMillis() / 1000;
        int end = (int) (state.getEnd() - current);
        int total = (int) (state.getEnd() - state.getBegin());

        switch (currentState) {
            case STATE_WAIT:
                showWait(end);
                break;
            case STATE_CRAZED:
                showCrazed(total, end);
                break;
            case STATE_EXTRACT:
                // Round and the last-round flag are stored before showExtract, which reads
                // isLastRound.
                round = state.getRound();
                isLastRound = state.isLastRound();

                // On recovery the panel only shows the red claimable button and skips the pick,
                // sell-out and timer handling.
                if (!isRecover) {
                    showExtract(state.isPicked());
                    // Sold out replaces the button that showExtract just set with the grey
                    // finished one.
                    if (state.isSellOut()) {
                        showFinished(state.isLastRound());
                    }
                    if (state.isLastRound()) {
                        // The last round counts down only while time is left and the item is
                        // neither picked nor sold out; other rounds count toward the next one
                        // whenever time is left.
                        boolean needTime = state.getEnd() > current && !state.isPicked() && !state.isSellOut();
                        if (needTime) {
                            startTimeCounter(end, LABEL_LAST);
                        }
                    } else {
                        boolean needTime = state.getEnd() > current;
                        if (needTime) {
                            startTimeCounter(end, LABEL_NEXT);
                        }
                    }
                } else {
                    showExtract(false);
                }
                break;
            case STATE_END:
                showEnd();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both countdowns are cancelled so their ticks stop changing views once the panel leaves
        // the window.
        super.onDetachedFromWindow();
        if (stateDisposable != null && !stateDisposable.isDisposed()) {
            stateDisposable.dispose();
        }

        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * 更新保宝计时器
     */
    public void updateTime(IMPbTimeUpdateModel model) {
        // pbTime is compared with device seconds, so pbTime 2000 at now 1950 starts a 50-second
        // counter.
        long pbTime = model.getPbTime();
        long currentTime = System.currentTimeMillis() / 1000;

        if (model.begin()) {
            long offset = pbTime - currentTime;
            if (model.isLastRound()) {
                // After a last-round pick the counter stays hidden instead of restarting.
                if (finishedByPick) {
                    timeCounter.setVisibility(View.INVISIBLE);
                } else {
                    startTimeCounter((int) offset, LABEL_LAST);
                }
            } else {
                startTimeCounter((int) offset, LABEL_NEXT);
            }
        } else if (model.finish()) {
            if (model.isLastRound()) {
                showFinished(true);
            } else {
                showFinished(false);
            }
        }
    }

    /**
     * The callback receives the round number when the panel is tapped in extract while the button
     * is enabled.
     */
    public void setOnGetPbListener(ValueCallback<Integer> onGetPbListener) {
        this.onGetPbListener = onGetPbListener;
    }
}
