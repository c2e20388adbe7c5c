/*
 * Renders text with a StaticLayout drawn under the inherited transform matrix. setText rebuilds
 * the layout at the text's measured width, so width and height come from the text. Size-changing
 * paint edits such as setTextSize must rebuild the layout.
 */
package oms.mmc.widget.graphics.anim;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSprite extends TransformSprite {
    private StaticLayout layout;
    private TextPaint paint;

    public TextSprite(String text) {
        paint = new TextPaint();
        setText(text);
    }

    public void setText(CharSequence text) {
        // The width is the desired width rounded up, so a single line fits without wrapping; only
        // explicit line breaks add lines.
        layout = new StaticLayout(
                text, paint,
                (int) Math.ceil(Layout.getDesiredWidth(text, paint)),
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
    }

    public void setTextSize(float size) {
        paint.setTextSize(size);
        setText(getText());
    }

    @Override
    protected void draw(Canvas canvas) {
        // Saving and restoring the canvas keeps this matrix from affecting sprites drawn after
        // this one.
        canvas.save();
        canvas.concat(getMatrix());
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * Maps the local origin, so the result is the layout's top-left corner after transformation.
     */
    public float getX() {
        float[] translation = {0f, 0f};
        mapPoints(translation);
        return translation[0];
    }

    public float getY() {
        float[] translation = {0f, 0f};
        mapPoints(translation);
        return translation[1];
    }

    public void setColor(int c) {
        paint.setColor(c);
    }

    @Override
    public float getHeight() {
        return layout.getHeight();
    }

    @Override
    public float getWidth() {
        return layout.getWidth();
    }

    public CharSequence getText() {
        return layout.getText();
    }

    /**
     * setX centers on its argument, so the center lands half a width to the right of x; e.g. width
     * 40 and x 100 put the center at 120.
     */
    public void setCenterX(float x) {
        setX(x + getWidth() / 2f);
    }

    public void setCenterY(float y) {
        setY(y + getHeight() / 2f);
    }
}
