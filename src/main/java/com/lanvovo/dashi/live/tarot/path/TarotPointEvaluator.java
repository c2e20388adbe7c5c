package com.lanvovo.dashi.live.tarot.path;

import android.animation.TypeEvaluator;

/**
 * The position between two path points: the end point for a jump, straight for a line, on the
 * Bezier curve for a cubic segment.
 */
public class TarotPointEvaluator implements TypeEvaluator<TarotPoint> {

    @Override
    public TarotPoint evaluate(float t, TarotPoint start, TarotPoint end) {
        if (end.operation == TarotPoint.LINE) {
            return new TarotPoint(start.x + t * (end.x - start.x), start.y + t * (end.y - start.y));
        }
        if (end.operation == TarotPoint.CUBIC) {
            float u = 1 - t;
            float x = u * u * u * start.x + 3 * u * u * t * end.control0X + 3 * u * t * t * end.control1X + t * t * t * end.x;
            float y = u * u * u * start.y + 3 * u * u * t * end.control0Y + 3 * u * t * t * end.control1Y + t * t * t * end.y;
            return new TarotPoint(x, y);
        }
        return new TarotPoint(end.x, end.y);
    }
}
