/*
 * Container for the lyric area that shows one state at a time. showStatus clears all children and
 * adds an error prompt, an empty message, a lyric view or a waiting view, each sized to lrcHeight.
 * lrcHeight follows the layout's own height through onMeasure and adjustLrcHeight. The lyric view
 * created by the success state then receives progress updates and the drag listener, and tapping
 * the error prompt switches to waiting and asks the listener to retry.
 */
package com.lanvovo.dashi.fm.live.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.fm.R;
import com.lanvovo.dashi.fm.live.view.lrc.FMLrcView;

import listener.ClickListener;

public class ZiMuLayout extends LinearLayout {
    public static final String STATUS_WAIT = "wait";
    public static final String STATUS_ERROR = "error";
    public static final String STATUS_EMPTY = "empty";
    public static final String STATUS_SUCCESS = "success";
    private ZiMuListener listener;

    private int lrcHeight;
    private FMLrcView lrcView;

    public ZiMuLayout(@NonNull Context context) {
        super(context);
    }

    public ZiMuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZiMuLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void requestHeightAdjust() {
        // Posting delays the read until after the pending layout pass, so getHeight reports the
        // current size rather than the previous one.
        post(this::adjustLrcHeight);
    }

    private void adjustLrcHeight() {
        // Only the lyric view is resized, and only after the success state has created it; the
        // other state views keep the lrcHeight they were created with.
        if (lrcView != null) {
            lrcHeight = getHeight();

            ViewGroup.LayoutParams layoutParams = lrcView.getLayoutParams();
            layoutParams.height = lrcHeight;
            lrcView.setLayoutParams(layoutParams);

            lrcView.requestLayout();
        }
    }

    public void setStatus(String status) {
        showStatus(status, "");
    }

    public void showStatus(String status, String msg) {
        // Each call starts from an empty layout, so a status string that matches no case leaves it
        // blank; lrcView is not cleared here and still points at the last lyric view.
        removeAllViews();
        switch (status) {
            case STATUS_ERROR:
                TextView errorView = new TextView(getContext());
                LinearLayout.LayoutParams errorLayoutParams = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, lrcHeight
                );
                errorLayoutParams.gravity = Gravity.CENTER;
                errorView.setLayoutParams(errorLayoutParams);
                errorView.setGravity(Gravity.CENTER);
                errorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                SpannableString spannableString = new SpannableString(
                        getContext().getString(R.string.fm_error_zimu)
                );
                // The spans cover fixed character ranges 0 to 7 and 7 to 11 of the resource
                // string, so that string must have at least 11 characters or setSpan throws.
                spannableString.setSpan(
                        new ForegroundColorSpan(
                                getContext().getResources().getColor(R.color.base_text_color_primary)),
                        0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannableString.setSpan(
                        new ForegroundColorSpan(
                                getContext().getResources().getColor(R.color.base_color_accent2)),
                        7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                errorView.setText(spannableString);
                errorView.setOnClickListener(new ClickListener() {
                    @Override
                    public void onViewClick(View v) {

                        // Switching to waiting first removes this error view, so further taps on
                        // it cannot start another retry.
                        setStatus(STATUS_WAIT);

                        if (listener != null) {
                            listener.onRetry();
                        }
                    }
                });

                addView(errorView);

                break;
            case STATUS_EMPTY:
                TextView emptyView = new TextView(getContext());
                LinearLayout.LayoutParams emptyLayoutParams = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, lrcHeight
                );
                emptyLayoutParams.gravity = Gravity.CENTER;
                emptyView.setLayoutParams(emptyLayoutParams);
                emptyView.setGravity(Gravity.CENTER);
                emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                emptyView.setTextColor(getContext().getResources().getColor(R.color.base_text_color_primary));
                emptyView.setText(getContext().getString(R.string.fm_empty_zimu));

                addView(emptyView);
                break;
            case STATUS_SUCCESS:
                // With this layout as root, inflate attaches the lyric layout and returns this
                // container, so findViewById searches the whole container.
                View view = View.inflate(getContext(), R.layout.fm_lrc_view, this);
                lrcView = view.findViewById(R.id.lrc_view);
                LinearLayout.LayoutParams lrcLayoutParams = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, lrcHeight
                );
                lrcView.setLayoutParams(lrcLayoutParams);
                // Whether dragging is allowed comes from canDrag, not from ZiMuListener.onDrag.
                lrcView.setDraggable(true, ZiMuLayout::canDrag);
                lrcView.loadLrc(msg);
                break;
            case STATUS_WAIT:
                View wait = View.inflate(getContext(), R.layout.fm_lrc_waiting_view, this);
                LinearLayout linearLayout = wait.findViewById(R.id.fm_lrc_waiting);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, lrcHeight
                );
                linearLayout.setLayoutParams(layoutParams);
                break;

        }
    }
    public void setOnDraggableListener(FMLrcView.OnDraggableListener draggableLisener){
        // Applies only to the lyric view that exists at call time; a call made before the success
        // state, or a lyric view created by a later success call, does not get this listener.
        if (lrcView!=null){
            lrcView.setOnDraggableLisener(draggableLisener);
        }
    }
    /**
     * 歌词拖动回调，当前始终不允许拖动
     */
    private static boolean canDrag(long progress){
        return false;
    }
    public void updateProgress(long progress) {
        // Ignored until a success state has created lrcView.
        if (lrcView != null) {
            lrcView.updateTime(progress);
        }
    }

    public interface ZiMuListener {
        void onRetry();

        boolean onDrag(long newPosition);
    }

    public void setListener(ZiMuListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // getHeight returns the size from the last completed layout, so lrcHeight can lag a size
        // change by one pass; requestHeightAdjust reads the height again after layout.
        lrcHeight = getHeight();
    }
}
