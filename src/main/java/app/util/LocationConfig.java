/*
 * Keeps one lazily created, shared configuration store built on ObservableStore, and fills it with
 * a fixed set of defaults when the store is constructed. Both getInstance and releaseInstance go
 * through dispatchStatic, which picks a case from the call code modulo a computed divisor.
 * Creation and release hold the class lock, so they never overlap. The constructor calls init,
 * which sends a fixed code through dispatchInstance to a block that builds a string key for each
 * default from seed pools and stores the key and value with setValue. Codes with no case here are
 * passed to ObservableStore's dispatch.
 */
package app.util;

import android.location.Criteria;
import android.location.Location;

public class LocationConfig extends ObservableStore {
    /**
     * Holds the shared store. It is null before the first creation and after a release, and
     * dispatchStatic reads and writes it only while holding the LocationConfig.class lock.
     */
    public static LocationConfig instance;
    public static final Integer ATTEMPT_LIMIT = 216;
    public static final Integer BATCH_SIZE = 6;
    public static final Integer PRIORITY_LEVEL = 2;
    public static final Integer DEFAULT_MODE = 0;
    public static final String LABEL_TEXT = null;
    public static final Boolean ENABLED = Boolean.TRUE;
    /**
     * Each Boolean alias points only at a constant declared above it, so static initialisation
     * order gives every alias Boolean.TRUE; an alias pointing at a later constant would read null
     * during class initialisation.
     */
    public static final Boolean ACTIVE = LocationConfig.ENABLED;
    public static final String NAME_TEXT = null;
    public static final Boolean REQUIRED = LocationConfig.ACTIVE;
    public static final Criteria criteria = null;
    public static final Location lastLocation = null;
    public static final Long timeoutMillis = 10000L;
    public static final Boolean WARM_START = LocationConfig.REQUIRED;
    public static final Long cacheDuration = null;
    public static final Byte UNSET_BYTE = (byte) -1;
    public static final Boolean DISABLED = Boolean.FALSE;
    public static final String TAG_TEXT = null;
    public static final Boolean SUPPRESSED = LocationConfig.WARM_START;

    /**
     * Private, so instances come only from dispatchStatic. init finishes before the new object is
     * assigned to instance, so any caller of getInstance sees the defaults already stored.
     */
    private LocationConfig() {
        init();
    }

    /**
     * The cast works only when the code reaches the creation case, because every other case
     * returns null.
     */
    public static LocationConfig getInstance() {
        return (LocationConfig) dispatchStatic(408959);
    }

    /**
     * Clears the old store's contents before dropping the reference, so code still holding the old
     * object sees it emptied. The next getInstance builds a fresh store and stores the defaults
     * again.
     */
    public static void releaseInstance() {
        dispatchStatic(419582);
    }

