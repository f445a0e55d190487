/*
 * Intercepts the context menu's paste action and writes the clipboard's first item into the text
 * as a plain String, replacing the current selection. Any other menu action goes to the standard
 * handling, and so does a paste with no clipboard, an empty clip or no editable text.
 */
package com.lanmetix.im.chat.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text input of the chat screens: pasted content goes in as plain text, so styled text copied
 * elsewhere does not carry its spans into a message.
 */
public class ChatInputEditText extends AppCompatEditText {

    public ChatInputEditText(Context context) {
        super(context);
    }

    public ChatInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0 && getText() != null) {
                CharSequence text = clip.getItemAt(0).coerceToText(getContext());
                // Selection ends are -1 when there is no cursor, so they are clamped to 0. Min and
                // max then order them, because a selection dragged backwards has its start after
                // its end.
                int start = Math.max(getSelectionStart(), 0);
                int end = Math.max(getSelectionEnd(), 0);
                getText().replace(Math.min(start, end), Math.max(start, end), text.toString());
                return true;
            }
        }
        return super.onTextContextMenuItem(id);
    }
}
