/*
 * Loading dialog that shows an animated GIF in a fixed-size window. The content is built once in
 * onCreate, and the window size is applied again each time the dialog starts.
 */
package com.talvavan.teacherbase.wait;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.talvavan.lingjidashi.base.lib.image.LingJiImageLoader;
import com.talvavan.teacherbase.R;

/**
 * <p>文件描述：通用等待框dialog<br>
 */
public class WaitDialog extends Dialog {

    public WaitDialog(Context context) {
        super(context, R.style.base_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_teacher_loading_dialog);
        ImageView imageView = findViewById(R.id.loading_progress);
        // The GIF goes into the layout's loading ImageView, which must exist in that layout or
        // findViewById returns null.
        LingJiImageLoader.getInstance().loadGif(getContext(), R.drawable.base_loading, imageView);
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            int windowWidth;
            int windowHeight;
            // getDimensionPixelSize rounds the dimension resources to whole pixels. Assigning them
            // to the window's layout params overrides the content's own size.
            windowWidth = getContext().getResources().getDimensionPixelSize(R.dimen.base_dimen_200);
            windowHeight = getContext().getResources().getDimensionPixelSize(R.dimen.base_dimen_120);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = windowWidth;
            lp.height = windowHeight;
            window.setAttributes(lp);
        }
    }

}
