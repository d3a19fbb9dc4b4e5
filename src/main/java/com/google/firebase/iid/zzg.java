/*
 * Accepts a zze only from callers running under this process's UID, and otherwise throws a
 * SecurityException. If the held zzc's zzc method accepts the intent, the receiver is finished on
 * the calling thread. If not, a zzf wrapping this binder and the receiver is handed to zzae.zzt,
 * and that zzf later calls zzd and finishes the receiver. Instance and static calls route through
 * dispatch methods whose case is chosen by a number modulo a value mixed from
 * SeedCipherState.mask().
 */
package com.google.firebase.iid;

import android.os.Binder;
import android.os.Process;
import android.util.Log;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.NumberSource;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.StringDecryptor;

public final class zzg extends Binder {
    public final zzc zzae;

    public zzg(zzc delegate) {
        this.zzae = delegate;
    }

    /**
     * zzf uses this static accessor to reach the held zzc. It returns the field only when 116845
     * lands on case 3 of dispatchStatic, and null otherwise.
     */
    public static zzc zza(zzg binder) {
        return (zzc) dispatchStatic(116845, binder);
    }

    private Object dispatch(int item, Object... params) {
        switch (item % (0xc90034ea ^ SeedCipherState.mask())) {
            case 1: {
                zze receiver = (zze) params[0];
                // Only calls from this process are accepted.
                if (Binder.getCallingUid() == Process.myUid()) {
                    int tagSeed = SeedGenerator.next();
                    short tagKey = (short) (~-6693 & tagSeed | ~tagSeed & ~0x1a24);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // Each tag character is raised by twice tagKey plus its position; with
                        // tagKey 5, the character at position 2 goes up by 12.
                        int shift = tagKey + tagKey + tagLength;
                        tagChars[tagLength] = codec.encode(shift + value);
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    if (Log.isLoggable(tag, 3)) {
                        int logSeed = NumberSource.next();
                        CryptoUtils.transformStringWithKeys("",
                                (short) ((logSeed | 0xffffac54) & (~logSeed | ~-21420)),
                                (short) (NumberSource.next() ^ 0xffff9c72));
                    }
                    // When zzc returns true, the intent is handled here and the receiver is
                    // finished synchronously. When it returns false, both the handling and
                    // finish() move to the zzf task.
                    if (zzae.zzc(receiver.intent)) {
                        receiver.finish();
                    } else {
                        if (Log.isLoggable(tag, 3)) {
                            int messageSeed = ClassHashes.next();
                            short messageKey = (short) (~-4639 & messageSeed | ~messageSeed & ~0x121e);
                            int[] messageChars = new int["".length()];
                            CodePointIterator messageIterator = new CodePointIterator("");
                            int messageLength = 0;
                            while (messageIterator.hasNext()) {
                                int codePoint = messageIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                messageChars[messageLength] = codec.encode(codec.decode(codePoint)
                                        - (messageKey + messageKey + messageLength));
                                messageLength++;
                            }
                            new String(messageChars, 0, messageLength);
                        }
                        // The zzf keeps a reference to this binder so that, when it runs, it can
                        // fetch zzae through zza.
                        zzae.zzt.execute(new zzf(this, receiver));
                    }
                    return null;
                }
                // The two keys come from separate ClassHashes.next() calls, so the error text
                // depends on the values those calls return at this point.
                short baseKey = (short) (ClassHashes.next() ^ 0xffffb8c3);
                int stepSeed = ClassHashes.next();
                short stepKey = (short) (~-17026 & stepSeed | ~stepSeed & ~0x4281);
                int[] errorChars = new int["".length()];
                CodePointIterator errorIterator = new CodePointIterator("");
                int errorLength = 0;
                while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keyTable = StringDecryptor.keyTable;
                    short tableKey = keyTable[errorLength % keyTable.length];
                    // With baseKey 3, stepKey 2, position 4 and key-table entry 1, mixed is (6 +
                    // 8) XOR 1 = 15, which is added to that character's value.
                    int mixed = (baseKey + baseKey + errorLength * stepKey) ^ tableKey;
                    errorChars[errorLength] = codec.encode(mixed + value);
                    errorLength++;
                }
                String message = new String(errorChars, 0, errorLength);
                throw new SecurityException(message);
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int item, Object... params) {
        switch (item % (0xc90034ea ^ SeedCipherState.mask())) {
        case 3:
            return ((zzg) params[0]).zzae;
        default:
            return null;
        }
    }

    /**
     * Entry point for a receiver; the caller UID check and all further handling happen inside
     * dispatch.
     */
    public final void zza(zze receiver) {
        this.dispatch(254929, receiver);
    }

    public Object invoke(int item, Object... params) {
        return this.dispatch(item, params);
    }
}
