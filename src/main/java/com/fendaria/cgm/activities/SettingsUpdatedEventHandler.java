/*
 * Broadcasts a settings-changed event and registers receivers for it, with the action strings
 * rebuilt at runtime from seed, key, mask and salt sources. onSettingsUpdated sends the action
 * through an immutable PendingIntent. addReceiver registers a filter whose action must equal that
 * string, or registered receivers never fire.
 */
package com.fendaria.cgm.activities;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.util.BufferCodec;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.CodecKt;
import app.util.KeySource;
import app.util.MaskSource;
import app.util.SaltSource;
import app.util.SeedSource;

public final class SettingsUpdatedEventHandler {
    private static final String ACTION_SETTINGS_CHANGED;

    static {
        // The high halves cancel, leaving the 16-bit mask 0x4a8f, which is used as the first key.
        int mask = 0x6641af9e ^ 0x6641e511;
        int maskSeed = MaskSource.get();
        int keySeed = KeySource.get();
        ACTION_SETTINGS_CHANGED = BufferCodec.decode("", (short) ((keySeed | mask) & (~keySeed | ~mask)),
                (short) (KeySource.get() ^ (~916371949 & maskSeed | ~maskSeed & 0x369eb9ed)));
    }

    private SettingsUpdatedEventHandler() {

    }

    public static void onSettingsUpdated() {
        // Broadcast action, decoded at runtime
        int seed = SeedSource.get();
        // This equals seed XOR 0xffff94bf cut to 16 bits; each code point below is then shifted by
        // key XOR its index.
        short key = (short) ((seed | 0xffff94bf) & (~seed | ~-27457));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[length] = codec.fromValue(((key | length) & (~key | ~length)) + codec.toValue(codePoint));
            // Increments length by one
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        Intent sendIntent = new Intent(new String(codePoints, 0, length));
        // Request code 0 with no component makes this an implicit broadcast; send throws
        // CanceledException if the intent was cancelled, and that exception is ignored.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(TheApplicationContext.getApplicationContext(), 0, sendIntent, PendingIntent.FLAG_IMMUTABLE);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {}
    }

    public static void addReceiver(BroadcastReceiver receiver) {
        int salt = SaltSource.get();
        IntentFilter filter = new IntentFilter(CodecKt.decodeString("",
                (short) (~25022 & salt | ~salt & 0x61be), (short) (SaltSource.get() ^ 0x745a)));
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps broadcasts from other apps out; older
        // versions use the two-argument form.
        if (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT) {
            TheApplicationContext.getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            TheApplicationContext.getApplicationContext().registerReceiver(receiver, filter);
        }
    }
}
