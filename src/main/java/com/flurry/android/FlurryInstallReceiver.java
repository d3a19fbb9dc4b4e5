/*
 * Handles an install-referrer broadcast: it logs the incoming action, pulls a referrer string from
 * the intent extras, and saves it to a FileStore only when the action matches an expected value.
 * The public entry points, onReceive and invoke, both route into one private dispatch method that
 * picks a handler from the remainder of an integer code. Every literal it uses is rebuilt at
 * runtime by per-character decoding loops keyed from values returned by static sources. Each path
 * through the handler returns null, so the return value carries no data.
 */
package com.flurry.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.a;

import app.util.BufferCodec;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.CodecKt;
import app.util.CommonUtils;
import app.util.ConstantSourceF;
import app.util.FileStore;
import app.util.KeyTable;
import app.util.Logger4;
import app.util.NumberSource;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SeedGenerator;

public final class FlurryInstallReceiver extends BroadcastReceiver {
    /**
     * Decoded once at class load with two keys built by XOR against ConstantSourceF.value(). It
     * serves as the tag for every log line this class writes.
     */
    public static final String logTag = ByteCodec.decode("", (short) (ConstantSourceF.value() ^ 0x15b9), (short) (ConstantSourceF.value() ^ 0x382));

    // Runs the handler picked by the remainder of the code; only remainder 3 handles a broadcast.
    private Object dispatch(int code, Object... args) {
        // The divisor depends on SeedCipherState.value(), so which codes reach case 3 is only
        // settled at runtime.
        switch (code % (0xc90034ea ^ SeedCipherState.value())) {
            case 3: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // The expression used with actionMask below reduces to actionMask XOR 0x14a8,
                // because 5288 is 0x14a8.
                int actionMask = SecureRandomSource3.value();
                Logger4.logWithLevel(4, logTag, a.w(BufferCodec.decodeLookupString("", (short) (~5288 & actionMask | ~actionMask & 0x14a8), (short) (SecureRandomSource3.value() ^ 0x1390))).append(intent.getAction()).toString());
                Bundle receivedExtras = intent.getExtras();
                short keySeed = (short) (SecureRandomSource3.value() ^ 0x5672);
                int keyMask = SecureRandomSource3.value();
                // With no extras the referrer stays null instead of throwing. The extra's key is
                // decoded from keySeed and keyMask XOR 0x21cf, since 8655 is 0x21cf.
                String referrer = receivedExtras != null ? receivedExtras.getString(CodecKt.decodeString("", keySeed, (short) (~8655 & keyMask | ~keyMask & 0x21cf))) : null;

                // Decodes the prefix of the referrer log line.
                StringBuilder sb = new StringBuilder();
                int prefixMask = ConstantSourceF.value();
                // The form (m | c) & (~m | ~c) is m XOR c. Here c is 0xdda (3546), so prefixSeed
                // is prefixMask XOR 0xdda.
                short prefixSeed = (short) ((prefixMask | 0xdda) & (~prefixMask | ~3546));
                // The array is sized by the source's char count. Each code point fills one slot
                // and never spans more than two chars, so it cannot overflow; only the first
                // prefixLength slots are used.
                int[] prefixChars = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int lookup = codec.lookup(codePoint);
                    // Each character is shifted by the seed XOR its position, so the same source
                    // character decodes differently at index 0 and index 1.
                    prefixChars[prefixLength] = codec.decode((prefixSeed ^ prefixLength) + lookup);
                    prefixLength++;
                }
                // A null referrer is still logged here, because StringBuilder.append(null) writes
                // "null".
                Logger4.logWithLevel(4, logTag, sb.append(new String(prefixChars, 0, prefixLength)).append(referrer).toString());
                if (referrer != null) {
                    String action = intent.getAction();

                    // Decodes the expected broadcast action.
                    short actionKey = (short) (SeedCipherState.value() ^ 0x14de);
                    int actionStepMask = SeedCipherState.value();
                    // This is again an XOR, of actionStepMask with 0x663e (26174). Each position i
                    // subtracts actionKey XOR (i * actionStep).
                    short actionStep = (short) ((actionStepMask | 0x663e) & (~actionStepMask | ~26174));
                    int[] actionChars = new int["".length()];
                    CodePointIterator actionIterator = new CodePointIterator("");
                    int actionLength = 0;
                    while (actionIterator.hasNext()) {
                        int codePoint = actionIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int lookup = codec.lookup(codePoint);
                        actionChars[actionLength] = codec.decode(lookup - (actionKey ^ (actionLength * actionStep)));
                        actionLength++;
                    }
                    // The decoded action is the receiver of equals, so a null intent action simply
                    // fails the match and falls through to the warning.
                    if (new String(actionChars, 0, actionLength).equals(action)) {
                        // Decodes the marker of an already decoded referrer.
                        short markerKey = (short) (SeedGenerator.value() ^ 0xffffd2ff);
                        int[] markerChars = new int["".length()];
                        CodePointIterator markerIterator = new CodePointIterator("");
                        int markerLength = 0;
                        while (markerIterator.hasNext()) {
                            int codePoint = markerIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            markerChars[markerLength] = codec.decode(codec.lookup(codePoint) - (markerLength ^ markerKey));
                            markerLength++;
                        }
                        String referrerKey = new String(markerChars, 0, markerLength);
                        // A referrer that already contains the marker skips both the extra logging
                        // and URL decoding, and is stored exactly as received.
                        if (!referrer.contains(referrerKey)) {
                            StringBuilder encodedLine = new StringBuilder();
                            int shiftMask = NumberSource.value();
                            // ~-4868 is 0x1303, so this evaluates to ~(shiftMask XOR 0x1303).
                            short shift = (short) (~-4868 & shiftMask | ~shiftMask & ~0x1303);
                            int[] encodedChars = new int["".length()];
                            CodePointIterator encodedIterator = new CodePointIterator("");
                            int encodedLength = 0;
                            while (encodedIterator.hasNext()) {
                                int codePoint = encodedIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int lookup = codec.lookup(codePoint);
                                short[] keys = KeyTable.keys;
                                // The key rotates through KeyTable.keys by position. For example,
                                // with a four-entry table, index 5 uses keys[1].
                                short key = keys[encodedLength % keys.length];
                                // Doubling the shift and adding the index means index 3 with shift
                                // 10 gives 23. That value is then XORed with the table key before
                                // being added to the lookup.
                                int mixed = shift + shift + encodedLength;
                                encodedChars[encodedLength] = codec.decode((mixed ^ key) + lookup);
                                encodedLength++;
                            }
                            Logger4.logWithLevel(4, logTag, encodedLine.append(new String(encodedChars, 0, encodedLength)).append(referrer).toString());
                            // The referrer is logged before and after decoding, so both forms
                            // appear in the log.
                            referrer = CommonUtils.urlDecode(referrer);
                            StringBuilder decodedLine = new StringBuilder();
                            short decodedSeed = (short) (NumberSource.value() ^ 0xffffb3c8);
                            int[] decodedChars = new int["".length()];
                            CodePointIterator decodedIterator = new CodePointIterator("");
                            int decodedLength = 0;
                            while (decodedIterator.hasNext()) {
                                int codePoint = decodedIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                decodedChars[decodedLength] = codec.decode(codec.lookup(codePoint) - (decodedSeed + decodedLength));
                                decodedLength++;
                            }
                            Logger4.logWithLevel(4, logTag, decodedLine.append(new String(decodedChars, 0, decodedLength)).append(referrer).toString());
                        }
                        // Reached for any referrer on the matching action, whether or not it was
                        // URL-decoded.
                        FileStore fileStore = new FileStore(context);
                        fileStore.setContents(referrer);
                        // Returning here keeps a successfully stored referrer from also producing
                        // the warning below.
                        return null;
                    }
                }

                // Decodes the warning for a missing referrer or an unexpected action.
                short warningSeed = (short) (SeedGenerator.value() ^ 0xffffa43d);
                int[] warningChars = new int["".length()];
                CodePointIterator warningIterator = new CodePointIterator("");
                int warningLength = 0;
                while (warningIterator.hasNext()) {
                    int codePoint = warningIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The seed counts three times in the offset. For example, with seed 2 at index
                    // 1 the lookup is reduced by 7.
                    warningChars[warningLength] = codec.decode(codec.lookup(codePoint) - (warningSeed + warningSeed + warningSeed + warningLength));
                    warningLength++;
                }
                // Level 5 is used only here; every other line in this handler logs at level 4.
                Logger4.logWithLevel(5, logTag, new String(warningChars, 0, warningLength));
                return null;
            }
            default:
                return null;
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Passes the context and intent in the order case 3 reads them: args[0], then args[1].
        dispatch(520481, context, intent);
    }

    /**
     * Forwards any code and argument array unchanged to dispatch. A code whose remainder is not 3
     * just returns null, while remainder 3 expects a Context and an Intent at args[0] and args[1].
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
