/*
 * Base strategy whose defaults ignore their arguments, returning sample size 1 and JPEG quality
 * 75; subclasses override computeSampleSize.
 */
package app.image.sampling;

public abstract class SampleSizeStrategy {
    public int computeSampleSize(int width, int height) {
         return 1;
    }

    public int getJpegQuality(int y, int x, int x2, int y2) {
         return 75;
    }

}
