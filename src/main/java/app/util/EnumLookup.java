package app.util;

import android.support.v4.media.a;

public final class EnumLookup {

    private EnumLookup() {
    }

    public EnumLookup(DefaultMarker defaultMarker) {
        this();
    }

    // The selector is reduced by a runtime key before it picks a case.
    private Object dispatch(int sel, Object... args) {
        Object res = null;
        switch (sel % (0xC90034EA ^ SeedCipherState.currentValue())) {
            case 1:
                int ordinal = (Integer) args[0];
                IndexRange lowRange = new IndexRange(0, 16);
                if (lowRange.contains(ordinal)) {
                    LookupValue[] values = LookupValue.values();
                    res = values[ordinal];
                    break;
                } else {
                    IndexRange highRange = new IndexRange(18, 30);
                    if (highRange.contains(ordinal)) {
                        // ordinals 18..30 map to one slot lower
                        LookupValue[] values2 = LookupValue.values();
                        long v = ~0L;
                        long w = (ordinal & v) + (ordinal | v);
                        res = values2[(int) w];
                        break;
                    } else {
                        int mask1 = SeedCipherState.currentValue();
                        int base1 = 0x2266;
                        int mask = (mask1 & ~base1) | (~mask1 & base1);
                        short maskShort = (short) mask;
                        int[] intArr = new int["".length()];
                        CodePointIterator iter = new CodePointIterator("");
                        int idx = 0;
                        while (iter.hasNext()) {
                            int cp = iter.next();
                            CharCodec codec = CharCodec.forCodePoint(cp);
                            int offset = codec.offsetOf(cp);
                            int keyVal = (maskShort ^ idx) + offset;
                            int codePoint = codec.mapCodePoint(keyVal);
                            intArr[idx] = codePoint;
                            idx++;
                        }
                        String decoded = new String(intArr, 0, idx);
                        int hashCode = ConstantSourceF.nextConstant();
                        int mask4 = (hashCode & ~0x3A11) | (~hashCode & 0x3A11);
                        short maskShort2 = (short) mask4;
                        int rand = ConstantSourceF.nextConstant();
                        int mask5 = (rand & ~0x4474) | (~rand & 0x4474);
                        short maskShort3 = (short) mask5;
                        int[] intArr2 = new int["".length()];
                        CodePointIterator iter2 = new CodePointIterator("");
                        int idx3 = 0;
                        while (iter2.hasNext()) {
                            int cpWrapper = iter2.next();
                            CharCodec codec2 = CharCodec.forCodePoint(cpWrapper);
                            int offset2 = codec2.offsetOf(cpWrapper);
                            int keyPrefix = idx3 * (int) maskShort3;
                            int keyPrefix2 = offset2 - ((keyPrefix | maskShort2) & (~keyPrefix | ~maskShort2));
                            intArr2[idx3] = codec2.mapCodePoint(keyPrefix2);
                            idx3++;
                        }
                        String suffix = new String(intArr2, 0, idx3);
                        String msg = a.k(decoded, ordinal, suffix);
                        throw new IllegalArgumentException(msg);
                    }
                }
            default:
                break;
        }
        return res;
    }

    public final LookupValue valueOf(int ordinal) {
        Object ret = dispatch(350527, ordinal);
        return (LookupValue) ret;
    }

    public Object invoke(int sel, Object... args) {
        return dispatch(sel, args);
    }
}
