/*
 * A singleton descriptor whose toString returns text built at run time from a shifted sequence of
 * code points. The text is rebuilt on every call rather than cached.
 */
package app.util;

public final class StringConstant implements Descriptor {
    public static final StringConstant INSTANCE = new StringConstant();

    private StringConstant() {
    }

    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.constantValue())) {
            case 4422:
                // decode the constant's text
                short shift = (short) (ConstantSourceF.constantValue() ^ 0x5778);
                // Both shift and mask are ConstantSourceF's value XOR a fixed constant.
                short mask = (short) (ConstantSourceF.constantValue() ^ 0x3ba8);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is lowered by shift plus its position, so equal input
                    // characters map differently depending on where they appear.
                    int code = mapper.toCode(codePoint) - (shift + count);
                    // (code & mask) + (code | mask) equals code + mask, because the AND plus the
                    // OR of two ints is their sum; for example, with code 5 and mask 3 this gives
                    // 1 + 7 = 8.
                    codes[count] = mapper.fromCode((code & mask) + (code | mask));
                    count++;
                }
                return new String(codes, 0, count);
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(339015, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
