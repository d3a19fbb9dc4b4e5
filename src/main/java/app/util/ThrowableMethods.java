package app.util;

import java.lang.reflect.Method;

public final class ThrowableMethods {

    public static final Method getMessageMethod;
    public static final Method initCauseMethod;

    static {
        Method[] methods = Throwable.class.getMethods();

        short firstKey = (short) (ConstantsHolder.get() ^ 0x14cc);
        int seed = ConstantsHolder.get();
        Intrinsics.checkNotNullExpressionValue(methods,
                PairKeyDecoder.decode("", firstKey, (short) ((seed | 0x454d) & (~seed | ~17741))));
        int length = methods.length;
        int messageIndex = 0;
        int index = 0;
        Method method = null;
        Method candidate;
        // Finds the first method with the expected name that takes a single Throwable.
        while (true) {
            if (index >= length) {
                candidate = null;
                break;
            }
            candidate = methods[index];
            String name = candidate.getName();
            int nameSeed = CharTable.value();
            boolean matches;
            if (Intrinsics.areEqual(name, StringDecoderB.decode("", (short) (~1718 & nameSeed | ~nameSeed & 0x6b6)))) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                int offsetSeed = ConstantPoolC.value();
                short offset = (short) (~-28803 & offsetSeed | ~offsetSeed & ~0x7082);
                int stepSeed = ConstantPoolC.value();
                short step = (short) ((stepSeed | 0xffff96df) & (~stepSeed | ~-26913));
                int[] codes = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int codeIndex = 0;
                while (codePointIterator.hasNext()) {
                    int cur = codePointIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(cur);
                    int slot = codec.slot(cur);
                    codes[codeIndex] = codec.decode(slot - (codeIndex * step ^ offset));
                    codeIndex = (codeIndex & 1) + (codeIndex | 1);
                }
                Intrinsics.checkNotNullExpressionValue(parameterTypes, new String(codes, 0, codeIndex));
                matches = Intrinsics.areEqual(AlertListBuilder.singleOrNull(parameterTypes), Throwable.class);
            } else {
                matches = false;
            }
            if (matches) {
                break;
            }

            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }

        initCauseMethod = candidate;
        int length2 = methods.length;
        while (messageIndex < length2) {
            Method current = methods[messageIndex];
            String name = current.getName();
            int nameSeed = ConstantsHolder.get();
            if (Intrinsics.areEqual(name, StringCipher.decode("", (short) (~21883 & nameSeed | ~nameSeed & 0x557b)))) {
                method = current;
                break;
            }

            int carry = 1;
            while (carry != 0) {
                int sum = messageIndex ^ carry;
                carry = (messageIndex & carry) << 1;
                messageIndex = sum;
            }
        }

        getMessageMethod = method;
    }
}
