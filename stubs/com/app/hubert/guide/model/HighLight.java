// Stand-in for NewbieGuide (com.app.hubert.guide), not served by any registry: a view that a guide page leaves uncovered.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    final View view;
    final Shape shape;
    final int padding;

    HighLight(View view, Shape shape, int padding) {
        this.view = view;
        this.shape = shape;
        this.padding = padding;
    }

    /** The view's area, grown by the padding, in the coordinates of the given parent. */
    public RectF getRectF(View parent) {
        int[] at = new int[2], origin = new int[2];
        view.getLocationOnScreen(at);
        parent.getLocationOnScreen(origin);
        float left = at[0] - origin[0], top = at[1] - origin[1];
        return new RectF(left - padding, top - padding, left + view.getWidth() + padding, top + view.getHeight() + padding);
    }

    public Shape getShape() {
        return shape;
    }
}
