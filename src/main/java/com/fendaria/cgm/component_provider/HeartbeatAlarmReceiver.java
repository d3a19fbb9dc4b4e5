/*
 * Turns each received broadcast into two steps: it writes a debug log entry, then sends an intent
 * naming CgmService through LocalBroadcastManager, so the forwarded intent stays inside this app's
 * process.
 */
package com.fendaria.cgm.component_provider;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.CodecKt;
import app.util.CodePointIterator;
import app.util.ConstantSourceF;
import app.util.Logger3;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;

public class HeartbeatAlarmReceiver extends BroadcastReceiver
{
    @Override
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    public void onReceive(Context context, Intent intent)
    {
        int tagSeed = SecureRandomSource3.value();
        String tag = ByteCodec.decode("",
                (short) (~-17925 & tagSeed | ~tagSeed & ~0x4604), (short) (SecureRandomSource3.value() ^ 0xffffec9f));

        // Decode the log message
        int offsetSeed = ConstantSourceF.value();
        short offset = (short) ((offsetSeed | 0x7b8d) & (~offsetSeed | ~31629));
        short key = (short) (ConstantSourceF.value() ^ 0x2ef1);
        // Sized to the encoded input's length because each code point yields one output entry;
        // length counts the entries actually filled.
        int[] messageChars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by offset plus its index plus key, so equal
            // characters map differently depending on position.
            messageChars[length] = codec.encode(codec.decode(codePoint) - (offset + length) - key);
            length++;
        }
        Logger3.d(tag, new String(messageChars, 0, length));

        // The action set next is what receivers registered with LocalBroadcastManager match
        // against when this intent is delivered.
        Intent heartbeat = new Intent(context, CgmService.class);
        heartbeat.setAction(CodecKt.decode("",
                (short) (SeedCipherState.value() ^ 0x6ec3), (short) (SeedCipherState.value() ^ 0x3bc2)));
        //Send the broadcast with the Heartbeat Target Intent Receiver
        LocalBroadcastManager.getInstance(context).sendBroadcast(heartbeat);
    }
}
