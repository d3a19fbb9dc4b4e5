/*
 * Singleton comparator that checks both arguments for null, then orders them by the first one's
 * own compareTo. Another case of the dispatcher returns the shared ReverseNaturalOrder instance.
 */
package app.util;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    /**
     * The only instance, since the constructor is private.
     */
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    private NaturalOrderComparator() {
    }

    @Override
    public int compare(Object a, Object b) {
        return (int) dispatch(420267, a, b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) dispatch(332991);
    }

    public Object invoke(final int method, final Object... arguments) {
        return dispatch(method, arguments);
    }

    // Each call id is reduced by a runtime key to select its case
    private Object dispatch(int method, Object... arguments) {
        switch (method % (0xc90034ea ^ SwitchKey.value())) {
            case 698:
                Object o1 = (Object) arguments[0];
                Object o2 = (Object) arguments[1];
                // Casting throws ClassCastException for an argument that is not Comparable, before
                // either null check runs.
                java.lang.Comparable a = (java.lang.Comparable) o1;
                java.lang.Comparable b = (java.lang.Comparable) o2;
                int firstKey = ParameterKey.value();
                // Throws if a is null, naming the parameter with a string built from
                // ParameterKey.value().
                Intrinsics.checkNotNullParameter((Object) a, NameDecoder.decodeWithKey("", (short) (firstKey ^ 0x6767)));
                short offset = (short) (TextKey.value() ^ 0xffffe493);
                short step = (short) ~(TextKey.value() ^ 0x70a1);
                // Decode the obfuscated text one code point at a time
                int[] codes = new int["&".length()];
                CodePointReader reader = new CodePointReader("&");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code point is shifted back by (count * step) ^ offset, so the
                    // adjustment varies by position, and count ends as the number of code points
                    // read.
                    codes[count] = codec.fromCode(codec.toCode(ch) - ((count * step) ^ offset));
                    count++;
                }
                // The second check names b with the text built above; once both pass, the result
                // is a.compareTo(b), e.g. Integers 3 and 5 give a negative value.
                Intrinsics.checkNotNullParameter((Object) b, new String(codes, 0, count));
                return a.compareTo((Object) b);
            case 3709:
                // Returns the shared reverse comparator rather than building a new one.
                return ReverseNaturalOrder.INSTANCE;
        }
        return null;
    }
}
