/*
 * Creates Lazy holders around a Supplier2 initializer in three ways: a default synchronized
 * holder, a synchronized holder that also takes an extra object, and a holder chosen by a
 * LazyThreadSafetyMode. Each public lazy method passes its arguments to dispatch with a fixed
 * selector. dispatch chooses a branch by that selector modulo a value computed at run time. Every
 * branch first runs Intrinsics.checkNotNullParameter on its arguments, using parameter names built
 * at run time, and only then constructs the holder.
 */
package app.util;

public class LazyKt {
    /**
     * Result is cast to Lazy, so a selector that lands on dispatch's default branch gives the
     * caller null.
     */
    public static <T> Lazy<T> lazy(Supplier2<? extends T> supplier2) {
        return (Lazy) dispatch(90289, supplier2);
    }

    /**
     * Arguments are read by position and cast, so callers must pass them in the order each branch
     * expects.
     */
    public static Object dispatch(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 2:
                Supplier2 initializer = (Supplier2) args[0];
                short shift = (short) (SeedSource.seedInt() ^ 0xffff9aaa);
                int[] decoded = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int nextCodePoint = codePointIterator.nextCodePoint();
                    CharCodec forCodePoint = CharCodec.forCodePoint(nextCodePoint);
                    // Each character's code is its offset plus shift XOR its index. For shift 4 at
                    // index 1 that is 5 added to the offset.
                    decoded[i2] = forCodePoint.toChar((shift ^ i2) + forCodePoint.codeOffset(nextCodePoint));
                    i2++;
                }
                Intrinsics.checkNotNullParameter(initializer, new String(decoded, 0, i2));
                // Same holder class as the object-taking branch, but with null in place of that
                // object.
                return new SynchronizedLazyImpl(initializer, null, 2);
            case 3:
                Object obj2 = args[0];
                Supplier2 initializer2 = (Supplier2) args[1];
                short key2 = (short) (MaskSource.maskInt() ^ 0xffffe681);
                int mask = MaskSource.maskInt();
                short step = (short) (~-13597 & mask | ~mask & ~0x351c);
                int[] decoded2 = new int["".length()];
                CodePointIterator codePointIterator2 = new CodePointIterator("");
                int i3 = 0;
                while (codePointIterator2.hasNext()) {
                    int nextCodePoint2 = codePointIterator2.nextCodePoint();
                    CharCodec forCodePoint2 = CharCodec.forCodePoint(nextCodePoint2);
                    int scaled = i3 * step;
                    // The inner expression is key2 XOR (index times step), and that result is
                    // subtracted from the offset.
                    decoded2[i3] = forCodePoint2.toChar(forCodePoint2.codeOffset(nextCodePoint2) - (~key2 & scaled | ~scaled & key2));
                    i3 = (i3 & 1) + (i3 | 1);
                }
                Intrinsics.checkNotNullParameter(initializer2, new String(decoded2, 0, i3));
                // obj2 goes straight into the holder and is not null-checked, unlike the
                // initializer.
                return new SynchronizedLazyImpl(initializer2, obj2);
            case 4:
                LazyThreadSafetyMode mode = (LazyThreadSafetyMode) args[0];
                Supplier2 initializer3 = (Supplier2) args[1];
                int seed = SeedSource.seedInt();
                // mode is checked before the initializer, so a null mode fails first.
                Intrinsics.checkNotNullParameter(mode, TextDecoder.decode("", (short) ((seed | 0xffff89ad) & (~seed | ~-30291))));
                int seed2 = SeedSource.seedInt();
                short base = (short) ((seed2 | 0xffffd112) & (~seed2 | ~-12014));
                int[] decoded3 = new int["".length()];
                CodePointIterator codePointIterator3 = new CodePointIterator("");
                int i4 = 0;
                while (codePointIterator3.hasNext()) {
                    int nextCodePoint3 = codePointIterator3.nextCodePoint();
                    CharCodec forCodePoint3 = CharCodec.forCodePoint(nextCodePoint3);
                    int codeOffset = forCodePoint3.codeOffset(nextCodePoint3);
                    short[] keys = StringDecryptor.keys;
                    short key = keys[i4 % keys.length];
                    // i5 starts at twice base and the carry loop then adds the index. For base 3
                    // at index 2 it ends at 8.
                    int i5 = base + base;
                    int i6 = i4;
                    while (i6 != 0) {
                        int i7 = i5 ^ i6;
                        i6 = (i5 & i6) << 1;
                        i5 = i7;
                    }
                    // (key | i5) & (~key | ~i5) is key XOR i5. For key 6 and i5 3 that gives 5,
                    // which is added to the offset.
                    decoded3[i4] = forCodePoint3.toChar(((key | i5) & (~key | ~i5)) + codeOffset);
                    i4 = (i4 & 1) + (i4 | 1);
                }
                Intrinsics.checkNotNullParameter(initializer3, new String(decoded3, 0, i4));
                // SYNCHRONIZED gives the same holder as the one-argument lazy. PUBLICATION gives
                // SafeLazy. NONE gives LazyValue.
                switch (mode) {
                    case SYNCHRONIZED:
                        return new SynchronizedLazyImpl(initializer3, null, 2);
                    case PUBLICATION:
                        return new SafeLazy(initializer3);
                    case NONE:
                        return new LazyValue(initializer3);
                    default:
                        // Reached only if the enum has a constant that none of the branches above
                        // handle.
                        throw new NoWhenBranchMatchedException();
                }
            default:
                return null;
        }
    }

    /**
     * Arguments are packed as object then supplier, matching the casts in dispatch.
     */
    public static final <T> Lazy<T> lazy(Object obj, Supplier2<? extends T> supplier2) {
        return (Lazy) dispatch(244309, obj, supplier2);
    }

    /**
     * Arguments are packed as mode then supplier, matching the casts in dispatch.
     */
    public static final <T> Lazy<T> lazy(LazyThreadSafetyMode lazyThreadSafetyMode, Supplier2<? extends T> supplier2) {
        return (Lazy) dispatch(223066, lazyThreadSafetyMode, supplier2);
    }
}
