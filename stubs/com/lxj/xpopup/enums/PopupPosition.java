// Stand-in for XPopup (com.lxj.xpopup, not served by the registry here): the side of its anchor
// view on which an AttachPopupView is placed.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
