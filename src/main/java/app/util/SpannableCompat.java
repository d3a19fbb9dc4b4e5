package app.util;

import android.text.PrecomputedText;
import android.text.Spannable;

/**
 * Returns a {@link PrecomputedText} as a {@link Spannable}.
 */
class SpannableCompat {
    static Spannable asSpannable(PrecomputedText precomputedText) {
        return precomputedText;
    }

}
