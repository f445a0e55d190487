/*
 * Abstract adapter for TextWatcher. All three callbacks are empty, so a subclass overrides only
 * the one it needs; being abstract, it must be subclassed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty callbacks, for listeners that need only one of them.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
