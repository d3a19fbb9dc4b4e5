/*
 * Turns plain strings into regex-safe text. One path quotes a literal for use as a pattern with
 * Pattern.quote. Another escapes it for use as replacement text with Matcher.quoteReplacement. A
 * third wraps it in an EncodedHolder tagged RegexFlag.LITERAL. A flag helper makes
 * case-insensitive matching also turn on Unicode case folding. Each public method sends a request
 * code and its arguments to dispatch, which null-checks the input and, on the two quoting paths,
 * the library result as well.
 */
package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexEscaper {
    private RegexEscaper() {
    }

    /**
     * The marker argument is ignored; this constructor lets code outside the class create an
     * instance even though the no-argument constructor is private.
     */
    public RegexEscaper(ConstructorMarker2 markerParam) {
        this();
    }

    /**
     * Static bridge to the private ensureUnicodeCase, routed through dispatchStatic, whose one
     * handled case unpacks the escaper and the flag mask.
     */
    public static final int access$ensureUnicodeCase(RegexEscaper escaper, int flags) {
        return (Integer) dispatchStatic(10628, escaper, Integer.valueOf(flags));
    }

    private final int ensureUnicodeCase(int flags) {
        return (Integer) dispatch(509863, Integer.valueOf(flags));
    }

    public final EncodedHolder fromLiteral(String literal) {
        return (EncodedHolder) dispatch(286797, literal);
    }

    public final String escape(String literal) {
        return (String) dispatch(5312, literal);
    }

    public final String escapeReplacement(String literal) {
        return (String) dispatch(116844, literal);
    }

    /**
     * Unmatched remainders return null. The int-returning caller unboxes the result, so a null
     * here would throw NullPointerException.
     */
    public static Object dispatchStatic(int request, Object... args) {
        switch (request % (0xc90034ea ^ SeedCipherState.value())) {
            case 6:
                return Integer.valueOf(((RegexEscaper) args[0]).ensureUnicodeCase((Integer) args[1]));
            default:
                return null;
        }
    }

    private Object dispatch(int request, Object... args) {
        switch (request % (0xc90034ea ^ SeedCipherState.value())) {
            case 1: {
                String literal = (String) args[0];
                // The loop builds the parameter name for the null check from a key taken from
                // NumberSource.value() and mixed with the index.
                int seed = NumberSource.value();
                short s1 = (short) ((seed | (-13621)) & (~seed | 13620));
                int[] temp = new int["".length()];
                CodePointIterator it1 = new CodePointIterator("");
                int i1 = 0;
                while (it1.hasNext()) {
                    int codepoint = it1.nextCodePoint();
                    CharCodec c = CharCodec.of(codepoint);
                    temp[i1] = c.decode((~i1 & s1 | ~s1 & i1) + c.offset(codepoint));
                    i1 = (i1 & 1) + (i1 | 1);
                }
                Intrinsics.checkNotNullParameter(literal, new String(temp, 0, i1));
                // Pattern.quote wraps the input so that every character matches literally; for
                // example, "a.b" matches only the text a.b and not axb.
                String quoted = Pattern.quote(literal);
                int seed2 = SeedSource.value();
                short s2 = (short) (21146 & seed2 | ~seed2 & (-21147));
                short step = (short) (SeedSource.value() ^ (-16446));
                int[] temp2 = new int["".length()];
                CodePointIterator it2 = new CodePointIterator("");
                int i2 = 0;
                while (it2.hasNext()) {
                    int codepoint = it2.nextCodePoint();
                    CharCodec c = CharCodec.of(codepoint);
                    int offset = c.offset(codepoint);
                    int product = i2 * step;
                    temp2[i2] = c.decode(offset - ((product | s2) & (~product | ~s2)));
                    i2++;
                }
                // This second null check covers the library's return value, with its name built by
                // the loop above.
                Intrinsics.checkNotNullExpressionValue(quoted, new String(temp2, 0, i2));
                return quoted;
            }
            case 2: {
                String literal = (String) args[0];
                int seed = ClassHashes.value();
                short s1 = (short) ((seed | (-18206)) & (~seed | 18205));
                int[] temp = new int["".length()];
                CodePointIterator it1 = new CodePointIterator("");
                int i1 = 0;
                while (it1.hasNext()) {
                    int codepoint = it1.nextCodePoint();
                    CharCodec c = CharCodec.of(codepoint);
                    temp[i1] = c.decode(c.offset(codepoint) - (s1 ^ i1));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = i1 ^ carry;
                        carry = (i1 & carry) << 1;
                        i1 = sum;
                    }
                }
                Intrinsics.checkNotNullParameter(literal, new String(temp, 0, i1));
                // quoteReplacement escapes backslashes and dollar signs so the text is inserted as
                // written; for example, "$1" becomes "\$1" and no longer refers to group 1.
                String quoted = Matcher.quoteReplacement(literal);
                int seed2 = NumberSource.value();
                // The name for the result check comes from BinaryUtils.decode, using a key derived
                // from NumberSource.value().
                Intrinsics.checkNotNullExpressionValue(quoted, BinaryUtils.decode("",
                        (short) ((seed2 | (-11497)) & (~seed2 | 11496))));
                return quoted;
            }
            case 3: {
                String literal = (String) args[0];
                short s1 = (short) (ClassHashes.value() ^ (-4258));
                int[] temp = new int["".length()];
                CodePointIterator it1 = new CodePointIterator("");
                int i1 = 0;
                while (it1.hasNext()) {
                    int codepoint = it1.nextCodePoint();
                    CharCodec c = CharCodec.of(codepoint);
                    temp[i1] = c.decode(c.offset(codepoint) - (s1 + i1));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = i1 ^ carry;
                        carry = (i1 & carry) << 1;
                        i1 = sum;
                    }
                }
                Intrinsics.checkNotNullParameter(literal, new String(temp, 0, i1));
                // The literal is passed on unchanged, together with RegexFlag.LITERAL, and no
                // escaping is done on this path.
                return new EncodedHolder(literal, RegexFlag.LITERAL);
            }
            case 7: {
                int flags = (Integer) args[0];
                // CASE_INSENSITIVE (2) also turns on UNICODE_CASE (64)
                flags = (flags & 2) != 0 ? (flags + 64) - (flags & 64) : flags;
                return Integer.valueOf(flags);
            }
            default:
                return null;
        }
    }

    public Object invoke(int request, Object... args) {
        return dispatch(request, args);
    }
}
