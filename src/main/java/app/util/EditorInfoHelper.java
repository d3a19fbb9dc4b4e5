package app.util;

import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * Lets an input connection delete a drawn emoji as a whole: a deletion that reaches into an
 * emoji span widens to the span's bounds.
 */
public final class EditorInfoHelper {

    // No emoji metadata is loaded here, so the editor gets nothing to announce to the keyboard.
    public void updateEditorInfoAttrs(EditorInfo outAttrs) {
    }

    public boolean handleDeleteSurroundingText(InputConnection inputConnection, Editable editable,
            int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int start;
        int end;
        if (inCodePoints) {
            start = Math.max(offsetByCodePoints(editable, selectionStart, -beforeLength), 0);
            end = Math.min(offsetByCodePoints(editable, selectionEnd, afterLength), editable.length());
        } else {
            start = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        EditSpan[] spans = editable.getSpans(start, end, EditSpan.class);
        if (spans == null || spans.length == 0) {
            return false;
        }
        for (EditSpan span : spans) {
            start = Math.min(editable.getSpanStart(span), start);
            end = Math.max(editable.getSpanEnd(span), end);
        }
        start = Math.max(start, 0);
        end = Math.min(end, editable.length());
        inputConnection.beginBatchEdit();
        editable.delete(start, end);
        inputConnection.endBatchEdit();
        return true;
    }

    // The index count code points away from index (backwards when count is negative)
    private static int offsetByCodePoints(CharSequence text, int index, int count) {
        int position = index;
        if (count < 0) {
            for (int i = 0; i > count && position > 0; i--) {
                position -= Character.isLowSurrogate(text.charAt(position - 1)) && position > 1
                        && Character.isHighSurrogate(text.charAt(position - 2)) ? 2 : 1;
            }
        } else {
            for (int i = 0; i < count && position < text.length(); i++) {
                position += Character.isHighSurrogate(text.charAt(position)) && position + 1 < text.length()
                        && Character.isLowSurrogate(text.charAt(position + 1)) ? 2 : 1;
            }
        }
        return position;
    }
}
