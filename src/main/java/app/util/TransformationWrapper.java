/*
 * Runs a text view's text through the wrapped transformation, if there is one, and then through
 * TextInputTarget's processing once that has loaded. In the layout editor the text comes back
 * untouched. Focus changes are passed only to the wrapped transformation.
 */
package app.util;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Wraps a text view's transformation: the text goes through the original transformation, then, once
 * the emoji support has loaded, through its processing.
 */
public class TransformationWrapper implements TransformationMethod {
    /**
     * May be null, in which case the source text goes on unchanged to the processing step.
     */
    private final TransformationMethod original;

    public TransformationWrapper(TransformationMethod original) {
        this.original = original;
    }

    public TransformationMethod getOriginal() {
        return original;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // In the layout editor the text is returned before the wrapped transformation runs, and
        // TextInputTarget is never asked.
        if (view.isInEditMode()) {
            return source;
        }
        if (original != null) {
            source = original.getTransformation(source, view);
        }
        // A null result from the wrapped transformation comes back as null. Otherwise the whole
        // text is processed, from 0 to its length, so a five-character text gives the range 0..5.
        if (source != null && TextInputTarget.isConfigured()
                && TextInputTarget.get().getLoadState() == TextInputTarget.LOAD_STATE_SUCCEEDED) {
            return TextInputTarget.get().process(source, 0, source.length());
        }
        return source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (original != null) {
            original.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
