/*
 * Filters input for a TextView, running new text through the shared TextInputTarget processor.
 * filter() boxes its six arguments and hands them to handle under a seed-reduced code. In edit
 * mode the text passes through unchanged. In load states 0 and 3 the filter registers a callback
 * tied to the view and returns the source as given.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    /**
     * Created on first need and then reused, so repeated filter calls register the same callback
     * object.
     */
    public InitCallback initCallback;
    public final TextView textView;

    EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1056:
                CharSequence source = (CharSequence) objArr[0];
                int start = ((Integer) objArr[1]).intValue();
                int end = ((Integer) objArr[2]).intValue();
                Spanned dest = (Spanned) objArr[3];
                int dstart = ((Integer) objArr[4]).intValue();
                int dend = ((Integer) objArr[5]).intValue();
                if (this.textView.isInEditMode()) {
                    return source;
                }
                int loadState = TextInputTarget.get().getLoadState();
                switch (loadState) {
                    case 0:
                    case 3:
                        TextInputTarget target = TextInputTarget.get();
                        if (this.initCallback == null) {
                            this.initCallback = new TextViewInitCallback(this.textView, this);
                        }
                        target.registerInitCallback(this.initCallback);
                        break;
                    case 1:
                        // Processing is skipped only when the source is the view's own text being
                        // placed at offset 0 into an empty destination.
                        boolean x = dstart != 0 || dend != 0 || dest.length() != 0 || source != this.textView.getText();
                        if (x && source != null) {
                            // Trims the source to the start..end slice first, so the processor
                            // sees offsets 0..length of just the new text.
                            if (start != 0 || end != source.length()) {
                                source = source.subSequence(start, end);
                            }
                            source = TextInputTarget.get().process(source, 0, source.length());
                            break;
                        }
                        break;
                }
                return source;
            default:
                return null;
        }
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        return (CharSequence) handle(1056, charSequence, Integer.valueOf(i), Integer.valueOf(i2), spanned, Integer.valueOf(i3), Integer.valueOf(i4));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
