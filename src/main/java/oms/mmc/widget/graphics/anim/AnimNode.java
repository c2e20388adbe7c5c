/*
 * Base node of the animation tree. Every lifecycle hook is empty and onTouch declines the event,
 * so subclasses override only what they need. AnimGroup fills in the controller and parent through
 * the package-private setters when the node is attached.
 */
package oms.mmc.widget.graphics.anim;

import android.content.Context;
import android.view.MotionEvent;

/**
 * core components and base class for anim tree Anim.
 */
public class AnimNode {

    private AnimGroup parent;
    private AnimController controller;

    /**
     * get the context of the controller.
     */
    protected Context getContext() {
        // Works only after attach, because the controller stays null until then.
        return getController().getContext();
    }

    protected AnimController getController() {
        return controller;
    }

    protected AnimGroup getParent() {
        return parent;
    }


    protected void onAttach() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onStop() {
    }

    protected void onDestroy() {
    }

    protected void onStart() {
    }

    protected boolean onTouch(MotionEvent event) {
        return false;
    }

    void setController(AnimController controller) {
        this.controller = controller;
    }

    void setParent(AnimGroup parent) {
        this.parent = parent;
    }
}
