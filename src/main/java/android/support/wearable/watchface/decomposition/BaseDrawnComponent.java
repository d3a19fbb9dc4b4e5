/*
 * Extends the component base with a z-order int kept in the same Bundle, adding setZOrder to the
 * builder and getZOrder to the component. Each dispatch method handles its own case and passes any
 * other remainder to the superclass dispatch. Reducing that remainder again by the same modulus
 * leaves it unchanged, so base-class cases still match as long as SeedCipherState.value() returns
 * the same value on both calls.
 */
package android.support.wearable.watchface.decomposition;

import android.os.Bundle;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.CompatUtils;
import app.util.SeedCipherState;
import app.util.SeedGenerator;

public abstract class BaseDrawnComponent extends BaseComponent implements WatchFaceDecomposition.DrawnComponent {
    private static final String FIELD_Z_ORDER;

    // The field name is stored encoded and decoded once at class load.
    static {
        int hashSeed = ClassHashes.value();
        // keyMask is hashSeed XOR 0xca0531ea, and the key below is generatorSeed XOR keyMask, cut
        // to 16 bits.
        int keyMask = (hashSeed | 0xca0531ea) & (~hashSeed | ~-905629206);
        int generatorSeed = SeedGenerator.value();
        short key = (short) ((generatorSeed | keyMask) & (~generatorSeed | ~keyMask));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Starts from key XOR index, then the loop adds the decoded value.
            int sum = (key | index) & (~key | ~index);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = codec.encode(sum);
            index++;
        }
        FIELD_Z_ORDER = new String(codePoints, 0, index);
    }

    /**
     * Builder for drawn components; it handles the z-order setter itself and leaves id and display
     * modes to BaseBuilder.
     */
    public static abstract class BaseDrawnBuilder<T extends BaseDrawnBuilder<T, K>, K extends WatchFaceDecomposition.Component> extends BaseComponent.BaseBuilder<T, K> {
        private Object dispatchDrawnBuilder(int method, Object... args) {
            int index = method % (0xc90034ea ^ SeedCipherState.value());
            switch (index) {
                case 9:
                    /* setZOrder(int) */
                    {
                        int zOrder = (Integer) args[0];
                        Bundle fields = this.fields;
                        int seed = SeedCipherState.value();
                        // key is seed XOR 0x60d1, cut to 16 bits.
                        short key = (short) ((seed | 0x60d1) & (~seed | ~24785));
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int position = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            // doubled is 2 * key, tripled is 3 * key, and offset is 3 * key +
                            // position; for key 1 and position 2 they are 2, 3 and 5.
                            int doubled = (key & key) + (key | key);
                            int tripled = (doubled & key) + (doubled | key);
                            int offset = (tripled & position) + (tripled | position);
                            // The code point is offset + value.
                            codePoints[position] = codec.encode((offset & value) + (offset | value));
                            position = (position & 1) + (position | 1);
                        }
                        // Stored in the shared Bundle, replacing any earlier z-order; validate()
                        // does not check it.
                        fields.putInt(new String(codePoints, 0, position), zOrder);
                        return getThis();
                    }
                default:
                    // The remainder, not the original selector, goes to BaseBuilder.dispatch.
                    return super.dispatch(index, args);
            }
        }

        BaseDrawnBuilder(BaseComponent.ComponentFactory<K> factory) {
            super(factory);
        }

        public T setZOrder(int zOrder) {
            return (T) dispatchDrawnBuilder(308047, zOrder);
        }

        @Override
        public Object dispatch(int method, Object... args) {
            return dispatchDrawnBuilder(method, args);
        }
    }

    private Object dispatchDrawn(int method, Object... args) {
        int index = method % (0xc90034ea ^ SeedCipherState.value());
        switch (index) {
            case 2092:
                /* getZOrder() */
                {
                    Bundle fields = this.fields;
                    int firstSeed = SeedGenerator.value();
                    int secondSeed = SeedGenerator.value();
                    // Bundle.getInt gives 0 when no z-order was set.
                    return fields.getInt(CompatUtils.decodeString("", (short) (~-26551 & firstSeed | ~firstSeed & ~0x67b6),
                            (short) (~-20573 & secondSeed | ~secondSeed & ~0x505c)));
                }
            default:
                return super.dispatch(index, args);
        }
    }

    BaseDrawnComponent(Bundle fields) {
        super(fields);
    }

    @Override
    public int getZOrder() {
        return (Integer) dispatchDrawn(225154);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatchDrawn(method, args);
    }
}
