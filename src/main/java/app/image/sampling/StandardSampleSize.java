/*
 * Decode sample-size strategy that is bucketed the same way as ModerateSampleSize. For narrow
 * images it divides by a 1280 pixel base instead of 900, so it subsamples less.
 */
package app.image.sampling;

public class StandardSampleSize extends SampleSizeStrategy {

    @Override
    public int computeSampleSize(int width, int height) {

        // Odd sides are bumped to the next even number, so a 1663 wide image is treated as 1664.
        int w = width % 2 == 1 ? width + 1 : width;
        int h = height % 2 == 1 ? height + 1 : height;

        int longSide = Math.max(w, h);
        int shortSide = Math.min(w, h);
        float scale = (float) shortSide / (float) longSide;

        // Near-square means a short/long ratio above 0.5625; for example, 4000x6000 gives ratio
        // 0.667 and long side 6000, so the result is 4.
        if (scale <= 1.0f && scale > 0.5625d) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide >= 1664 && longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            }
        } else if (scale <= 0.5625d && scale > 0.5d) {
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            // For example, 1000x4000 gives scale 0.25 and divisor 5120, so ceil(0.78) = 1, where
            // ModerateSampleSize would return 2.
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }

    }

}
