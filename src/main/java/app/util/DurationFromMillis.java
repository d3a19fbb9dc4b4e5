/*
 * Provides one shared function object that turns a millisecond count into a java.time.Duration.
 * Each public method forwards to handle with a fixed key, which is reduced modulo a value built
 * from SeedCipherState.constant() to pick a case. Equality and hashing go through
 * getFunctionDelegate, which describes the function as a reflective reference on Duration.
 */
package app.util;

import java.time.Duration;

public final class DurationFromMillis implements FunctionLike, FunctionDelegateHolder {
    public static final DurationFromMillis INSTANCE;

    DurationFromMillis() {
    }

    @Override
    public Object invoke(Object param) {
        return handle(469693, param);
    }

    @Override
    public final boolean equals(Object other) {
        return (Boolean) handle(409940, other);
    }

    @Override
    public final int hashCode() {
        return (Integer) handle(230596);
    }

    @Override
    public final FunctionDelegate<?> getFunctionDelegate() {
        return (FunctionDelegate) handle(43993);
    }

    private Object handle(int key, Object... args) {
        Object result;
        switch (key % (0xc90034ea ^ SeedCipherState.constant())) {
            // Equal only to objects that are both FunctionLike and FunctionDelegateHolder and
            // whose delegate matches this one's, so anything else, null included, yields false.
            case 993: {
                Object other = args[0];
                result = other instanceof FunctionLike && other instanceof FunctionDelegateHolder
                        ? Intrinsics.areEqual(getFunctionDelegate(),
                        ((FunctionDelegateHolder) other).getFunctionDelegate()) : false;
                break;
            }
            case 1505: {
                short nameKey = (short) (SeedCipherState.constant() ^ 0x2f6f);
                String name = CharCodec.decodeString("", nameKey,
                        (short) (SeedCipherState.constant() ^ 0x1ca1));
                short signatureKey = (short) (ShiftSource.constant() ^ 0xffff9a91);
                // The output holds one char per source char, each shifted by the key plus its
                // index before being mapped back.
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasMore()) {
                    int c = stream.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    chars[length] = mapper.fromValue((signatureKey ^ length) + mapper.toValue(c));
                    length++;
                }
                result = new ReflectiveFunctionReference(1, Duration.class, name, new String(chars, 0, length), 0);
                break;
            }
            case 2223:
                result = this.getFunctionDelegate().hashCode();
                break;
            case 2325:
                // longValue truncates fractional input, so 1500 gives a 1.5 second Duration and
                // 2.9 gives 2 milliseconds.
                result = Duration.ofMillis(((Number) (Object) args[0]).longValue());
                break;
            default:
                return null;
        }

        return result;
    }


    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    static {
        DurationFromMillis instance = new DurationFromMillis();
        INSTANCE = instance;
    }
}
