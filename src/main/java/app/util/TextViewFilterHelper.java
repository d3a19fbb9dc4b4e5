/*
 * Keeps a TextView's input filters and transformation method consistent with the enabled flag.
 * Each public method passes handle an operation code; handle reduces it modulo a value derived
 * from SeedCipherState.currentValue(), acts on one of seven cases and passes any other value to
 * the superclass dispatch. When enabled, the helper's own EmojiInputFilter is appended to the
 * filters and the transformation method is wrapped. When disabled, every EmojiInputFilter is
 * removed and the wrapper is unwrapped. dispatch is overridden to route through handle, so calls
 * made through either reach the same cases.
 */
package app.util;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

/**
 * Keeps the input filters and the transformation method of a {@link TextView} in line with
 * whether {@link EmojiInputFilter} handling is enabled.
 */
public class TextViewFilterHelper extends EmojiTextHelper {

    /**
     * The view whose filters and transformation method are read and replaced.
     */
    public final TextView textView;

    /**
     * Read when filters are rebuilt and transformation methods are wrapped; starts true.
     */
    public boolean enabled;

    /**
     * One instance per helper: filters are checked for it by identity, so it is never appended
     * twice.
     */
    public final EmojiInputFilter emojiFilter;

    TextViewFilterHelper(TextView view) {
        textView = view;
        enabled = true;
        emojiFilter = new EmojiInputFilter(view);
    }

    /**
     * Runs the operation selected by {@code code}; codes not handled here go to the superclass.
     * @param code operation code
     * @param args arguments
     * @return operation result
     */
    @SuppressWarnings("UnusedReturnValue")
    private Object handle(int code, Object... args) {

        // The reduced value, not the original code, is what reaches the superclass in the default
        // case.
        int operation = code % (0xc90034ea ^ SeedCipherState.currentValue());
        switch (operation) {
            // Only stores the flag; unlike the case that also rebuilds filters, the view is left
            // as it is.
            case 7: {
                boolean F = (boolean) (Boolean) args[0];
                enabled = F;
                return null;
            }
            case 6: {
                TransformationMethod result = (TransformationMethod) args[0];
                // When disabled, a wrapper is replaced by the method it holds, and any other
                // method is left as it is.
                if (!enabled) {
                    if (result instanceof TransformationWrapper) {
                        return ((TransformationWrapper) result).getOriginal();
                    } else {
                        // Leave as-is
                        return result;
                    }
                } else {
                    // Password transformations are never wrapped, and an existing wrapper is not
                    // wrapped a second time.
                    if (result instanceof TransformationWrapper || result instanceof PasswordTransformationMethod) {
                        return result;
                    } else {
                        return new TransformationWrapper(result);
                    }
                }
            }
            case 5: {
                TransformationMethod transformationMethod = textView.getTransformationMethod();
                // Reapplies the view's current method through the wrapping rules, so it follows
                // the enabled flag.
                textView.setTransformationMethod(wrapTransformationMethod(transformationMethod));
                return null;
            }
            // Stores the flag, then brings both the transformation method and the filters into
            // line with it.
            case 4: {
                boolean F = (boolean) (Boolean) args[0];
                enabled = F;
                updateTransformationMethod();
                InputFilter[] filters = textView.getFilters();
                InputFilter[] filtersWithEmoji = addEmojiFilters(filters);
                textView.setFilters(filtersWithEmoji);
                return null;
            }

            case 3: {
                boolean F = (boolean) (Boolean) args[0];
                // Refreshes only when asked; false does nothing.
                if (F) {
                    updateTransformationMethod();
                }
                return null;
            }

            case 2: {
                return enabled;
            }

            case 1: {
                InputFilter[] F = (InputFilter[]) args[0];
                if (!enabled) {
                    SparseArray<InputFilter> emojiExclude = new SparseArray<>(1);
                    // The step (i & 1) + (i | 1) equals i + 1, so each index is visited once.
                    for (int i = 0; i < F.length; i = (i & 1) + (i | 1)) {
                        if (F[i] instanceof EmojiInputFilter) {
                            // Every EmojiInputFilter is removed, not only this helper's own
                            // instance.
                            emojiExclude.put(i, F[i]);
                        }
                    }
                    // With nothing to remove, the same array is returned, so callers can compare
                    // by identity.
                    if (emojiExclude.size() == 0) return F;

                    // Example: [A, E, B], with E an EmojiInputFilter at index 1, becomes [A, B].
                    InputFilter[] newFilters = new InputFilter[F.length - emojiExclude.size()];
                    final int oldLength = F.length;
                    for (int i = 0, j = 0; i < oldLength; i = (i & 1) + (i | 1)) {
                        if (emojiExclude.indexOfKey(i) >= 0) continue;
                        newFilters[j++] = F[i];
                    }
                    return newFilters;
                } else {
                    int currentLength = F.length;
                    for (int i = 0; i < currentLength; ++i) {
                        // The search is by identity against this helper's filter; another
                        // EmojiInputFilter instance does not stop the append.
                        if (F[i] == emojiFilter) return F;
                    }
                    // Example: [A] becomes [A, emojiFilter], keeping existing order with the emoji
                    // filter last.
                    InputFilter[] newFilters = new InputFilter[F.length + 1];
                    System.arraycopy(F, 0, newFilters, 0, currentLength);
                    newFilters[currentLength] = emojiFilter;
                    return newFilters;
                }
            }

            // Any other reduced value goes to EmojiTextHelper's own dispatch.
            default: {
                return super.dispatch(operation, args);
            }
        }


    }

    @Override
    public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        return (TransformationMethod) handle(403642, method);
    }

    /**
     * Routes every dispatch on this object through handle, so unmatched values still reach the
     * superclass.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public InputFilter[] addEmojiFilters(InputFilter[] filters) {
        // Wrapped explicitly so the filters travel as a single argument.
        return (InputFilter[]) handle(302728, new Object[]{filters});
    }

    /**
     * Like the other wrappers, passes a fixed code; which case runs depends on the reduction in
     * handle.
     */
    @Override
    public void setEnabled(boolean enabled) {
        handle(31870, enabled);
    }

    public void updateTransformationMethod() {
        handle(509861);
    }

    void refreshTransformationMethod(boolean refresh) {
        handle(408950, refresh);
    }

    @Override
    public boolean isEnabled() {
        // Unboxes handle's result, which must be a Boolean.
        return (Boolean) handle(440815);
    }

    public void setEnabledState(boolean enabled) {
        handle(223069, enabled);
    }
}
