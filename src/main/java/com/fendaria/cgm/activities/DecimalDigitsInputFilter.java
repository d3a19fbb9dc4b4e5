/*
 * Builds a regular expression from two digit limits and uses it to vet each edit of a text field.
 * The edit is applied to a copy of the current text, and the edit is dropped if the whole result
 * does not match. The constructor decodes a format string, fills in the integer and decimal counts
 * with String.format, and compiles the result into m_pattern once. filter then forwards its six
 * arguments to route, which picks a case from the selector and runs the check.
 */
package com.fendaria.cgm.activities;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantsHolder;

/**
 *  An InputFilter that is used to limit the number of integer and decimal digits that can be entered in an EditText View.
 */
public class DecimalDigitsInputFilter implements InputFilter
{
    /**
     * Compiled once in the constructor and only read by the check in route, so each edit reuses
     * the same pattern.
     */
    public final Pattern m_pattern;

    /**
     * Constructor.
     */
    public DecimalDigitsInputFilter(int integerDigits, int decimalDigits)
    {
        // The two limits are boxed into the argument array that String.format substitutes into the
        // decoded format string, integer count first.
        Object[] objArr = new Object[2];
        objArr[0] = integerDigits;
        objArr[1] = decimalDigits;

        // Decodes the format string of the pattern.
        int firstSeed = ConstantsHolder.constant();
        short offset = (short) (firstSeed ^ 0x3f69);
        int secondSeed = ConstantsHolder.constant();
        short shift = (short) (secondSeed ^ 0x28fd);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            codePoints[length] = codec.encode(offset + length + value + shift);
            length++;
        }
        // Locale.US keeps the substituted numbers in ASCII digits whatever the device locale, so
        // localised numerals cannot change the compiled pattern.
        m_pattern = Pattern.compile(String.format(Locale.US, new String(codePoints, 0, length), objArr));
    }

    @Override
    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned destination, int destinationStart, int destinationEnd)
    {
        return (CharSequence) route(213496, source, sourceStart, sourceEnd, destination, destinationStart, destinationEnd);
    }

    /**
     * The case is picked by the selector modulo a value derived from ConstantsHolder.constant(),
     * and dispatch exposes the same path to callers.
     */
    private Object route(int selector, java.lang.Object... args)
    {
        switch (selector % (0xc90034ea ^ ConstantsHolder.constant()))
        {
            case 1056:
                CharSequence source = (CharSequence) args[0];
                int sourceStart = (int) (Integer) args[1];
                int sourceEnd = (int) (Integer) args[2];
                Spanned destination = (Spanned) args[3];
                int destinationStart = (int) (Integer) args[4];
                int destinationEnd = (int) (Integer) args[5];

                // Builds the text as it would read after the edit: the destination before
                // destinationStart, then the new source slice, then the destination from
                // destinationEnd on. For example, typing "5" at position 2 of "12.3" (start and
                // end both 2) gives "12" + "5" + ".3" = "125.3".
                CharSequence subs = TextUtils.concat(destination.subSequence(0, destinationStart), source.subSequence(sourceStart, sourceEnd), destination.subSequence(destinationEnd, destination.length()));
                Matcher match = m_pattern.matcher(subs);
                if (!match.matches())
                {
                    // An empty replacement makes the framework discard the typed text, so an edit
                    // whose result does not match leaves the field unchanged.
                    return "";
                }
        }
        // Null tells the framework to keep the source as typed. This is reached when the result
        // matches and also when the selector picks no case.
        return null;
    }

    public java.lang.Object
    dispatch(int selector, java.lang.Object... args)
    {
        return route(selector, args);
    }
}
