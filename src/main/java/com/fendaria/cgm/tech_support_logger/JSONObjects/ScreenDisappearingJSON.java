/*
 * Logs a screen being left: its name, hint, the duration passed in and a transition string built
 * in the constructor. The transition comes from a per-character loop that shifts each char of a
 * literal using a seeded key, the char's index and a seeded mask.
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.google.gson.annotations.SerializedName;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.NumberSource;

@SuppressWarnings("unused")
public class ScreenDisappearingJSON extends JSONHelperBase
{
    @SerializedName("Transition")
    private String m_transition;

    @SerializedName("ScreenName")
    private String m_screenName;

    @SerializedName("ScreenHint")
    private String m_screenHint;

    @SerializedName("Duration")
    private long m_duration;

    public ScreenDisappearingJSON(String screenName, String screenHint, long duration)
    {
        super();
        // Decode the obfuscated transition string
        int seed = NumberSource.nextSeed();
        // -11613 is 0xffffd2a3 as an int, so key is seed xor that value, cut to 16 bits.
        short key = (short) ((seed | 0xffffd2a3) & (~seed | ~-11613));
        int maskSeed = NumberSource.nextSeed();
        // ~-18516 is 18515 = 0x4853, so mask is maskSeed xor ~0x4853, kept to 16 bits.
        short mask = (short) (~-18516 & maskSeed | ~maskSeed & ~0x4853);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int offset = key;
            // The carry-add loop makes offset equal key + index; for example, key 5 at index 3
            // gives 8.
            int carry = index;
            while (carry != 0)
            {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each char moves down by key plus index and up by mask.
            codes[index] = codec.encode(decoded - offset + mask);
            index++;
        }
        m_transition = new String(codes, 0, index);
        m_screenName = screenName;
        m_screenHint = screenHint;
        m_duration = duration;
    }
}
