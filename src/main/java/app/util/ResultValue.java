package app.util;

import android.graphics.Typeface;

/**
 * The outcome of a font request: the typeface it loaded, or the code of why it loaded none
 * (0 when it did).
 */
public final class ResultValue {

    public final Typeface value;
    public final int result;

    public ResultValue(Typeface typeface) {
        this.value = typeface;
        this.result = 0;
    }

    public ResultValue(int result) {
        this.value = null;
        this.result = result;
    }
}
