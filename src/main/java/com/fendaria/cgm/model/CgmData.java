/*
 * Wraps a list of glucose readings and gives it back unchanged. The constructor stores the given
 * list reference, and both the public field and the getter expose that same object, so a change
 * made through one is seen through the other. toString puts two labels before the list and one
 * after it.
 */
package com.fendaria.cgm.model;

import android.support.v4.media.a;

import java.util.List;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.FieldDecryptor;
import app.util.PrimarySeed;
import app.util.SecondarySeed;
import app.util.TertiarySeed;

public class CgmData {

    public List<Glucose> getGlucoseValues() {
        return m_glucoseValues;
    }

    /**
     * Public and mutable, so code outside this class can replace the list after construction.
     */
    public List<Glucose> m_glucoseValues;

    /**
     * No copy and no null check: the caller's list object itself is kept.
     */
    public CgmData(List<Glucose> glucoseValues) { m_glucoseValues = glucoseValues; }

    @Override
    public String toString() {
        // The labels are kept encoded and are decoded at run time.
        String prefix;
        {
            int seed = PrimarySeed.value();
            // 0xffff974d is -26803 as an int, so key is seed ^ 0xffff974d cut to 16 bits.
            short key = (short) ((seed | 0xffff974d) & (~seed | ~-26803));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // Each code point grows by twice the key plus its index, e.g. key 2 at index 1
                // adds 5.
                codes[length] = codec.encode(key + key + length + value);
                length++;
            }
            prefix = new String(codes, 0, length);
        }
        int firstSeed = TertiarySeed.value();
        int secondSeed = TertiarySeed.value();
        // The list is appended after the prefix and a second label, which is built from two
        // seed-derived keys.
        String text = a.y(prefix,
                FieldDecryptor.decrypt("", (short) (~15340 & firstSeed | ~firstSeed & 0x3bec),
                (short) ((secondSeed | 0x2f60) & (~secondSeed | ~12128)))).append(this.m_glucoseValues).toString();
        {
            // key is the seed XOR 0xb8b, cut to 16 bits.
            short key = (short) (SecondarySeed.value() ^ 0xb8b);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int shift = key + key + length;
                // Subtracts twice the key plus the index, the reverse of the shift applied at the
                // top of toString.
                codes[length] = codec.encode(value - shift);
                length++;
            }
            return a.o(text, new String(codes, 0, length));
        }
    }
}
