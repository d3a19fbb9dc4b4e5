/*
 * Compares the action of each received intent with action names rebuilt at run time from encoded
 * literals. The first name is rebuilt with a key and a step taken from NumberSource. Only when the
 * action differs from it is a second name rebuilt, with a key from SeedSource, and compared.
 */
package com.fendaria.cgm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.NumberSource;
import app.util.SeedSource;

public class PackageAddedOrRemovedReciever extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The action is compared against two encoded action names; neither result is used further.
        String action = intent.getAction();
        // Both values are XORed with a constant and cut to 16 bits by the short cast.
        short key = (short) (NumberSource.value() ^ 0xffff9e1a);
        short step = (short) (NumberSource.value() ^ 0xffff92a1);
        String encodedAction = "";
        int[] codePoints = new int[encodedAction.length()];
        CodePointIterator iterator = new CodePointIterator(encodedAction);
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Multiplication binds tighter than XOR, so the shift is (index * step) ^ key; with
            // step 3 and key 1, position 2 is lowered by 6 ^ 1 = 7.
            codePoints[length] = codec.toChar(codec.toInt(codePoint) - (length * step ^ key));
            length++;
        }
        if (!action.equals(new String(codePoints, 0, length))) {
            String otherAction = intent.getAction();
            short otherKey = (short) (SeedSource.value() ^ 0xffff853c);
            String otherEncodedAction = "";
            int[] otherCodePoints = new int[otherEncodedAction.length()];
            CodePointIterator otherIterator = new CodePointIterator(otherEncodedAction);
            int otherLength = 0;
            while (otherIterator.hasNext()) {
                int codePoint = otherIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Here the shift is key ^ index, so it changes with position without any step.
                otherCodePoints[otherLength] = codec.toChar(codec.toInt(codePoint) - (otherKey ^ otherLength));
                otherLength++;
            }
            otherAction.equals(new String(otherCodePoints, 0, otherLength));
        }
    }
}
