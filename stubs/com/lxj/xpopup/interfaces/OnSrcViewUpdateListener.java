// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: lets the image viewer's caller move its source view with the page.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
