/*
 * Strips whitespace from an EditText as it changes, meaning any character Character.isWhitespace
 * accepts, tabs and newlines too. Each afterTextChanged deletes the first whitespace found and
 * returns; the delete fires the watchers again, so pasting "a b c" takes one more pass per space
 * until it reads "abc".
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps spaces out of an EditText's text: whitespace that gets in is removed after the change,
 * one character per pass (each removal notifies the watchers again), so watchers added later end
 * up seeing the cleaned text.
 */
public class EditTextWatcher implements TextWatcher {

    public EditTextWatcher(EditText editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int i = 0; i < s.length(); i++) {
            if (Character.isWhitespace(s.charAt(i))) {
                // Returning right after the delete is enough: the nested call made by the delete
                // has already cleaned the rest.
                s.delete(i, i + 1);
                return;
            }
        }
    }
}
