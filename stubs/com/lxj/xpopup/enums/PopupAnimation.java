// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the built-in show/dismiss animations.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromTop, TranslateAlphaFromBottom, TranslateFromBottom, NoAnimation
}
