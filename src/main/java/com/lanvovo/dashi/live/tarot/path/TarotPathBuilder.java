package com.lanvovo.dashi.live.tarot.path;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a card's path as points for an ObjectAnimator (with TarotPointEvaluator).
 */
public class TarotPathBuilder {

    private final List<TarotPoint> points = new ArrayList<>();

    public void moveTo(float x, float y) {
        points.add(new TarotPoint(TarotPoint.MOVE, x, y, 0, 0, 0, 0));
    }

    public void lineTo(float x, float y) {
        points.add(new TarotPoint(TarotPoint.LINE, x, y, 0, 0, 0, 0));
    }

    public void cubicTo(float control0X, float control0Y, float control1X, float control1Y, float x, float y) {
        points.add(new TarotPoint(TarotPoint.CUBIC, x, y, control0X, control0Y, control1X, control1Y));
    }

    public List<TarotPoint> getPoints() {
        return points;
    }
}
