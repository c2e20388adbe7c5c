package com.lanvovo.dashi.live.tarot.path;

/**
 * One point of a card's path: where it ends, and how it is reached from the point before
 * (a jump, a line, or a cubic curve with two control points).
 */
public class TarotPoint {

    public static final int MOVE = 0;
    public static final int LINE = 1;
    public static final int CUBIC = 2;

    public final float x;
    public final float y;
    final int operation;
    final float control0X;
    final float control0Y;
    final float control1X;
    final float control1Y;

    TarotPoint(int operation, float x, float y, float control0X, float control0Y, float control1X, float control1Y) {
        this.operation = operation;
        this.x = x;
        this.y = y;
        this.control0X = control0X;
        this.control0Y = control0Y;
        this.control1X = control1X;
        this.control1Y = control1Y;
    }

    public TarotPoint(float x, float y) {
        this(MOVE, x, y, 0, 0, 0, 0);
    }
}
