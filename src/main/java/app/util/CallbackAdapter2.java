/*
 * Turns Callback results into a resume of a ContinuationHost: a failure resumes it with a failure
 * Result wrapping the Throwable, and a response resumes it with the ApiCall as the value. Both
 * callbacks and dispatchOp go through handle, which picks a branch by the call code modulo a value
 * derived from SeedCipherState.seedValue(). Each branch checks that both arguments are not null,
 * using names rebuilt from encoded text, and then calls resumeWith once.
 */
package app.util;

public final class CallbackAdapter2 implements Callback {
    /**
     * This is the continuation each branch resumes, and it is set only in the constructor.
     */
    public final ContinuationHost $continuation;

    public CallbackAdapter2(ContinuationHost continuation2) {
        this.$continuation = continuation2;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        handle(464963, call, th);
    }

    @Override
    public void onResponse(Call call, ApiCall apiCall) {
        handle(422637, call, apiCall);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 2906: {
                Call call = (Call) args[0];
                Throwable th = (Throwable) args[1];
                int slot = ClassHashes.slot();
                short s = (short) (~-1159 & slot | ~slot & ~0x486);
                int slot2 = ClassHashes.slot();
                short s1 = (short) (~-12010 & slot2 | ~slot2 & ~0x2ee9);
                // Decode the encoded string one character at a time
                int[] codes = new int["HEON".length()];
                CharCursor cursor = new CharCursor("HEON");
                int index = 0;
                while (cursor.hasMore()) {
                    int c = cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    int code = codec.toCode(c);
                    // The loop below adds index to s by ripple carry, where XOR gives the partial
                    // sum and AND shifted left gives the carry; for example, s 5 and index 3 pass
                    // through 6/2, 4/4 and 0/8, and end at 8.
                    int sum = s;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & code) + (sum | code) equals sum + code, and the next line adds s1 the
                    // same way, so each code is shifted by s + index + s1.
                    int shifted = (sum & code) + (sum | code);
                    codes[index] = codec.fromCode((shifted & s1) + (shifted | s1));
                    index++;
                }
                Intrinsics.checkParameterIsNotNull(call, new String(codes, 0, index));
                Intrinsics.checkParameterIsNotNull(th, NameDecoder.decode("", (short) (SeedCipherState.seedValue() ^ 0x6f85)));
                ContinuationHost continuationHost = this.$continuation;
                ResultHelper companion = Result.Companion;
                // On the failure path, th is wrapped by ResultFactory.createFailure, so the
                // continuation resumes with the error instead of a value.
                continuationHost.resumeWith(Result.constructor_impl(ResultFactory.createFailure(th)));
                return null;
            }
            case 3068: {
                Call call2 = (Call) args[0];
                ApiCall apiCall = (ApiCall) args[1];
                short s = (short) (SeedCipherState.seedValue() ^ 0x21e5);
                int seed = SeedCipherState.seedValue();
                Intrinsics.checkParameterIsNotNull(call2,
                        CompatUtils.decodeKeyed("", s, (short) (~23912 & seed | ~seed & 0x5d68)));
                int keySeed = KeySeed.value();
                short s1 = (short) (~-27731 & keySeed | ~keySeed & ~0x6c52);
                // Decode the encoded string one character at a time
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int c = cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    // Each code is reduced by index XOR s1, written here as (~index & s1 | ~s1 &
                    // index).
                    codes[index] = codec.fromCode(codec.toCode(c) - (~index & s1 | ~s1 & index));
                    index++;
                }
                Intrinsics.checkParameterIsNotNull(apiCall, new String(codes, 0, index));
                ContinuationHost continuationHost = this.$continuation;
                ResultHelper companion = Result.Companion;
                // On the success path, the ApiCall itself becomes the resumed value.
                continuationHost.resumeWith(Result.constructor_impl(apiCall));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatchOp(int i, Object... args) {
        // Lets outside callers reach the same switch with their own code.
        return handle(i, args);
    }
}
