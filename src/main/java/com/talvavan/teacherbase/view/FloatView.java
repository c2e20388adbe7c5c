/*
 * A floating grab-order icon that inflates its own layout into the FloatRootView it extends and
 * reports a tap only when the finger lifts close to where it went down. requestGrabOrder logs a
 * click statistic and fetches a grab order through TeacherApiClient, using the schedulers from
 * SchedulerUtils and a subscription bound to the activity's destruction. On success the ask id
 * goes to the caller's listener; otherwise the server message is shown as a toast.
 */
package com.talvavan.teacherbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.lingjidashi.base.lib.constant.EventStatistics;
import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.http.HttpModel;
import com.talvavan.teacherbase.model.GrabOrderModel;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.teacherbase.util.ToastUtil;
import com.talvavan.teacherbase.util.rx.RxLifecycle;
import com.talvavan.teacherbase.util.rx.RxViewUtil;

import net.jalvovia.TeacherApiClient;

/**
 * 抢单Icon悬浮窗
 */

public class FloatView extends FloatRootView {


    /**
     * Tap callback registered through the setOnClickListener overload below, which takes this type
     * rather than View.OnClickListener.
     */
    public interface OnFloatClickListener {
        void onClick();
    }

    public interface OnAskIdListener {
        void onAskIdReceived(String askIdStr);
    }

    private OnFloatClickListener clickListener;

    public FloatView(Context context) {
        this(context, null);
    }

    public FloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.base_grab_view_floating, this);
    }

    /**
     * Raw screen coordinates of ACTION_DOWN, compared with the ACTION_UP position to tell a tap
     * from a drag.
     */
    private float downX;
    private float downY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass still receives every event, but its result is ignored.
        super.onTouchEvent(event);
        if (event != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    float upX = event.getRawX();
                    float upY = event.getRawY();
                    float disX = Math.abs(upX - downX);
                    float disY = Math.abs(upY - downY);
                    // 按下与抬起位置相近才视为点击
                    int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    // With a slop of 24px and down at (100,200), lifting at (110,215) counts as a
                    // click, while lifting at (100,240) is a 40px drag and fires nothing.
                    if (disX <= touchSlop && disY <= touchSlop) {
                        if (clickListener != null) {
                            clickListener.onClick();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Consuming every event keeps ACTION_MOVE and ACTION_UP coming to this view after
        // ACTION_DOWN.
        return true;
    }
    public void setOnClickListener(OnFloatClickListener listener) {
        this.clickListener = listener;
    }
    public void setTipVisibility(int visibility) {
        findViewById(R.id.iv_tip).setVisibility(visibility);
    }

    /**
     * Records the click statistic before the request. The result is delivered bound to the
     * activity's lifecycle, and errors go to RxViewUtil's error consumer.
     */
    public void requestGrabOrder(final FragmentActivity context,OnAskIdListener openAskIdListener) {

        EventStatistics.onEvent("grab_order_icon_click", "抢单池icon-点击");

        TeacherApiClient.INSTANCE.fetchGrabOrder(context, "grab")
                .compose(SchedulerUtils.<HttpModel<GrabOrderModel>>applySchedulers())
                .as(RxLifecycle.<HttpModel<GrabOrderModel>>bindToDestroy(context))
                .subscribe(result -> handleGrabResult(openAskIdListener, context, result), RxViewUtil.errorConsumer());

    }

    /**
     * On success the listener is called without a null check, so callers must pass one; on failure
     * only the server's message is toasted.
     */
    private static void handleGrabResult(OnAskIdListener listener, FragmentActivity context, HttpModel<GrabOrderModel> result) throws Exception {
        if (result.success()) {
            String askId = result.getData().getAsk_id();
            listener.onAskIdReceived(askId);
        } else {
            ToastUtil.show(context, result.getMsg());
        }
    }
}
