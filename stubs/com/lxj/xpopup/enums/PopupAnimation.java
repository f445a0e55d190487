// Stand-in for XPopup (com.lxj.xpopup, not served by the registry here): how a popup's content
// enters when it is shown.
package com.lxj.xpopup.enums;

/**
 * Five values only; XPopup's enum also has scale, translate and scroll entries from other sides
 * and corners.
 */
public enum PopupAnimation {
    /** Grows from 85% size at the centre while fading in. */
    ScaleAlphaFromCenter,
    /** Slides up from below its final place. */
    TranslateFromBottom,
    /** Unrolls downwards from its top edge while fading in. */
    ScrollAlphaFromTop,
    /** Unrolls upwards from its bottom edge while fading in. */
    ScrollAlphaFromBottom,
    /** Appears at once. */
    NoAnimation
}
