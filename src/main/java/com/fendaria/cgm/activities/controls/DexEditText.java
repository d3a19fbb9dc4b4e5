/*
 * An edit text whose setFilters always appends SQL_INJECTION_FILTER after whatever filters the
 * caller passes, and which ignores selection indices past the current text length. The static
 * filter method forwards to filterChars, which removes every character of a decoded set from the
 * source and keeps spans when the source is spanned. dispatch returns null for any selector.
 */
package com.fendaria.cgm.activities.controls;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;

import app.util.BinaryUtils;
import app.util.ClassHashes;
import app.util.CompatUtils;
import app.util.ConstantSourceF;

public class DexEditText extends AppCompatEditText {
    public static final InputFilter SQL_INJECTION_FILTER = EditTextInputFilter.instance;

    public DexEditText(Context context) {
        super(context);
    }

    public DexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static CharSequence filter(CharSequence src, int startInSrc, int endInSrc, Spanned dest, int startInDest, int endInDest) {
        return filterChars(src, startInSrc, endInSrc, dest, startInDest, endInDest);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        int currentLength = filters.length;
        // copyOf keeps the caller's filters in order and adds one slot, so an empty array ends up
        // holding only the extra filter. A null array throws NullPointerException at
        // filters.length.
        InputFilter[] newFilters = Arrays.copyOf(filters, currentLength + 1);
        newFilters[currentLength] = SQL_INJECTION_FILTER;

        super.setFilters(newFilters);
    }

    @Override
    public void setSelection(int index) {
        // Only indices up to and including the text length are passed on; larger indices
        // are ignored.
        if(index <= getText().toString().length()) {
            super.setSelection(index);
        }
    }

    // Indexed calls that no subclass handles end here and yield null.
    public Object dispatch(int selector, Object... args) {
        return null;
    }

    /**
     * Decoded once, when the class loads, from a fixed string and a key taken from
     * ClassHashes.value().
     */
    private final static String INVALID_CHARACTERS =  CompatUtils.decode( "CA,ih:JK", (short) (ClassHashes.value() ^ 0xffffc58c));

    // Strips the invalid characters from the input, keeping the spans of a spanned source
    private static CharSequence filterChars(CharSequence src, int startInSrc, int endInSrc, Spanned dest, int startInDest, int endInDest) {
        // The character set is decoded again on every call, from a key based on
        // ConstantSourceF.value().
        String strInvalidChars = BinaryUtils.decode(")x0T2*a\r", (short) (ConstantSourceF.value() ^ 0x5c38));
        // The whole source is converted, not only the range from startInSrc to endInSrc. dest and
        // its range are never read.
        String source = src.toString();

        for(char invalidChar : strInvalidChars.toCharArray()) {
            // replace removes every occurrence of the character, so the loop makes one pass per
            // character in the set.
            source = source.replace(Character.toString(invalidChar), "");
        }

        if (src instanceof Spanned) {
            SpannableString sp = new SpannableString(source);
            // A null kind copies spans of every type that lie between startInSrc and the filtered
            // length, placing them at offset 0 of sp.
            TextUtils.copySpansFrom((Spanned) src, startInSrc, source.length(), null, sp, 0);
            return sp;
        } else {
            return source;
        }
    }
}
