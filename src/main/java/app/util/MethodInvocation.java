/*
 * Immutable pairing of a reflected Method with its argument list. The factory of rejects null
 * inputs and copies the list into a new ArrayList, and the constructor wraps it as unmodifiable,
 * so when built through of, later changes to the caller's list do not show through. The arguments
 * accessor and toString route through a private dispatch keyed by integer operation codes.
 * toString formats the declaring class name, method name and arguments into one string.
 */
package app.util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MethodInvocation {
    public final Method method;

    public final List<?> arguments;

    public static MethodInvocation of(Method param, List<?> param2) {
        int seed = SeedProvider.get();
        // Each requireNonNull message is rebuilt at runtime: every code point is shifted by a key
        // derived from the seed, a table entry and the position, so the text is only produced when
        // the check runs.
        short base = (short) (~-6288 & seed | ~seed & ~0x188f);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int current = iterator.next();
            CharCodec codec = CharCodec.of(current);
            int code = codec.toCode(current);
            short[] table = CipherTable.keys;
            short tableKey = table[index % table.length];
            int sum = base + base;
            int carry = index;
            // Adds the index to the doubled base without using the + operator.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode(((tableKey | sum) & (~tableKey | ~sum)) + code);
            // This equals index + 1: for 4, (4 & 1) + (4 | 1) = 0 + 5 = 5; for 5, 1 + 5 = 6.
            index = (index & 1) + (index | 1);
        }
        Objects.requireNonNull(param, new String(codes, 0, index));
        int seed2 = SaltProvider.get();
        short base2 = (short) (~15439 & seed2 | ~seed2 & 0x3c4f);
        int[] codes2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int current = iterator2.next();
            CharCodec codec = CharCodec.of(current);
            // (a & b) + (a | b) equals a + b, so each code point is shifted by base2 plus its
            // position; for example, with 3 and 5 this gives 1 + 7 = 8.
            codes2[index2] = codec.fromCode(codec.toCode(current) - ((base2 & index2) + (base2 | index2)));
            index2 = (index2 & 1) + (index2 | 1);
        }
        Objects.requireNonNull(param2, new String(codes2, 0, index2));
        // Copying here keeps the stored list independent of the caller's list.
        return new MethodInvocation(param, new ArrayList<>(param2));
    }

    public MethodInvocation(Method param, List<?> param2) {
        method = param;
        // The constructor wraps without copying, so a list passed in directly still reflects later
        // changes made by its owner.
        arguments = Collections.unmodifiableList(param2);
    }

    public List<?> arguments() {
        return (List<?>) dispatch(100910);
    }

    // Operation codes are reduced by a runtime key before selecting a case.
    private Object dispatch(int param, Object... params) {
        // Remainders that match no case fall through and return null.
        switch (param % (0xc90034ea ^ DispatchKey.get())) {
            case 1:
                return arguments;
            case 4422:
                Object[] arrobject = new Object[]{method.getDeclaringClass().getName(), method.getName(), this.arguments};
                int seed = MaskProvider.get();
                short base = (short) ((seed | 0xffff9a5a) & (~seed | ~-26022));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int current = iterator.next();
                    CharCodec codec = CharCodec.of(current);
                    int code = codec.toCode(current);
                    int doubled = base + base;
                    // This yields three times base: for base 4, doubled is 8, (8 & 4) + (8 | 4) =
                    // 0 + 12 = 12.
                    int offset = (doubled & base) + (doubled | base);
                    codes[index] = codec.fromCode(code - ((offset & index) + (offset | index)));
                    index++;
                }
                // The rebuilt text is the format pattern, filled with the class name, method name
                // and argument list in that order.
                return String.format(new String(codes, 0, index), arrobject);
        }
        return null;
    }

    public Method method() {
        return this.method;
    }

    @Override
    public String toString() {
        return (String) dispatch(402747);
    }

    public Object invoke(int param, Object... params) {
        return dispatch(param, params);
    }
}
