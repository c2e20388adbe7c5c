/*
 * Fresco postprocessor that keeps a tag given at construction and offers processInto, which passes
 * straight to BasePostprocessor.process.
 */
package app.image.postprocess;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.request.BasePostprocessor;

public class TaggedPostprocessor extends BasePostprocessor {
    private String tag;

    public TaggedPostprocessor(String tag) {

        this.tag = tag;
    }

    public void processInto(Bitmap source, Bitmap destination) {
        super.process(source, destination);


    }

}
