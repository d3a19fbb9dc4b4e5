/*
 * Base for watch face components whose properties are all stored as ints in one Bundle, with the
 * Bundle key names decoded at run time from encoded literals. A builder collects the values
 * through setters, and build() checks them before handing the same Bundle to a factory that makes
 * the component. Each public method forwards to a private dispatch method with an integer
 * selector; the selector is taken modulo a value derived from SeedCipherState.value(), the
 * remainder picks the case, and any other remainder returns null. Subclasses override dispatch and
 * hand unmatched remainders up to these methods.
 */
package android.support.wearable.watchface.decomposition;

import android.os.Bundle;

import app.util.BinaryUtils;
import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.CompatUtils;
import app.util.ConstantSourceF;
import app.util.CryptoUtils;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.StringDecryptor;

public abstract class BaseComponent implements WatchFaceDecomposition.Component {
    private static final String FIELD_COMPONENT_ID;
    private static final String FIELD_DISPLAY_MODES;
    /**
     * Holds every property of the component; the constructor stores the Bundle reference it is
     * given.
     */
    public final Bundle fields;

    // Both field names are stored encoded and decoded once at class load.
    static {
        int baseMask = (0x1042bb1e | 0x6fe272cd) & (~272808734 | ~1877111501);
        // Written as (a | b) & (~a | ~b), which is a ^ b, so keyMask is baseMask XOR 0x7fa091d8.
        int keyMask = (baseMask | 0x7fa091d8) & (~baseMask | ~2141229528);
        int stepMask = SeedGenerator.value() ^ 0x369e8325;
        int cipherState = SeedCipherState.value();
        // baseKey is cipherState XOR keyMask, cut to 16 bits.
        short baseKey = (short) ((cipherState | keyMask) & (~cipherState | ~keyMask));
        int stepState = SeedCipherState.value();
        short stepKey = (short) (~stepMask & stepState | ~stepState & stepMask);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // sum starts as index * stepKey XOR baseKey, and the loop below adds value to it by
            // repeated carry steps, ending with the plain sum.
            int sum = index * stepKey ^ baseKey;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = codec.encode(sum);
            // (index & 1) + (index | 1) equals index + 1; for index 4 it is 0 + 5, and for index 5
            // it is 1 + 5.
            index = (index & 1) + (index | 1);
        }
        FIELD_DISPLAY_MODES = new String(codePoints, 0, index);
        int idMask = ~1089752589 & 0x4b79fd55 | ~1266285909 & 0x40f44e0d;
        int idKey = (idMask | 0xf4725f01) & (~idMask | ~-193831167);
        int idSeed = SeedGenerator.value();
        // One key, idSeed XOR idKey cut to 16 bits, decodes the component id field name.
        FIELD_COMPONENT_ID = CryptoUtils.transformString("", (short) ((idSeed | idKey) & (~idSeed | ~idKey)));
    }

    /**
     * T is the concrete builder type so setters can return it through getThis() and calls can
     * chain; K is the component type the factory produces.
     */
    public static abstract class BaseBuilder<T extends BaseBuilder<T, K>, K extends WatchFaceDecomposition.Component> {
        /**
         * Filled by the setters and passed to the factory by build().
         */
        public final Bundle fields = new Bundle();
        public final ComponentFactory<K> factory;

        private Object dispatchBuilder(int method, Object... args) {
            switch (method % (0xc90034ea ^ SeedCipherState.value())) {
                case 10:
                    /* build() */
                    {
                        // Validation runs first, so a bad id or display mode throws
                        // IllegalStateException and the factory is never called.
                        validate();
                        // The factory receives this builder's own Bundle reference, so later
                        // setter calls on the builder act on that same Bundle.
                        return factory.buildComponent(this.fields);
                    }
                case 12:
                    /* setComponentId(int) */
                    {
                        // A missing argument, null or a non-Integer value fails here before
                        // anything is stored.
                        int componentId = (Integer) args[0];
                        Bundle fields = this.fields;
                        int seed = SeedGenerator.value();
                        short key = (short) ((seed | 0xffffc801) & (~seed | ~-14335));
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            // Starts from key XOR index; the loop below adds the decoded value.
                            int sum = (key | index) & (~key | ~index);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codePoints[index] = codec.encode(sum);
                            index = (index & 1) + (index | 1);
                        }
                        // The key name is decoded again on every call; putInt replaces any earlier
                        // id.
                        fields.putInt(new String(codePoints, 0, index), componentId);
                        return getThis();
                    }
                case 13:
                    /* setDisplayModes(int) */
                    {
                        int displayModes = (Integer) args[0];
                        Bundle fields = this.fields;
                        short firstKey = (short) (SecureRandomSource3.value() ^ 0x106d);
                        int seed = SecureRandomSource3.value();
                        // The second key is seed XOR 0x47d; a later call replaces the stored
                        // modes.
                        fields.putInt(CompatUtils.decodeString("", firstKey,
                                (short) ((seed | 0x47d) & (~seed | ~1149))), displayModes);
                        return getThis();
                    }
                case 14:
                    /* validate() */
                    {
                        Bundle fields = this.fields;
                        int idSeed = ConstantSourceF.value();
                        // idKey is idSeed XOR 0x5b87, cut to 16 bits.
                        short idKey = (short) ((idSeed | 0x5b87) & (~idSeed | ~23431));
                        int[] idCodePoints = new int["".length()];
                        CodePointIterator idIterator = new CodePointIterator("");
                        int idIndex = 0;
                        while (idIterator.hasNext()) {
                            int codePoint = idIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each code point becomes the decoded value minus (idKey XOR idIndex).
                            idCodePoints[idIndex] = codec.encode(codec.decode(codePoint) - ((idKey | idIndex) & (~idKey | ~idIndex)));
                            idIndex++;
                        }
                        String componentIdKey = new String(idCodePoints, 0, idIndex);
                        // A component id is required; without one the builder refuses to build.
                        if (!fields.containsKey(componentIdKey)) {
                            int firstSeed = SeedSource.value();
                            int secondSeed = SeedSource.value();
                            String message = BinaryUtils.decode("",
                                    (short) ((firstSeed | 0xffffe609) & (~firstSeed | ~-6647)),
                                    (short) ((secondSeed | 0xffffebf8) & (~secondSeed | ~-5128)));
                            throw new IllegalStateException(message);
                        }
                        // Ids above 100000 are rejected; 100000 itself and negative ids pass.
                        if (this.fields.getInt(componentIdKey) > 100000) {
                            String message = StringDecryptor.decodeStringC("",
                                    (short) (SecureRandomSource3.value() ^ 0x673a));
                            throw new IllegalStateException(message);
                        }
                        Bundle modeFields = this.fields;
                        int modeSeed = SeedSource.value();
                        short modeKey = (short) (~-25034 & modeSeed | ~modeSeed & ~0x61c9);
                        int[] modeCodePoints = new int["".length()];
                        CodePointIterator modeIterator = new CodePointIterator("");
                        int modeIndex = 0;
                        while (modeIterator.hasNext()) {
                            int codePoint = modeIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            short[] table = StringDecryptor.table;
                            // The table is indexed modulo its length, so it repeats for text
                            // longer than the table.
                            short tableKey = table[modeIndex % table.length];
                            // The loop below doubles modeKey by adding it to itself with carry
                            // steps.
                            int doubled = modeKey;
                            int carry = modeKey;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            int offset = doubled + modeIndex;
                            // The code point is the decoded value plus (2 * modeKey + modeIndex)
                            // XOR tableKey.
                            modeCodePoints[modeIndex] = codec.encode((~offset & tableKey | ~tableKey & offset) + value);
                            int increment = 1;
                            // Adds one to modeIndex by carry steps.
                            while (increment != 0) {
                                int sum = modeIndex ^ increment;
                                increment = (modeIndex & increment) << 1;
                                modeIndex = sum;
                            }
                        }
                        String displayModesKey = new String(modeCodePoints, 0, modeIndex);
                        // Unset display modes default to both ambient and interactive.
                        if (!modeFields.containsKey(displayModesKey)) {
                            this.fields.putInt(displayModesKey, 3);
                        }
                        // Read after the default is written, so an unset value is seen as 3.
                        int displayModes = this.fields.getInt(displayModesKey);
                        // Only 1, 2 and 3 pass; an explicit 0, a negative or 4 throws.
                        if (displayModes != 1 && displayModes != 2 && displayModes != 3) {
                            int errorSeed = SeedSource.value();
                            short errorKey = (short) (~-22493 & errorSeed | ~errorSeed & ~0x57dc);
                            int[] errorCodePoints = new int[""
                                    .length()];
                            CodePointIterator errorIterator = new CodePointIterator("");
                            int errorIndex = 0;
                            while (errorIterator.hasNext()) {
                                int codePoint = errorIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.decode(codePoint);
                                // offset starts at errorKey and the loop adds errorIndex, so each
                                // code point is the decoded value minus (errorKey + errorIndex).
                                int offset = errorKey;
                                int carry = errorIndex;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                errorCodePoints[errorIndex] = codec.encode(value - offset);
                                errorIndex = (errorIndex & 1) + (errorIndex | 1);
                            }
                            String message = new String(errorCodePoints, 0, errorIndex);
                            throw new IllegalStateException(message);
                        }
                        // Validation only throws or returns; the null result is not used.
                        return null;
                    }
                default:
                    return null;
            }
        }

        BaseBuilder(ComponentFactory<K> factory) {
            this.factory = factory;
        }

        public T setComponentId(int componentId1) {
            return (T) dispatchBuilder(398337, componentId1);
        }

        public K build() {
            return (K) dispatchBuilder(265560);
        }

        /**
         * Concrete builders return themselves so setter results keep their own type.
         */
        public abstract T getThis();

        public void validate() {
            dispatchBuilder(244320);
        }

        public T setDisplayModes(int displayModes1) {
            return (T) dispatchBuilder(196520, displayModes1);
        }

        /**
         * Public entry that subclass builders call for selectors they do not handle.
         */
        public Object dispatch(int method, Object... args) {
            return dispatchBuilder(method, args);
        }
    }

    /**
     * Builds a component of type T from a filled Bundle; build() calls it after validation.
     */
    public static interface ComponentFactory<T extends WatchFaceDecomposition.Component> {
        T buildComponent(Bundle bundle);

        Object dispatch(int method, Object... args);
    }

    BaseComponent(Bundle bundle) {
        this.fields = bundle;
    }

    private Object dispatchComponent(int method, Object... args) {
        switch (method % (0xc90034ea ^ SeedCipherState.value())) {
            case 1302:
                /* getComponentId() */
                {
                    Bundle fields = this.fields;
                    short key = (short) (SecureRandomSource2.value() ^ 0x67b5);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        // offset below is 2 * key + index; for key 3 and index 1 it is 7.
                        int doubled = key + key;
                        int offset = (doubled & index) + (doubled | index);
                        // Same (a & b) + (a | b) form, so the code point is offset + value.
                        codePoints[index] = codec.encode((offset & value) + (offset | value));
                        index = (index & 1) + (index | 1);
                    }
                    // Bundle.getInt gives 0 when the key is absent.
                    return fields.getInt(new String(codePoints, 0, index));
                }
            case 1402:
                /* getDisplayModes() */
                {
                    Bundle fields = this.fields;
                    int firstSeed = ClassHashes.value();
                    int secondSeed = ClassHashes.value();
                    // Both keys come from ClassHashes.value() masked with different constants.
                    return fields.getInt(CryptoUtils.decode("",
                            (short) (~-14372 & firstSeed | ~firstSeed & ~0x3823), (short) ((secondSeed | 0xfffffb78) & (~secondSeed | ~-1160))));
                }
            case 2357:
                /* isAmbient() */
                return -1 - (-1 - getDisplayModes() | -1 - 1) != 0;
            case 2439:
                /* isInteractive() */
                return (getDisplayModes() & 2) != 0;
            default:
                return null;
        }
    }

    @Override
    public int getComponentId() {
        // The dispatched Integer is unboxed here; a null result would throw NullPointerException.
        return (Integer) dispatchComponent(43790);
    }

    @Override
    public int getDisplayModes() {
        return (Integer) dispatchComponent(6713);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatchComponent(method, args);
    }

    @Override
    public boolean isAmbient() {
        return (Boolean) dispatchComponent(448481);
    }

    @Override
    public boolean isInteractive() {
        return (Boolean) dispatchComponent(34305);
    }
}
