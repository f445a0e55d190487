// Stand-in for XPopup (com.lxj.xpopup, not served by the registry here): the callbacks a popup
// makes to whoever showed it (set with BasePopupView.setPopupCallback).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Every method has an empty default body here, while XPopup's interface declares them abstract and
 * offers SimpleCallback for empty bodies.
 */
public interface XPopupCallback {

    /** After the popup's onCreate(), once per popup. */
    default void onCreated(BasePopupView popupView) {
    }

    default void beforeShow(BasePopupView popupView) {
    }

    default void onShow(BasePopupView popupView) {
    }

    default void beforeDismiss(BasePopupView popupView) {
    }

    default void onDismiss(BasePopupView popupView) {
    }

    /** True when the back press was handled here; false lets the popup dismiss itself. */
    default boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    /** A tap outside the popup's content. */
    default void onClickOutside(BasePopupView popupView) {
    }
}
