// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the options a Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public boolean hasStatusBar = true;
    public View atView;
    public PopupAnimation popupAnimation;
    public Boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public Boolean isMoveUpToKeyboard = true;
    public boolean enableDrag = true;
    public int offsetX;
    public int offsetY;
    public XPopupCallback xPopupCallback;
}
