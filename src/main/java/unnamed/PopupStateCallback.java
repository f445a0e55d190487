/*
 * Implements XPopupCallback with empty bodies. PopupDismissListener and SoftInputCallback extend
 * it. PopupBuilder's Builder hands an instance to the popup in asCustom, wrapped in
 * SoftInputCallback when the keyboard option is on.
 */
package unnamed;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Lifecycle callback of a popup shown through PopupBuilder. Every method does nothing by default,
 * so a caller overrides only what it needs.
 */
public class PopupStateCallback implements XPopupCallback {

    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }

    /**
     * Runs when the back key reaches the popup; true means it was handled here and the popup's own
     * back handling is skipped.
     */
    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    @Override
    public void onClickOutside(BasePopupView popupView) {
    }
}
