/*
 * Holds weak references to a text view and its emoji filter, so neither is kept alive while the
 * callback waits. Once the emoji support reports it is ready, it runs the view's whole text
 * through it, sets the result back and restores the selection.
 */
package app.util;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Once the emoji support is loaded, runs a text view's text through it again (the text was set
 * before it could be), if the view still uses the emoji filter.
 */
public final class TextViewInitCallback extends InitCallback {

    private final Reference<TextView> viewRef;
    private final Reference<EmojiInputFilter> filterRef;

    public TextViewInitCallback(TextView textView, EmojiInputFilter filter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(filter);
    }

    /**
     * Compares by identity, so an equal but different filter does not count; a null filter array
     * counts as not in use.
     */
    private static boolean usesFilter(TextView textView, EmojiInputFilter filter) {
        InputFilter[] filters = textView.getFilters();
        if (filters == null) {
            return false;
        }
        for (InputFilter inputFilter : filters) {
            if (inputFilter == filter) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onInitialized() {
        TextView textView = viewRef.get();
        EmojiInputFilter filter = filterRef.get();
        // Nothing is done once the view or filter has been collected, the filter was taken off the
        // view, or the view is not attached.
        if (textView == null || filter == null || !usesFilter(textView, filter) || !textView.isAttachedToWindow()) {
            return;
        }
        CharSequence original = textView.getText();
        CharSequence result = TextInputTarget.get().process(original, 0, original.length());
        // Getting the same object back means nothing was marked, so the text is not set again.
        if (result == original) {
            return;
        }
        // The selection is read from the result before setText and put back afterwards; a value of
        // -1 means none, so it is then not restored.
        int start = Selection.getSelectionStart(result);
        int end = Selection.getSelectionEnd(result);
        textView.setText(result);
        if (result instanceof Spannable && start >= 0 && end >= 0) {
            Selection.setSelection((Spannable) result, start, end);
        }
    }
}
