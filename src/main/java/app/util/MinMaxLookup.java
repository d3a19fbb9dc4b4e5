/*
 * Turns a code string into a fixed pair of integer limits. The constructor switches on the
 * string's hashCode, then confirms the match by comparing the input with a string assembled at
 * runtime, giving an index from 0 to 14; a second switch copies that index's pair into m_m0 and
 * m_mf, and an unmatched input throws IllegalArgumentException. getM0 and getMf read the pair back
 * through dispatch, scaled by 100, and invoke exposes that same dispatch to selector-based
 * callers.
 */
package app.util;

import android.support.v4.media.a;

import java.util.Objects;

public class MinMaxLookup {
    /**
     * Set by the constructor to a value from 23 to 31; every case keeps it 4 to 6 below m_mf.
     */
    public int m_m0;
    /**
     * Set by the constructor to a value from 29 to 36.
     */
    public int m_mf;

    // Each accepted code selects a fixed pair of limits; any other code is rejected.
    public MinMaxLookup(String str) {
        // A null code fails here with NullPointerException, before hashCode is called on it.
        Objects.requireNonNull(str);
        // Minus one marks no match; it survives any case whose equality check fails and leads to
        // the throwing default of the second switch.
        int i = -1;
        // The hash only narrows the choice, since distinct strings can share a hashCode; each case
        // needs an exact equals against its built string before it sets i.
        switch (str.hashCode()) {
            case 1635272: {
                int key = SaltSource.value();
                short s1 = (short) (key ^ 0x48ef);
                short s2 = (short) (SaltSource.value() ^ 0x7e48);
                // The buffer holds one slot per char of the source, and n counts the code points
                // written, so new String(chars, 0, n) uses only the filled slots.
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    // Each code point is turned into a number by its codec, shifted by both keys
                    // plus its position n, and turned back, so equal characters at different
                    // positions give different results.
                    int cp = reader.next();
                    CharCodec codec = CharCodec.forChar(cp);
                    int v = codec.toValue(cp);
                    chars[n] = codec.fromValue(s1 + n + v + s2);
                    n++;
                }
                // A mismatch leaves i at -1 rather than reaching the next case, because every case
                // ends with break.
                if (!str.equals(new String(chars, 0, n))) {
                    break;
                }
                i = 0;
                break;
            }
            case 1635274: {
                short s1 = (short) (OffsetSource.value() ^ 0x1045);
                short s2 = (short) (OffsetSource.value() ^ 0x57eb);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.forChar(cp);
                    // Unlike the first case, this one subtracts the position-shifted key and then
                    // the second key from each value.
                    chars[n] = codec.fromValue(codec.toValue(cp) - (s1 + n) - s2);
                    n++;
                }
                if (!str.equals(new String(chars, 0, n))) {
                    break;
                }
                i = 1;
                break;
            }
            case 1635330:
                // The expected string comes from a helper decoder given two masked keys instead of
                // an inline loop; only an exact match sets index 2.
                if (!str.equals(StringDecoderC2.decode("", (short) (MaskSource.value() ^ 0xffffecf1), (short) (MaskSource.value() ^ 0xffffeb35)))) {
                    break;
                }
                i = 2;
                break;
            case 1635336: {
                short s3 = (short) ~(PadSource.value() ^ 0x45f7);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.forChar(cp);
                    int v = codec.toValue(cp);
                    // The single key is added three times along with the position n.
                    chars[n] = codec.fromValue(s3 + s3 + s3 + n + v);
                    n++;
                }
                if (!str.equals(new String(chars, 0, n))) {
                    break;
                }
                i = 3;
                break;
            }
            case 1635392: {
                int key = SaltSource.value();
                if (!str.equals(NameDecoder.decryptString("", (short) (key ^ 0x132b), (short) (SaltSource.value() ^ 0x7219)))) {
                    break;
                }
                i = 4;
                break;
            }
            case 1635396: {
                short s1 = (short) (BiasSource.value() ^ 0xffff849a);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.forChar(cp);
                    // Adds the key and position to each value; with a key of 5, the code point at
                    // n = 2 is shifted up by 7.
                    chars[n] = codec.fromValue(s1 + n + codec.toValue(cp));
                    n++;
                }
                if (!str.equals(new String(chars, 0, n))) {
                    break;
                }
                i = 5;
                break;
            }
            case 1687348: {
                int key = MixSource.value();
                int key2 = MixSource.value();
                if (!str.equals(StringDecoderB.decode("", (short) (key ^ 0x7b6), (short) (key2 ^ 0x4109)))) {
                    break;
                }
                i = 6;
                break;
            }
            case 1746750: {
                short s4 = (short) ~(ShiftSource.value() ^ 0x4eb0);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.forChar(cp);
                    // Subtracts twice the key plus the position; with a key of 3, the value at n =
                    // 1 drops by 7.
                    chars[n] = codec.fromValue(codec.toValue(cp) - (s4 + s4 + n));
                    n++;
                }
                if (!str.equals(new String(chars, 0, n))) {
                    break;
                }
                i = 7;
                break;
            }
            case 1746876:
                if (!str.equals(CryptoUtils.decode("", (short) (MixSource.value() ^ 0x497d), (short) (MixSource.value() ^ 0x574a)))) {
                    break;
                }
                i = 8;
                break;
            case 1748666: {
                short s6 = (short) (DispatchKey.value() ^ 0xf02);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.forChar(cp);
                    int v = codec.toValue(cp);
                    chars[n] = codec.fromValue(s6 + s6 + n + v);
                    n++;
                }
                if (!str.equals(new String(chars, 0, n))) {
                    break;
                }
                i = 9;
                break;
            }
            case 1748852: {
                short s7 = (short) (DispatchKey.value() ^ 0x1ebd);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.forChar(cp);
                    int v = codec.toValue(cp);
                    short[] keys = StringDecryptor.keys;
                    // The shared key table is cycled by position, so with a table of length 4 the
                    // code point at n = 4 reuses entry 0; that entry is XORed with s7 + n and the
                    // result subtracted.
                    short s8 = keys[n % keys.length];
                    chars[n] = codec.fromValue(v - (s8 ^ (s7 + n)));
                    n++;
                }
                if (!str.equals(new String(chars, 0, n))) {
                    break;
                }
                i = 10;
                break;
            }
            case 1750592: {
                short s1 = (short) (OffsetSource.value() ^ 0x64b);
                int key = OffsetSource.value();
                if (!str.equals(BinaryUtils.decode("", s1, (short) (key ^ 0x70d2)))) {
                    break;
                }
                i = 11;
                break;
            }
            case 1750712:
                if (!str.equals(StringDecryptor.decodeStringC("", (short) (MixSource.value() ^ 0x2f36)))) {
                    break;
                }
                i = 12;
                break;
            case 1750780: {
                short s9 = (short) ~(ShiftSource.value() ^ 0x3ad8);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.forChar(cp);
                    int v = codec.toValue(cp);
                    // Subtracts the key plus the position from each value.
                    chars[n] = codec.fromValue(v - (s9 + n));
                    n++;
                }
                if (!str.equals(new String(chars, 0, n))) {
                    break;
                }
                i = 13;
                break;
            }
            case 1752512: {
                short s10 = (short) (MixSource.value() ^ 0x5986);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.forChar(cp);
                    int v = codec.toValue(cp);
                    short[] keys = StringDecryptor.keys;
                    // Cycles the shared table as the index 10 case does, but doubles the key and
                    // adds the XOR result instead of subtracting it.
                    chars[n] = codec.fromValue((keys[n % keys.length] ^ (s10 + s10 + n)) + v);
                    n++;
                }
                if (!str.equals(new String(chars, 0, n))) {
                    break;
                }
                i = 14;
                break;
            }
            default:
                break;
        }
        // Copies the matched index's fixed pair; index 3 gives m_m0 = 28 and m_mf = 33, which the
        // getters report as 2800 and 3300. Several indexes share one value, such as 31 for both 0
        // and 4, so only the pair as a whole tells the cases apart.
        switch (i) {
            case 0:
                this.m_m0 = 31;
                this.m_mf = 36;
                return;
            case 1:
                this.m_m0 = 30;
                this.m_mf = 35;
                return;
            case 2:
                this.m_m0 = 29;
                this.m_mf = 34;
                return;
            case 3:
                this.m_m0 = 28;
                this.m_mf = 33;
                return;
            case 4:
                this.m_m0 = 31;
                this.m_mf = 35;
                return;
            case 5:
                this.m_m0 = 30;
                this.m_mf = 34;
                return;
            case 6:
                this.m_m0 = 27;
                this.m_mf = 33;
                return;
            case 7:
                this.m_m0 = 27;
                this.m_mf = 32;
                return;
            case 8:
                this.m_m0 = 26;
                this.m_mf = 32;
                return;
            case 9:
                this.m_m0 = 26;
                this.m_mf = 31;
                return;
            case 10:
                this.m_m0 = 25;
                this.m_mf = 31;
                return;
            case 11:
                this.m_m0 = 25;
                this.m_mf = 30;
                return;
            case 12:
                this.m_m0 = 24;
                this.m_mf = 30;
                return;
            case 13:
                this.m_m0 = 24;
                this.m_mf = 29;
                return;
            case 14:
                this.m_m0 = 23;
                this.m_mf = 29;
                return;
            default:
                // Reached when i is still -1, so an unknown code throws IllegalArgumentException
                // carrying the rejected str, and no object is created.
                throw new IllegalArgumentException(a.o(StringDecoderB.decodeOneKey("", (short) (OffsetSource.value() ^ 0x3631)), str));
        }
    }

    // Routes selector values to the scaled limit getters.
    private Object dispatch(int i, Object... objArr) {
        // The selector is reduced modulo a key from DispatchKey; remainder 1 returns m_m0 times
        // 100, remainder 2 returns m_mf times 100, and any other remainder gives null.
        switch (i % (0xc90034ea ^ DispatchKey.value())) {
            case 1:
                return Integer.valueOf(this.m_m0 * 100);
            case 2:
                return Integer.valueOf(this.m_mf * 100);
            default:
                return null;
        }
    }

    public int getM0() {
        // Unboxes dispatch's result with intValue, so this fixed selector must land on the m_m0
        // case; a null result would throw NullPointerException here.
        return ((Integer) dispatch(26556, new Object[0])).intValue();
    }

    public int getMf() {
        // Same pattern with its own selector for m_mf; with m_mf = 31 it returns 3100, well inside
        // int range since the largest limit is 36.
        return ((Integer) dispatch(477992, new Object[0])).intValue();
    }

    /**
     * Lets callers reach the same cases by selector; for unmatched remainders they receive null
     * rather than an exception.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
