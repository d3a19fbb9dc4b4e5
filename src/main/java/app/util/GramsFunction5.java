/*
 * Function object that applies Mass.Companion.grams, on a stored receiver, to its single argument.
 * The constructor gives the base class an arity of 1, the receiver, the companion class and two
 * strings. Each string is built by shifting every code point of a literal. invoke wraps its
 * argument in the varargs array and routes it through the same numbered dispatch that call uses.
 * There the matching case converts the argument to double and calls grams on the receiver, and
 * other keys go to the superclass.
 */
package app.util;

import androidx.health.connect.client.units.Mass;

final class GramsFunction5 extends FunctionReferenceBase implements UnaryFunction {
    GramsFunction5(Object o) {
        super(1, o, Mass.Companion.class, firstString(), secondString(), 0);
    }

    private static String firstString() {
        int i = IntProvider.nextInt();
        short base = (short) (~-13906 & i | ~i & ~0x3651);
        int seed = IntProvider.nextInt();
        short shift = (short) (~-25074 & seed | ~seed & ~0x61f1);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");

        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int offset = decoder.offset(codePoint);
            int sum = base;

            // adds index to base without using the + operator
            for (int carry = index; carry != 0; ) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }

            // (sum & offset) + (sum | offset) equals sum + offset, so each output code point is
            // offset plus base plus index, minus shift.
            codePoints[index] = decoder.toChar((sum & offset) + (sum | offset) - shift);

            // increments index without using the + operator
            for (int increment = 1; increment != 0; ) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }

        // index now equals the number of code points written, so only filled slots go into the
        // string.
        return new String(codePoints, 0, index);
    }

    private static String secondString() {
        int i = OffsetProvider.nextInt();
        short shift = (short) (~-21114 & i | ~i & ~0x5279);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");

        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Here shift is subtracted twice along with the index, so each position gets a
            // different adjustment.
            codePoints[index] = decoder.toChar(decoder.offset(codePoint) - (shift + shift + index));
            index++;
        }

        return new String(codePoints, 0, index);
    }

    private Object dispatchImpl(int i, Object... args) {
        // Java's remainder keeps the sign of i. Which case a given number reaches depends on
        // ConstantsHolder.value().
        int key = i % (0xc90034ea ^ ConstantsHolder.value());
        switch (key) {
            case 2325:
                // Any Number is accepted and widened, so Integer 5 becomes 5.0 grams. A non-Number
                // argument throws ClassCastException.
                double gramsArg = ((Number) args[0]).doubleValue();
                return ((Mass.Companion) receiver).grams(gramsArg);
            default:
                return super.call(key, args);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // obj becomes args[0], and the fixed number is reduced the same way as numbers passed to
        // call.
        return dispatchImpl(103234, obj);
    }

    @Override
    public Object call(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
