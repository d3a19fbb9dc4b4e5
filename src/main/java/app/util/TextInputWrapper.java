/*
 * Holds a TextInputTarget and turns each public text operation into a call on one private switch,
 * with the arguments boxed into an Object array. The key is reduced modulo 0xc90034ea ^
 * SeedCipherState.value(), and the remainder picks the case; remainders with no case return null.
 * Public methods cast or unbox what comes back, so each must pass a key whose case yields the type
 * it expects.
 */
package app.util;

import android.view.inputmethod.EditorInfo;

public class TextInputWrapper {
    public final TextInputTarget target;
    /**
     * Package-private, so only code in app.util can create a wrapper, and the target stays fixed
     * for its lifetime.
     */
    TextInputWrapper(TextInputTarget target) {
        this.target = target;
    }

    // Every operation only checks its argument types and then throws.
    private Object invoke(int key, Object... params) {
        switch (key % (0xc90034ea ^ SeedCipherState.value())) {
            case 2: {
                throw null;
            }
            case 3: {
                CharSequence sequence = (CharSequence) params[0];
                throw null;
            }
            case 4: {
                CharSequence sequence = (CharSequence) params[0];
                ((Integer) params[1]).intValue();
                throw null;
            }
            case 5: {
                throw null;
            }
            case 6: {
                CharSequence sequence = (CharSequence) params[0];
                ((Integer) params[1]).intValue();
                ((Integer) params[2]).intValue();
                ((Integer) params[3]).intValue();
                ((Boolean) params[4]).booleanValue();
                throw null;
            }
            case 7: {
                EditorInfo inputField = (EditorInfo) params[0];
                throw null;
            }
            default: {
                return null;
            }
        }
    }

    public boolean handleSequence(CharSequence inputSequence, int cursorPosition) {
        // cursorPosition is autoboxed to Integer, which matches the params[1] cast in the
        // two-argument case.
        boolean result = (Boolean) invoke(169956, inputSequence, (cursorPosition));

        return result;
    }

    public Object dispatch(final int key, final Object... params) {
        return invoke(key, params);
    }

    public  CharSequence transformSequence(CharSequence inputSequence, int segmentStart, int segmentEnd, int keyCode, boolean isLastTransformation){
        // All five values land in params in this order: the two segment bounds are boxed
        // explicitly, and keyCode and isLastTransformation are boxed by autoboxing.
        CharSequence composingText = (CharSequence) invoke(196513, inputSequence, Integer.valueOf(segmentStart), Integer.valueOf(segmentEnd), keyCode, isLastTransformation);
        return composingText;
    }

    public boolean containsSequence(CharSequence inputSequence) {
        return (Boolean)invoke(164644, inputSequence);
    }

    public String getText() {
        return (String)invoke(116844);
    }

    public void reset() {
        invoke(361153);
    }

    public void start(final EditorInfo inputField) {
        invoke(488619, inputField);
    }
}
