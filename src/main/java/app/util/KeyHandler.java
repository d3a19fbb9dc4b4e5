/*
 * Turns backspace or forward delete next to or inside an EditSpan into the removal of the whole
 * spanned text. handleKeyDown sends the two delete keys to delete, and when a span is removed it
 * resets the meta state so a pending shift does not carry over to the next key.
 */
package app.util;

import android.text.Editable;
import android.text.Selection;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;

/**
 * Deletes an emoji span as a whole when delete or forward delete is pressed next to or inside it.
 */
public final class KeyHandler {

    public boolean handleKeyDown(Editable editable, int keyCode, KeyEvent event) {
        boolean handled;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                handled = delete(editable, event, false);
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                handled = delete(editable, event, true);
                break;
            default:
                handled = false;
                break;
        }
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        return false;
    }

    private static boolean delete(Editable content, KeyEvent event, boolean forwardDelete) {
        // With any modifier held, such as shift or alt, the key is left to the default handling.
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int start = Selection.getSelectionStart(content);
        int end = Selection.getSelectionEnd(content);
        // Only a collapsed cursor qualifies; no cursor (-1) or a selected range falls through to
        // the normal delete.
        if (start == -1 || end == -1 || start != end) {
            return false;
        }
        EditSpan[] spans = content.getSpans(start, end, EditSpan.class);
        if (spans != null) {
            for (EditSpan span : spans) {
                int spanStart = content.getSpanStart(span);
                int spanEnd = content.getSpanEnd(span);
                // Backspace removes a span ending at the cursor, forward delete removes one
                // starting at it, and either removes one the cursor sits strictly inside. For
                // example, with a span over 4..6 and the cursor at 6, backspace deletes 4..6.
                if ((forwardDelete && spanStart == start) || (!forwardDelete && spanEnd == start)
                        || (start > spanStart && start < spanEnd)) {
                    // Only the first matching span is removed, and returning true marks the key as
                    // handled.
                    content.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }
}
