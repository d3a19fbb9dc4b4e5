/*
 * Two-argument function that searches a CharSequence from a start index for the first occurrence
 * of any string in the list, honoring ignoreCase. It returns a pair of the found pair's first
 * element and the matched string's length, or null when CharIterators finds nothing. Selectors it
 * does not handle go to LambdaBase.dispatch.
 */
package app.util;

import java.util.List;

public final class StringFindAnyOf extends LambdaBase implements Function2 {
    public final boolean ignoreCase;
    public final List<String> strings;

    public StringFindAnyOf(List<String> list, boolean z) {
        super(2);
        this.strings = list;
        this.ignoreCase = z;
    }

    private Object dispatchOp(int i, Object... args) {
        // The remainder is computed once and reused, so the fallback below receives the reduced
        // value, not the raw selector.
        int op = i % (0xc90034EA ^ SeedCipherState.seedKey());
        switch (op) {
            case 2326: {
                CharSequence sequence = (CharSequence) args[0];
                // The start index arrives boxed and is read through Number.intValue.
                int startIndex = ((Number) args[1]).intValue();
                short key = (short) (CharTable.seed() ^ 0x7eb0);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    codes[length] = codec.encode(key + key + length + codec.decode(c));
                    length++;
                }
                ParamChecks.checkNotNullParameter(sequence, new String(codes, 0, length));
                Pair findAnyOf = CharIterators.access$findAnyOf(sequence, this.strings, startIndex, this.ignoreCase, false);
                if (findAnyOf != null) {
                    // The matched string is replaced by its length: a match of "ab" yields the
                    // first element paired with 2.
                    return Tuples.to(findAnyOf.getFirst(), Integer.valueOf(((String) findAnyOf.getSecond()).length()));
                }
                return null;
            }
            default:
                // Unhandled remainders are delegated upward instead of returning null.
                return super.dispatch(op, args);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments go through the dispatcher unchanged: the sequence first, then the start
        // index.
        return dispatchOp(320986, obj, obj2);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }
}
