/*
 * Base for sprites positioned by one android.graphics.Matrix. Each translate, rotate and scale is
 * post-concatenated onto it, so the operations compose in call order, and subclasses draw with
 * that matrix. The local box runs from (0,0) to getWidth by getHeight. getCenter, hit testing and
 * setX/setY map that box through the matrix.
 */
package oms.mmc.widget.graphics.anim;

import android.graphics.Matrix;
import android.graphics.RectF;

public abstract class TransformSprite extends Sprite {
    private Matrix matrix;

    public TransformSprite() {
        initMatrix();
    }

    /**
     * Maps the point back into local space with the inverse matrix and tests it against the
     * untransformed box, so rotated or scaled sprites are hit-tested correctly. If the matrix
     * cannot be inverted, inverse stays the identity.
     */
    public boolean containsPoint(float x, float y) {
        RectF bounds = new RectF(0f, 0f, getWidth(), getHeight());
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] touch = {x, y};
        inverse.mapPoints(touch);
        return bounds.contains(touch[0], touch[1]);
    }

    /**
     * Takes the angle from scale-x and skew-y with atan2 and normalizes it to 0..359. E.g. after
     * rotate(-90), atan2 gives -90 and (-90 + 360) % 360 = 270.
     */
    public int getRotation() {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        float a = matrixValues[Matrix.MSCALE_X];
        float b = matrixValues[Matrix.MSKEW_Y];
        double rotation = Math.atan2(b, a);
        int degrees = Math.round((float) (rotation / Math.PI * 180));
        return (degrees + 360) % 360;
    }

    public abstract float getHeight();

    protected Matrix getMatrix() {
        return matrix;
    }

    public float[] mapPoints(float... values) {
        matrix.mapPoints(values);
        return values;
    }

    public abstract float getWidth();

    private void initMatrix() {
        matrix = new Matrix();
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
    }

    /**
     * Rotates by the difference from the current angle; e.g. from 270, rotateTo(90) rotates by
     * -180.
     */
    public void rotateTo(int desired, float... pts) {
        rotate(desired - getRotation(), pts);
    }

    public float[] getCenter() {
        float[] center = {getWidth() / 2f, getHeight() / 2f};
        mapPoints(center);
        return center;
    }

    /**
     * The pivot is the mapped center unless exactly two coordinates are passed.
     */
    public void rotate(int degrees, float... pts) {
        if (pts.length != 2) {
            pts = getCenter();
        }
        matrix.postRotate(degrees, pts[0], pts[1]);
    }

    public void scale(float sx, float sy, float... pts) {
        if (pts.length != 2) {
            pts = getCenter();
        }
        matrix.postScale(sx, sy, pts[0], pts[1]);
    }

    /**
     * Moves the sprite horizontally so its mapped center, not its left edge, lands at x.
     */
    public void setX(float x) {
        matrix.postTranslate(x - getCenter()[0], 0f);
    }

    public void setY(float y) {
        matrix.postTranslate(0f, y - getCenter()[1]);
    }
}
