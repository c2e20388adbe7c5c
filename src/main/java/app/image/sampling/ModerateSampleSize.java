/*
 * Chooses a power-of-two-like decode sample size from image dimensions. Near-square images are
 * bucketed by their longer side, while elongated images scale with their aspect ratio against a
 * 900 pixel base.
 */
package app.image.sampling;

public class ModerateSampleSize extends SampleSizeStrategy {
    @Override
    public int computeSampleSize(int width, int height) {
        // Odd dimensions are rounded up to even before the ratio is taken, so 1663 becomes 1664
        // and lands in the sample-size-2 bucket.
        if (width % 2 == 1) width++;
        if (height % 2 == 1) height++;
        int compMax = Math.max(width, height);
        int compMin = Math.min(width, height);
        float compRatio = (float) compMin / (float) compMax;
        int sampleSize;
        // Ratios above 9:16 count as near-square; for example, 3000x4000 gives 0.75 and a long
        // side of 4000, so the sample size is 2.
        if (compRatio <= 1.0F && compRatio > 0.5625D) {
            if (compMax < 1664) {
                sampleSize = 1;
            } else if (compMax >= 1664 && compMax < 4990) {
                sampleSize = 2;
            } else if (compMax > 4990 && compMax < 10240) {
                sampleSize = 4;
            } else {
                sampleSize = compMax / 1280;
                sampleSize = sampleSize == 0 ? 1 : sampleSize;
            }
        } else if (compRatio <= 0.5625D && compRatio > 0.5D) {
            sampleSize = compMax / 1280;
            sampleSize = sampleSize == 0 ? 1 : sampleSize;
        } else {
            // For ratios of 1:2 or narrower the long side is divided by 900/ratio and rounded up;
            // for example, 1000x4000 gives ratio 0.25, divisor 3600 and ceil(1.11) = 2.
            sampleSize = (int) Math.ceil(compMax / (900.0D / compRatio));
        }

        return sampleSize;
    }
}