    // Creates or releases the shared instance, depending on the case index derived from i
    public static Object dispatchStatic(int i, Object... objArr) {
        LocationConfig result = null;
        // The case is i modulo the XOR of a literal with ConstantsHolder.value(). Java's % keeps
        // the sign of i, so a negative i gives a negative remainder that matches no case and
        // returns null.
        switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
            case 12:
                // The null check and the assignment share one lock, so concurrent first calls
                // create a single instance.
                synchronized (LocationConfig.class) {
                    if (LocationConfig.instance == null) {
                        LocationConfig.instance = new LocationConfig();
                    }
                    result = LocationConfig.instance;
                    // This break leaves the switch and releases the lock, and result is then
                    // returned.
                    break;
                }
            case 13:
                synchronized (LocationConfig.class) {
                    ObservableStore current = LocationConfig.instance;
                    if (current != null) {
                        // clear runs under the same lock as creation, so a concurrent getInstance
                        // waits and cannot hand out the store partway through clearing.
                        current.clear();
                    }
                    LocationConfig.instance = null;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchInstance(int i, Object... objArr) {
        // This uses the same modulo as dispatchStatic. The default branch forwards this reduced
        // index to the parent, not the raw i.
        int caseIndex = i % (0xc90034ea ^ ConstantsHolder.value());
        switch (caseIndex) {
            case 6:
                {
                    // Stores each default value under its decoded key
                    Integer attemptLimit = LocationConfig.ATTEMPT_LIMIT;
                    // Seeds are drawn from the pools in a fixed order. Moving a next() call
                    // relative to other calls on the same pool can change which seed each later
                    // key gets.
                    int attemptSeed = ConstantPoolA.next();
                    // (s | K) & (~s | ~K) is s XOR K, and here 15913 and 0x3e29 are the same
                    // value. The short cast keeps the low 16 bits, which are sign-extended when
                    // the value is used as an int.
                    short attemptBase = (short) ((attemptSeed | 0x3e29) & (~attemptSeed | ~15913));
                    int attemptStepSeed = ConstantPoolA.next();
                    // ~K & s | ~s & K is the same XOR identity, with 23508 and 0x5bd4 as one
                    // value.
                    short attemptStep = (short) (~23508 & attemptStepSeed | ~attemptStepSeed & 0x5bd4);
                    // The code array is sized by the source's char count. A surrogate pair yields
                    // one code point from two chars, so the code points written never exceed the
                    // array length.
                    int[] attemptCodes = new int["".length()];
                    CodePointIterator attemptIterator = new CodePointIterator("");
                    int attemptLength = 0;
                    while (attemptIterator.hasNext()) {
                        int codePoint = attemptIterator.next();
                        // A decoder is chosen per code point; the same decoder turns the input
                        // into a number with offset and turns the result back with toChar.
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.offset(codePoint);
                        short[] table = KeyTable.table;
                        // The modulo makes the key table repeat every table.length positions; an
                        // empty table would make it throw ArithmeticException.
                        short tableKey = table[attemptLength % table.length];
                        // (a & a) + (a | a) equals a + a, so shift starts at twice attemptBase.
                        int shift = (attemptBase & attemptBase) + (attemptBase | attemptBase);
                        int carry = attemptLength * attemptStep;
                        // Adds carry into shift without using +: XOR gives the sum bits and the
                        // shifted AND gives the carries, repeated until no carry is left. For 5
                        // and 3 the pairs are 6/2, 4/4, 0/8, then 8/0, giving 8.
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // XOR of shift and the table entry, written as two masked ANDs; the loop
                        // below then adds the input value to it.
                        int mixed = ~shift & tableKey | ~tableKey & shift;
                        while (value != 0) {
                            int sum = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = sum;
                        }
                        attemptCodes[attemptLength] = decoder.toChar(mixed);
                        // (n & 1) + (n | 1) equals n + 1. For n = 2 it gives 0 + 3 = 3, and for n
                        // = 3 it gives 1 + 3 = 4.
                        attemptLength = (attemptLength & 1) + (attemptLength | 1);
                    }
                    // Only the first attemptLength codes form the key, which matches the number of
                    // code points read.
                    setValue(new String(attemptCodes, 0, attemptLength), attemptLimit);
                    Integer batchSize = LocationConfig.BATCH_SIZE;
                    int batchSeed = ConstantPoolB.next();
                    // ~-29774 equals 0x744d, so this is the bitwise complement of seed XOR 0x744d;
                    // it is 1 wherever the seed bit and the constant bit agree.
                    short batchKey = (short) (~-29774 & batchSeed | ~batchSeed & ~0x744d);
                    int[] batchCodes = new int["".length()];
                    CodePointIterator batchIterator = new CodePointIterator("");
                    int batchLength = 0;
                    while (batchIterator.hasNext()) {
                        int codePoint = batchIterator.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        // Each code is batchKey + index + input value, with the first sum written
                        // in the (a & b) + (a | b) form.
                        batchCodes[batchLength] = decoder.toChar((batchKey & batchLength) + (batchKey | batchLength) + decoder.offset(codePoint));
                        // A carry loop started at 1 adds exactly one to batchLength for each code
                        // point.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = batchLength ^ carry;
                            carry = (batchLength & carry) << 1;
                            batchLength = sum;
                        }
                    }
                    setValue(new String(batchCodes, 0, batchLength), batchSize);
                    Integer priorityLevel = LocationConfig.PRIORITY_LEVEL;
                    int prioritySeed = ConstantPoolC.next();
                    // Same XOR form as above, with 6924 and 0x1b0c as one value; the step is a
                    // plain XOR with 0x36f4.
                    short priorityBase = (short) (~6924 & prioritySeed | ~prioritySeed & 0x1b0c);
                    short priorityStep = (short) (ConstantPoolC.next() ^ 0x36f4);
                    int[] priorityCodes = new int["".length()];
                    CodePointIterator priorityIterator = new CodePointIterator("");
                    int priorityLength = 0;
                    while (priorityIterator.hasNext()) {
                        int codePoint = priorityIterator.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.offset(codePoint);
                        short[] table = KeyTable.table;
                        short tableKey = table[priorityLength % table.length];
                        // shift is index × step + base, and the code is the input minus (shift XOR
                        // table entry). For example, index 2, step 3 and base 4 give shift 10.
                        int shift = priorityLength * priorityStep;
                        int carry = priorityBase;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        priorityCodes[priorityLength] = decoder.toChar(value - (~shift & tableKey | ~tableKey & shift));
                        priorityLength = (priorityLength & 1) + (priorityLength | 1);
                    }
                    setValue(new String(priorityCodes, 0, priorityLength), priorityLevel);
                    Integer defaultMode = LocationConfig.DEFAULT_MODE;
                    short modeKey = (short) (ConstantPoolA.next() ^ 0x7cbd);
                    int[] modeCodes = new int["".length()];
                    CodePointIterator modeIterator = new CodePointIterator("");
                    int modeLength = 0;
                    while (modeIterator.hasNext()) {
                        int codePoint = modeIterator.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.offset(codePoint);
                        // doubled becomes 2 × modeKey through the carry loop, and shift is then 3
                        // × modeKey + index. With key 10 at index 2, doubled is 20, shift is 32,
                        // and the code is 32 plus the input value.
                        int doubled = modeKey;
                        int carry = modeKey;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        int shift = (doubled & modeKey) + (doubled | modeKey) + modeLength;
                        modeCodes[modeLength] = decoder.toChar((shift & value) + (shift | value));
                        int step = 1;
                        while (step != 0) {
                            int sum = modeLength ^ step;
                            step = (modeLength & step) << 1;
                            modeLength = sum;
                        }
                    }
                    setValue(new String(modeCodes, 0, modeLength), defaultMode);
                    int emptySeed = ConstantPoolA.next();
                    // XOR of the seed with 0x4c51, where 19537 is the same value; the step below
                    // pairs 28568 with 0x6f98 the same way.
                    short emptyBase = (short) ((emptySeed | 0x4c51) & (~emptySeed | ~19537));
                    int emptyStepSeed = ConstantPoolA.next();
                    short emptyStep = (short) (~28568 & emptyStepSeed | ~emptyStepSeed & 0x6f98);
                    int[] emptyCodes = new int["".length()];
                    CodePointIterator emptyIterator = new CodePointIterator("");
                    int emptyLength = 0;
                    while (emptyIterator.hasNext()) {
                        int codePoint = emptyIterator.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        // Code is input − (base + index) + step; the key it forms is stored with
                        // an empty-string value, not a class constant.
                        emptyCodes[emptyLength] = decoder.toChar(decoder.offset(codePoint) - ((emptyBase & emptyLength) + (emptyBase | emptyLength)) + emptyStep);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = emptyLength ^ carry;
                            carry = (emptyLength & carry) << 1;
                            emptyLength = sum;
                        }
                    }
                    setValue(new String(emptyCodes, 0, emptyLength), "");
                    String labelText = LocationConfig.LABEL_TEXT;
                    int labelSeed = ConstantPoolD.next();
                    // The base is the seed XOR 0xbdf, and the step is the next seed XOR 0x1863.
                    short labelBase = (short) ((labelSeed | 0xbdf) & (~labelSeed | ~3039));
                    short labelStep = (short) (ConstantPoolD.next() ^ 0x1863);
                    int[] labelCodes = new int["".length()];
                    CodePointIterator labelIterator = new CodePointIterator("");
                    int labelLength = 0;
                    while (labelIterator.hasNext()) {
                        int codePoint = labelIterator.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        // Code is input − (base + index) − step.
                        labelCodes[labelLength] = decoder.toChar(decoder.offset(codePoint) - (labelBase + labelLength) - labelStep);
                        labelLength = (labelLength & 1) + (labelLength | 1);
                    }
                    // LABEL_TEXT is null, so this key is stored with a null value.
                    setValue(new String(labelCodes, 0, labelLength), labelText);
                    Boolean enabled = LocationConfig.ENABLED;
                    int enabledSeed = ConstantPoolE.next();
                    // The first short is seed XOR 0xffffb61f, since ~-18913 is the complement of
                    // that constant; after the short cast only its low 16 bits count.
                    setValue(TextDecoder.decodePair("", (short) ((enabledSeed | 0xffffb61f) & (~enabledSeed | ~-18913)),
                            (short) (ConstantPoolE.next() ^ 0xfffff586)), enabled);
                    Boolean active = LocationConfig.ACTIVE;
                    // This key comes from ConstantsHolder.value(), the same source as the case
                    // divisor, so changing that value changes both.
                    short activeKey = (short) (ConstantsHolder.value() ^ 0x680d);
                    int[] activeCodes = new int["".length()];
                    CodePointIterator activeIterator = new CodePointIterator("");
                    int activeLength = 0;
                    while (activeIterator.hasNext()) {
                        int codePoint = activeIterator.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.offset(codePoint);
                        // shift is activeKey XOR index, written as (a | b) & (~a | ~b), and the
                        // code is shift + input.
                        int shift = (activeKey | activeLength) & (~activeKey | ~activeLength);
                        activeCodes[activeLength] = decoder.toChar((shift & value) + (shift | value));
                        activeLength = (activeLength & 1) + (activeLength | 1);
                    }
                    setValue(new String(activeCodes, 0, activeLength), active);
                    String nameText = LocationConfig.NAME_TEXT;
                    int nameSeed = ConstantPoolF.next();
                    int nameStepSeed = ConstantPoolF.next();
                    // Both shorts use the XOR form; NAME_TEXT is null, so the value stored is
                    // null.
                    setValue(StringDecoder.decodePair("", (short) ((nameSeed | 0xffffeb6d) & (~nameSeed | ~-5267)),
                            (short) ((nameStepSeed | 0xffffee94) & (~nameStepSeed | ~-4460))), nameText);
                    Boolean required = LocationConfig.REQUIRED;
                    int requiredSeed = ConstantPoolB.next();
                    setValue(StringDecoder.decode("", (short) (~-9688 & requiredSeed | ~requiredSeed & ~0x25d7)),
                            required);
                    // lastLocation is null, so this key is stored with a null value.
                    Location location = LocationConfig.lastLocation;
                    int locationSeed = ConstantPoolE.next();
                    setValue(CharShifter.decode("", (short) (~-31896 & locationSeed | ~locationSeed & ~0x7c97)), location);
                    Long timeout = LocationConfig.timeoutMillis;
                    int timeoutSeed = ConstantPoolG.next();
                    setValue(KeyTable.decode("", (short) (~-29384 & timeoutSeed | ~timeoutSeed & ~0x72c7)), timeout);
                    Boolean warmStart = LocationConfig.WARM_START;
                    int warmStartSeed = ConstantPoolB.next();
                    setValue(KeyTable.decode("",
                            (short) ((warmStartSeed | 0xffffcaf6) & (~warmStartSeed | ~-13578))), warmStart);
                    Long cache = LocationConfig.cacheDuration;
                    setValue(CharShifter.decodePair("", (short) (ConstantPoolB.next() ^ 0xffffab1e),
                            (short) (ConstantPoolB.next() ^ 0xffff8906)), cache);
                    Byte unsetByte = LocationConfig.UNSET_BYTE;
                    // UNSET_BYTE is stored as the boxed byte −1.
                    setValue(CipherText.decode("", (short) (ConstantPoolA.next() ^ 0x6e6d)), unsetByte);
                    short blankKey = (short) (ConstantPoolD.next() ^ 0x46ae);
                    int[] blankCodes = new int["".length()];
                    CodePointIterator blankIterator = new CodePointIterator("");
                    int blankLength = 0;
                    while (blankIterator.hasNext()) {
                        int codePoint = blankIterator.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.offset(codePoint);
                        // Code is 2 × blankKey + index + input; this key is stored with an
                        // empty-string value.
                        int doubled = blankKey + blankKey;
                        blankCodes[blankLength] = decoder.toChar((doubled & blankLength) + (doubled | blankLength) + value);
                        blankLength = (blankLength & 1) + (blankLength | 1);
                    }
                    setValue(new String(blankCodes, 0, blankLength), "");
                    Boolean disabled = LocationConfig.DISABLED;
                    int disabledSeed = ConstantPoolB.next();
                    // The base and the step are each the complement of seed XOR a constant, the
                    // same form as batchKey.
                    short disabledBase = (short) (~-24369 & disabledSeed | ~disabledSeed & ~0x5f30);
                    int disabledStepSeed = ConstantPoolB.next();
                    short disabledStep = (short) (~-14348 & disabledStepSeed | ~disabledStepSeed & ~0x380b);
                    int[] disabledCodes = new int["".length()];
                    CodePointIterator disabledIterator = new CodePointIterator("");
                    int disabledLength = 0;
                    while (disabledIterator.hasNext()) {
                        int codePoint = disabledIterator.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.offset(codePoint);
                        // The carry loop adds the index to the base, so the code is base + index +
                        // input − step.
                        int shift = disabledBase;
                        int carry = disabledLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        disabledCodes[disabledLength] = decoder.toChar(shift + value - disabledStep);
                        disabledLength = (disabledLength & 1) + (disabledLength | 1);
                    }
                    setValue(new String(disabledCodes, 0, disabledLength), disabled);
                    String tagText = LocationConfig.TAG_TEXT;
                    int tagSeed = ConstantPoolB.next();
                    short tagKey = (short) (~-7204 & tagSeed | ~tagSeed & ~0x1c23);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.offset(codePoint);
                        // Two carry loops turn shift into 2 × tagKey + index, and that sum is
                        // subtracted from the input.
                        int shift = tagKey;
                        int carry = tagKey;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int offsetCarry = tagLength;
                        while (offsetCarry != 0) {
                            int sum = shift ^ offsetCarry;
                            offsetCarry = (shift & offsetCarry) << 1;
                            shift = sum;
                        }
                        tagCodes[tagLength] = decoder.toChar(value - shift);
                        int step = 1;
                        while (step != 0) {
                            int sum = tagLength ^ step;
                            step = (tagLength & step) << 1;
                            tagLength = sum;
                        }
                    }
                    setValue(new String(tagCodes, 0, tagLength), tagText);
                    Boolean suppressed = LocationConfig.SUPPRESSED;
                    // SUPPRESSED is the last default stored. The block returns null because init
                    // ignores the result.
                    setValue(KeyedDecoder.decodePair("", (short) (ConstantPoolC.next() ^ 0x71e6),
                            (short) (ConstantPoolC.next() ^ 0x570b)), suppressed);
                    return null;
                }
            default:
                // Any case other than 6 goes to ObservableStore.dispatch with the reduced index.
                return super.dispatch(caseIndex, objArr);
        }
    }

    public void init() {
        // The constructor calls this once per instance; a later call runs every setValue in the
        // defaults block again.
        dispatchInstance(477996);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Overrides the parent's dispatch, so a call through an ObservableStore reference reaches
        // the defaults block here before falling back to the parent.
        return dispatchInstance(i, objArr);
    }
}
