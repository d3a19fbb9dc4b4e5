/*
 * Records the phone battery's charge state and level for the tech support log. The constructor
 * accepts only the four battery-state subtypes. Any other subtype produces a message made of a
 * decoded prefix followed by the subtype's constant name, and an IllegalArgumentException is
 * thrown, so no partly filled object is returned.
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import android.support.v4.media.a;

import com.fendaria.cgm.tech_support_logger.TechSupportLogSubtype;
import com.google.gson.annotations.SerializedName;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.SeedGenerator;

@SuppressWarnings("unused")
public class DeviceBatteryStatusJSON extends JSONHelperBase
{
    @SerializedName("State")
    private String m_state;

    @SerializedName("Level")
    private int m_level;

    public DeviceBatteryStatusJSON(TechSupportLogSubtype state, int level)
    {
        super();
        // A null state throws NullPointerException at this switch before any case is tested.
        switch( state )
        {
            case Unknown:
            case Charging:
            case Discharging:
            case FullyCharged:
                // toString gives the constant name unless the enum overrides it.
                m_state = state.toString();
                // The level is stored unchecked, exactly as passed.
                m_level = level;
                break;
            default:
            {
                // Decode the obfuscated message prefix
                short key = (short) (SeedGenerator.nextSeed() ^ 0xffff9500);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // The carry-add loop below doubles key; each char is then raised by twice key
                    // plus its index.
                    int offset = key;
                    int carry = key;
                    while (carry != 0)
                    {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codes[index] = codec.encode((offset & index) + (offset | index) + decoded);
                    // index ends equal to the number of chars written.
                    index++;
                }
                // The message ends with state.name(), so the error names the rejected constant.
                String message = a.w(new String(codes, 0, index)).append(state.name()).toString();
                throw new IllegalArgumentException( message );
            }
        }
    }
}
