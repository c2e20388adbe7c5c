package com.lanvovo.dashi.live.room.pb;

import android.app.Activity;
import android.widget.FrameLayout;

import com.lanvovo.dashi.livestream.model.IMPbStateUpdateModel;
import com.lanvovo.dashi.livestream.model.IMPbTimeUpdateModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.ValueCallback;

/**
 * The room's pb (treasure) area: a PbView in the page's pb layout, fed with the room's pb state and time
 * messages; a tap on "can get" goes to the receive listener with the round.
 */
public class PbController {

    private PbView pbView;
    private ValueCallback<Integer> onReceiveListener;

    public void attach(Activity activity, FrameLayout pbLayout) {
        pbView = new PbView(activity);
        pbLayout.addView(pbView);
        pbView.setOnGetPbListener(onReceiveListener);
    }

    public void setOnReceiveListener(ValueCallback<Integer> listener) {
        onReceiveListener = listener;
        if (pbView != null) {
            pbView.setOnGetPbListener(listener);
        }
    }

    /**
     * @param received true once this round's pb is taken: the button shows "got"
     */
    public void setReceived(boolean received) {
        if (pbView != null) {
            pbView.showExtract(received);
        }
    }

    public void updateState(IMPbStateUpdateModel model, boolean isRecover) {
        if (pbView != null) {
            pbView.updateState(model, isRecover);
        }
    }

    public void updateTime(IMPbTimeUpdateModel model) {
        if (pbView != null) {
            pbView.updateTime(model);
        }
    }
}
