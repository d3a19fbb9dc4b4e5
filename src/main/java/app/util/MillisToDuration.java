/*
 * Converts a millisecond count into a java.time.Duration through a single shared function
 * instance. Every public method forwards an opcode to dispatchCall, which reduces it modulo a
 * divisor drawn from SeedCipherState and then picks a case. The cases cover the conversion itself,
 * equality and hashing based on the function delegate, and building a function reference whose
 * owner type is Duration. convert calls invoke, so both take the same conversion path.
 */
package app.util;

import java.time.Duration;

public final class MillisToDuration implements UnaryFunction, LongValueType, FunctionDelegateHolder {


    public static final MillisToDuration INSTANCE = new MillisToDuration();

    MillisToDuration() {
    }

    // Routes an opcode to its implementation.
    private Object dispatchCall(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ SeedCipherState.next())) {
            case 2223:
                return this.getFunctionDelegate().hashCode();
            case 1505: {
                // The key mixes a NameKeySource value with a constant. Each code point is then
                // shifted by twice the key plus its index, XORed with a KeyTable entry chosen
                // cyclically by index.
                short key = (short) (NameKeySource.next() ^ -22839);
                // Decodes the text one code point at a time.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short shift = keys[length % keys.length];
                    int offset = key + key + length;
                    codes[length] = mapper.encode((offset ^ shift) + value);
                    length++;
                }
                Class<Duration> type = Duration.class;
                String name = new String(codes, 0, length);
                String signature = KeyTable.decode("", (short) (CharTable.next() ^ 30831));
                return new FunctionReferenceBase(1, type, name, signature, 0);
            }
            case 993:
                Object other = args[0];
                // Only objects that are both UnaryFunction and FunctionDelegateHolder and have an
                // equal delegate count as equal; anything else, including null, gives false.
                return other instanceof UnaryFunction && other instanceof FunctionDelegateHolder ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionDelegateHolder) other).getFunctionDelegate()) == true : false;
            case 2325:
                // Any Number is accepted, and longValue drops any fraction, so 1500.9 becomes 1500
                // ms, which is 1.5 seconds.
                return Duration.ofMillis(((Number) args[0]).longValue());
        }

        return null;
    }

    @Override
    public final BaseFunction<?> getFunctionDelegate() {
        return (BaseFunction) dispatchCall(378586);
    }

    @Override
    public final boolean equals(Object other) {
        return ((Boolean) dispatchCall(64725, other)).booleanValue();
    }


    @Override
    public final int hashCode() {
        return ((Integer) dispatchCall(310261)).intValue();
    }

    @Override
    public Object invoke(Object value) {
        return dispatchCall(347540, value);
    }

    @Override
    public Object convert(Object value) {
        return invoke(value);
    }


    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCall(opcode, args);
    }

}
