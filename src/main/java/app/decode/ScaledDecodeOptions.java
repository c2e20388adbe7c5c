/*
 * Adds quality, defaulting to 50, and a scale defaulting to 0.
 */
package app.decode;

public class ScaledDecodeOptions extends BitmapDecodeOptions {
    public int quality = 50;
    public float scale;
}
