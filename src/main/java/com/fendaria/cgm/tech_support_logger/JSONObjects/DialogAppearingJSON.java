/*
 * Records a dialog being shown, for the tech support log. It holds a "Transition" string built in
 * the constructor from a literal and two seeded 16-bit values, plus the dialog's displayed text.
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.google.gson.annotations.SerializedName;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;

@SuppressWarnings("unused")
public class DialogAppearingJSON extends JSONHelperBase
{
    @SerializedName("Transition")
    private String m_transition;

    @SerializedName("DisplayedText")
    private String m_displayedText;

    public DialogAppearingJSON(String displayedText)
    {
        super();
        // Decode the obfuscated transition string
        int seed = ClassHashes.nextSeed();
        // -26042 is 0xffff9a46 as an int, so this is seed xor that value, kept to 16 bits.
        short key = (short) ((seed | 0xffff9a46) & (~seed | ~-26042));
        int maskSeed = ClassHashes.nextSeed();
        // ~-11898 is 11897 = 0x2e79, so the expression is maskSeed xor ~0x2e79, kept to 16 bits.
        short mask = (short) (~-11898 & maskSeed | ~maskSeed & ~0x2e79);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each char is lowered by key plus its index plus mask.
            codes[index] = codec.encode(codec.decode(codePoint) - (key + index) - mask);
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        m_transition = new String(codes, 0, index);
        m_displayedText = displayedText;
    }
}
