/*
 * Runs request/response exchanges with a remote component and hands reply Bundles back to callers.
 * A request either goes through zzab's task API or takes a legacy path. On that path it gets a
 * request id from the shared counter zzcm and is registered in zzcz with a TaskCompletionSource.
 * It is then sent as an Intent through a remote Messenger (zzdb or zzdc), a broadcast or a started
 * service, and the caller waits up to 30 seconds. Replies arrive as Messages carrying Intents; the
 * request id is parsed out and the matching source is completed. The zz-named wrappers forward to
 * dispatch or dispatchStatic, which pick a body by integer id.
 */
package com.google.firebase.iid;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.media.a;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.concurrent.GuardedBy;

import app.util.ApkSignatureUtils;
import app.util.BinaryUtils;
import app.util.BufferCodec;
import app.util.ByteCodec;
import app.util.CallbackMap;
import app.util.CharCodec;
import app.util.CharTable;
import app.util.ClassNameDecoder;
import app.util.CodePointIterator;
import app.util.CodecKt;
import app.util.CompatUtils;
import app.util.ConstantPoolB;
import app.util.ConstantPoolC;
import app.util.ConstantPoolF;
import app.util.IntSourceB;
import app.util.JobRunner;
import app.util.KeyTable;
import app.util.NumberSource;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.StringDecoderB;

/**
 * All instances share the static counter and PendingIntent; each instance owns its own
 * pending-callback map, reply Messenger and learned remote channels.
 */
public final class zzas {
  /**
   * Next request id. It is read and bumped only under the zzas.class lock, so ids are unique
   * across instances in the process. Being an int, it wraps from Integer.MAX_VALUE to
   * Integer.MIN_VALUE.
   */
  public static int zzcm;
  /**
   * Broadcast PendingIntent built lazily under the zzas.class lock by the static body that
   * attaches it to outgoing intents; once set it is reused and never rebuilt.
   */
  public static PendingIntent zzcy;
  /**
   * Remote Messenger learned from an incoming reply intent; when non-null it is the first channel
   * tried for sending a request.
   */
  public Messenger zzdb;
  /**
   * Second remote channel, of type zzm, learned the same way; it is used only when zzdb is null.
   */
  public zzm zzdc;
  @GuardedBy("responseCallbacks")
  public final CallbackMap<String, TaskCompletionSource<Bundle>> zzcz = new CallbackMap<>();
  /**
   * Context used to get zzab, build the PendingIntent, send broadcasts and start services.
   */
  public final Context zzag;
  /**
   * Configuration consulted for zzaf(), compared against 12000000 to choose the task path, and
   * zzac(), where 0 aborts the legacy send and 2 selects broadcast delivery.
   */
  public final zzam zzav;
  /**
   * Local reply Messenger, added to every legacy request intent so that the remote side can answer
   * into this object.
   */
  public Messenger zzda;

  /**
   * Building the Messenger here ties its handler to the main looper, so replies are handled on the
   * main thread whatever thread constructs this object.
   */
  public zzas(Context context, zzam config) {
    this.zzag = context;
    zzav = config;
    zzda = new Messenger(new zzav(this, Looper.getMainLooper()));
  }

  private static void zza(Context context, Intent intent) {
    dispatchStatic(37180, context, intent);
  }

  public static void zza(zzas rpc, Message message) {
    dispatchStatic(302731, rpc, message);
  }

  private final void zza(String requestId, Bundle response) {
    dispatch(334598, requestId, response);
  }

  private static String zzah() {
    return (String) dispatchStatic(387709);
  }

  private final void zzb(Message message) {
    dispatch(90294, message);
  }

  private final Bundle zzd(Bundle request) {
    return (Bundle) dispatch(456754, request);
  }

  private final Bundle zze(Bundle request) {
    return (Bundle) dispatch(26564, request);
  }

  // Routes instance calls by id to their bodies.
  private Object dispatch(int id, Object... args) {
    // Any Throwable raised by a body, checked or not, leaves through rethrow unchanged rather than
    // wrapped. For example, the IOException from the legacy send reaches callers as IOException.
    try {
      Bundle bundle = null;
      // The case is picked by id modulo a divisor that is recomputed on every call from
      // SeedCipherState.nextValue(); a result with no matching case falls to default and returns
      // null.
      switch (id % (0xc90034ea ^ SeedCipherState.nextValue())) {
        // Takes one request Bundle. The task API is used only when zzaf() is at least 12000000;
        // otherwise control goes straight to zzd at the end of this case.
        case 1:
        {
          Bundle request = (Bundle) args[0];
          // For example, zzaf() of 11999999 skips to zzd below, while 12000000 takes the task path
          // and never reaches that final zzd call unless the task fails with code 4.
          if (zzav.zzaf() >= 12000000) {
            Task<Bundle> task = zzab.zzc(this.zzag).zzb(1, request);
            try {
              // Blocks the calling thread until the task completes; on success its Bundle is the
              // result and no fallback runs.
              bundle = Tasks.await(task);
              break;
            } catch (InterruptedException | ExecutionException e) {
              // The log tag is built one code point at a time: each value from CharCodec gets
              // (index XOR tagKey) added to it, and tagKey is the seed XOR 0x1783.
              int tagSeed = SeedCipherState.nextValue();
              short tagKey = (short) (~6019 & tagSeed | ~tagSeed & 0x1783);
              int[] tagChars = new int["".length()];
              CodePointIterator tagIterator = new CodePointIterator("");
              int tagLength = 0;
              while (tagIterator.hasNext()) {
                int codePoint = tagIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.lookup(codePoint);
                int sum = ~tagLength & tagKey | ~tagKey & tagLength;
                // Adds value to sum without the + operator: XOR gives the bits without carry and
                // AND shifted left gives the carries, repeated until no carry is left. Example:
                // sum 5, value 3 goes 6/2, then 4/4, then 8/0, giving 8.
                while (value != 0) {
                  int partial = sum ^ value;
                  value = (sum & value) << 1;
                  sum = partial;
                }
                tagChars[tagLength] = codec.toChar(sum);
                // The same carry loop adds 1 to tagLength, so each pass writes the next slot of
                // tagChars.
                int carry = 1;
                while (carry != 0) {
                  int next = tagLength ^ carry;
                  carry = (tagLength & carry) << 1;
                  tagLength = next;
                }
              }
              // Level 3 is Log.DEBUG; the message below is only assembled when that level is
              // enabled for the tag.
              if (Log.isLoggable(new String(tagChars, 0, tagLength), 3)) {
                String error = String.valueOf(e);
                int length = error.length();
                // (length & 0x16) + (length | 0x16) equals length + 22. For example, length 10
                // gives 2 + 30 = 32 as the capacity.
                StringBuilder builder = new StringBuilder((length & 0x16) + (length | 0x16));
                int prefixSeed = SeedGenerator.nextValue();
                short prefixKey = (short) (~-7597 & prefixSeed | ~prefixSeed & ~0x1dac);
                int stepSeed = SeedGenerator.nextValue();
                short prefixStep = (short) (~-19902 & stepSeed | ~stepSeed & ~0x4dbd);
                int[] prefixChars = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                  int codePoint = prefixIterator.nextCodePoint();
                  CharCodec codec = CharCodec.forCodePoint(codePoint);
                  int value = codec.lookup(codePoint);
                  int product = prefixLength * prefixStep;
                  // Each prefix character is value minus (index * prefixStep XOR prefixKey); the
                  // AND/OR form is XOR.
                  prefixChars[prefixLength] = codec.toChar(value - ((product | prefixKey) & (~product | ~prefixKey)));
                  // (n & 1) + (n | 1) equals n + 1. For example, n 4 gives 0 + 5 = 5.
                  prefixLength = (prefixLength & 1) + (prefixLength | 1);
                }
                builder.append(new String(prefixChars, 0, prefixLength)).append(error).toString();
              }
              // Error code 4 means the IPC route is unsupported; fall back to the legacy route.
              if (e.getCause() instanceof zzak && ((zzak) e.getCause()).getErrorCode() == 4) {
                bundle = zzd(request);
                break;
              }
              // Any other failure, including an interrupt, yields a null result instead of an
              // exception.
              bundle = null;
              break;
            }
          }
          // Reached only when zzaf() is below 12000000.
          bundle = zzd(request);
          break;
        }
        // Takes a request id and a reply Bundle, and completes the pending source registered under
        // that id.
        case 5:
        {
          String requestId = (String) args[0];
          Bundle response = (Bundle) args[1];
          CallbackMap<String, TaskCompletionSource<Bundle>> callbacks;
          callbacks = this.zzcz;
          synchronized (callbacks) {
            // Removing under the lock means a second reply with the same id finds nothing, so a
            // source is completed here at most once.
            TaskCompletionSource<Bundle> source = this.zzcz.remove(requestId);
            // No entry for this id: the request already ended, through a timeout or an earlier
            // reply, or the id was never registered. The reply is dropped.
            if (source == null) {
              int keySeed = SeedGenerator.nextValue();
              short key = (short) ((keySeed | 0xfffff3cd) & (~keySeed | ~-3123));
              short step = (short) (SeedGenerator.nextValue() ^ 0xffff9eaa);
              int[] chars = new int["".length()];
              CodePointIterator iterator = new CodePointIterator("");
              int length = 0;
              while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.lookup(codePoint);
                int sum = length * step ^ key;
                while (value != 0) {
                  int partial = sum ^ value;
                  value = (sum & value) << 1;
                  sum = partial;
                }
                chars[length] = codec.toChar(sum);
                length++;
              }
              new String(chars, 0, length);
              String message = ClassNameDecoder.decodeString("",
                  (short) (CharTable.nextValue() ^ 0x7efc));
              String id2 = String.valueOf(requestId);
              if (id2.length() != 0) {
                message.concat(id2);
              } else {
                new String(message);
              }
              break;
            }
            // Completing the source wakes the thread blocked in Tasks.await in the legacy send
            // body.
            source.setResult(response);
            break;
          }
        }
        // Handles one incoming Message. When its obj is an Intent, the body first learns remote
        // channels from it, then routes a result or an error to the pending request or requests.
        case 7:
        {
          Message message = (Message) args[0];
          if (message != null) {
            Object payload = message.obj;
            if (payload instanceof Intent) {
              Intent intent = (Intent) payload;
              // Sets the class loader used to unparcel the extras; this is needed before the
              // parcelable below can be read as a zzm.
              intent.setExtrasClassLoader(new zzm.zza());
              int hasSeed = CharTable.nextValue();
              // Both channel fields are changed only when the intent carries this extra. Each
              // instanceof check runs, so a value of one type updates only its own field and
              // leaves the other as it was.
              if (intent.hasExtra(StringDecoderB.decodeKey("",
                  (short) (~18855 & hasSeed | ~hasSeed & 0x49a7)))) {
                int keySeed = CharTable.nextValue();
                short key = (short) ((keySeed | 0x5b6a) & (~keySeed | ~23402));
                int offsetSeed = CharTable.nextValue();
                short offset = (short) ((offsetSeed | 0x23ee) & (~offsetSeed | ~9198));
                int[] keyChars = new int["".length()];
                CodePointIterator keyIterator = new CodePointIterator("");
                int keyLength = 0;
                while (keyIterator.hasNext()) {
                  int codePoint = keyIterator.nextCodePoint();
                  CharCodec codec = CharCodec.forCodePoint(codePoint);
                  int value = codec.lookup(codePoint);
                  int shift = key + keyLength;
                  // shift is key + index, and each character is (shift + value) - offset, written
                  // with the AND/OR sum identity.
                  keyChars[keyLength] = codec.toChar((shift & value) + (shift | value) - offset);
                  int carry = 1;
                  while (carry != 0) {
                    int next = keyLength ^ carry;
                    carry = (keyLength & carry) << 1;
                    keyLength = next;
                  }
                }
                Parcelable messenger = intent.getParcelableExtra(new String(keyChars, 0, keyLength));
                if (messenger instanceof zzm) {
                  zzdc = (zzm) messenger;
                }
                if (messenger instanceof Messenger) {
                  this.zzdb = (Messenger) messenger;
                }
              }
              // This is the same Intent object as intent above, re-read from message.obj.
              Intent response = (Intent) message.obj;
              String action = response.getAction();
              short actionKey = (short) (ConstantPoolB.nextValue() ^ 0x73db);
              int[] actionChars = new int["".length()];
              CodePointIterator actionIterator = new CodePointIterator("");
              int actionLength = 0;
              while (actionIterator.hasNext()) {
                int codePoint = actionIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.lookup(codePoint);
                // doubled is 2 * actionKey, and each character is value - (doubled + index). For
                // example, key 3 at index 2 subtracts 8.
                int doubled = (actionKey & actionKey) + (actionKey | actionKey);
                actionChars[actionLength] = codec.toChar(value - ((doubled & actionLength) + (doubled | actionLength)));
                actionLength++;
              }
              // An intent with any other action is not treated as a reply; the case ends without
              // touching zzcz.
              if (!new String(actionChars, 0, actionLength).equals(action)) {
                int tagSeed = ConstantPoolF.nextValue();
                if (Log.isLoggable(StringDecoderB.decodeKeyPair("",
                    (short) ((tagSeed | 0x2cde) & (~tagSeed | ~11486)), (short) (ConstantPoolF.nextValue() ^ 0x175)),
                    3)) {
                  int tableSeed = SeedGenerator.nextValue();
                  KeyTable.decode("",
                      (short) ((tableSeed | 0xffffe3ae) & (~tableSeed | ~-7250)));
                  int prefixSeed = ConstantPoolF.nextValue();
                  String prefix = ApkSignatureUtils.decryptString("",
                      (short) ((prefixSeed | 0x5546) & (~prefixSeed | ~21830)),
                      (short) (ConstantPoolF.nextValue() ^ 0x7910));
                  String actionText = String.valueOf(action);
                  if (actionText.length() != 0) {
                    prefix.concat(actionText);
                    break;
                  }
                  new String(prefix);
                }
                break;
              }
              // idKey is the seed XOR 0x757a.
              int idSeed = IntSourceB.nextValue();
              short idKey = (short) (~-30075 & idSeed | ~idSeed & ~0x757a);
              int[] idChars = new int["".length()];
              CodePointIterator idIterator = new CodePointIterator("");
              int idLength = 0;
              while (idIterator.hasNext()) {
                int codePoint = idIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.lookup(codePoint);
                // The carry loop below makes sum equal 3 * idKey, and each character is that plus
                // index plus value.
                int sum = idKey + idKey;
                int addend = idKey;
                while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
                }
                idChars[idLength] = codec.toChar(sum + idLength + value);
                idLength = (idLength & 1) + (idLength | 1);
              }
              String requestId = response.getStringExtra(new String(idChars, 0, idLength));
              // When the first id extra is absent, a second extra name is tried before the intent
              // is treated as an error reply.
              if (requestId == null) {
                int altSeed = SeedGenerator.nextValue();
                int altSeed2 = SeedGenerator.nextValue();
                requestId = response.getStringExtra(ByteCodec.decode("",
                    (short) ((altSeed | 0xffffa83f) & (~altSeed | ~-22465)),
                    (short) ((altSeed2 | 0xffff8339) & (~altSeed2 | ~-31943))));
              }
              // No request id under either name: the intent can only be an error reply.
              if (requestId == null) {
                int errorSeed = ConstantPoolB.nextValue();
                int errorSeed2 = ConstantPoolB.nextValue();
                String error = response.getStringExtra(BufferCodec.decodeLookupString("",
                    (short) (~24200 & errorSeed | ~errorSeed & 0x5e88),
                    (short) ((errorSeed2 | 0x5bc7) & (~errorSeed2 | ~23495))));
                // Neither an id nor an error is present, so the reply cannot be matched to any
                // request and is dropped.
                if (error == null) {
                  int missingSeed = ConstantPoolC.nextValue();
                  int missingSeed2 = ConstantPoolC.nextValue();
                  CodecKt.decodeString("",
                      (short) (~-28111 & missingSeed | ~missingSeed & ~0x6dce),
                      (short) ((missingSeed2 | 0xffffc6f4) & (~missingSeed2 | ~-14604)));
                  String extras = String.valueOf(response.getExtras());
                  // The builder capacity is the extras' text length plus 49.
                  int capacity = extras.length() + 49;
                  StringBuilder builder = new StringBuilder(capacity);
                  int maskSeed = ConstantPoolF.nextValue();
                  builder.append(StringDecoderB.decodeMasked("",
                      (short) (~7500 & maskSeed | ~maskSeed & 0x1d4c))).append(extras).toString();
                  break;
                }
                int logSeed = NumberSource.nextValue();
                int logSeed2 = NumberSource.nextValue();
                if (Log.isLoggable(CompatUtils.decodeTag("",
                    (short) (~-5953 & logSeed | ~logSeed & ~0x1740),
                    (short) (~-17444 & logSeed2 | ~logSeed2 & ~0x4423)), 3)) {
                  int prepareSeed = NumberSource.nextValue();
                  CompatUtils.prepare("",
                      (short) ((prepareSeed | 0xffff87c3) & (~prepareSeed | ~-30781)));
                  int errorKeySeed = SeedCipherState.nextValue();
                  short errorKey = (short) (~8438 & errorKeySeed | ~errorKeySeed & 0x20f6);
                  int[] errorChars = new int["".length()];
                  CodePointIterator errorIterator = new CodePointIterator("");
                  int errorLength = 0;
                  while (errorIterator.hasNext()) {
                    int codePoint = errorIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.lookup(codePoint);
                    short[] keys = KeyTable.keys;
                    // The mask cycles through KeyTable.keys by index. For example, with four keys,
                    // index 5 uses keys[1].
                    short mask = keys[errorLength % keys.length];
                    int doubled = errorKey + errorKey;
                    // Because + binds tighter than ^, each character is value + (mask XOR (2 *
                    // errorKey + index)).
                    errorChars[errorLength] = codec.toChar((mask ^ (doubled & errorLength) + (doubled | errorLength)) + value);
                    errorLength = (errorLength & 1) + (errorLength | 1);
                  }
                  String errorMessage = new String(errorChars, 0, errorLength);
                  if (error.length() != 0) {
                    errorMessage.concat(error);
                  } else {
                    new String(errorMessage);
                  }
                }
                short prefixKey = (short) (ConstantPoolB.nextValue() ^ 0x7a27);
                int[] prefixChars = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                  int codePoint = prefixIterator.nextCodePoint();
                  CharCodec codec = CharCodec.forCodePoint(codePoint);
                  prefixChars[prefixLength] = codec.toChar(codec.lookup(codePoint)
                      - ((prefixKey & prefixLength) + (prefixKey | prefixLength)));
                  int carry = 1;
                  while (carry != 0) {
                    int next = prefixLength ^ carry;
                    carry = (prefixLength & carry) << 1;
                    prefixLength = next;
                  }
                }
                // Only an error with this prefix can name a single request; any other error goes
                // to every pending request further down.
                if (error.startsWith(new String(prefixChars, 0, prefixLength))) {
                  int splitSeed = ConstantPoolF.nextValue();
                  String[] parts = error.split(KeyTable.decodeShifted("",
                      (short) ((splitSeed | 0x761e) & (~splitSeed | ~30238))));
                  // Requires at least four parts and parts[1] equal to the decoded marker. For
                  // example, a split into five parts uses parts[2] as the target id and parts[3]
                  // as the content, and ignores parts[4].
                  if (parts.length > 3 && BinaryUtils.decode("",
                      (short) (ConstantPoolC.nextValue() ^ 0xffffc99f),
                      (short) (ConstantPoolC.nextValue() ^ 0xffffce8c)).equals(parts[1])) {
                    String targetId = parts[2];
                    String content = parts[3];
                    if (content.startsWith(ClassNameDecoder.decodeString("",
                        (short) (IntSourceB.nextValue() ^ 0xffff8cdc)))) {
                      // Drops exactly one leading character, whatever the length of the checked
                      // prefix.
                      content = content.substring(1);
                    }
                    int extraSeed = ConstantPoolF.nextValue();
                    short extraKey = (short) ((extraSeed | 0x5b6f) & (~extraSeed | ~23407));
                    int[] extraChars = new int["".length()];
                    CodePointIterator extraIterator = new CodePointIterator("");
                    int extraLength = 0;
                    while (extraIterator.hasNext()) {
                      int codePoint = extraIterator.nextCodePoint();
                      CharCodec codec = CharCodec.forCodePoint(codePoint);
                      int value = codec.lookup(codePoint);
                      int sum = extraKey;
                      int addend = extraKey;
                      while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                      }
                      // The carry loop makes sum equal 2 * extraKey; shifted adds the index, and
                      // each character is shifted + value.
                      int shifted = (sum & extraLength) + (sum | extraLength);
                      extraChars[extraLength] = codec.toChar((shifted & value) + (shifted | value));
                      extraLength++;
                    }
                    // putExtra returns the same intent, so getExtras includes the content under
                    // the built key. Only targetId's request is completed.
                    zza(targetId, response.putExtra(new String(extraChars, 0, extraLength), content).getExtras());
                    break;
                  }
                  // A prefixed error that fails the part checks completes nothing; only the
                  // message text below is built.
                  short pairKey = (short) (SeedCipherState.nextValue() ^ 0x2d25);
                  int pairSeed = SeedCipherState.nextValue();
                  ClassNameDecoder.decodePair("", pairKey,
                      (short) ((pairSeed | 0x1e3f) & (~pairSeed | ~7743)));
                  int unexpectedSeed = ConstantPoolF.nextValue();
                  short unexpectedKey = (short) (~31869 & unexpectedSeed | ~unexpectedSeed & 0x7c7d);
                  int[] unexpectedChars = new int["".length()];
                  CodePointIterator unexpectedIterator = new CodePointIterator("");
                  int unexpectedLength = 0;
                  while (unexpectedIterator.hasNext()) {
                    int codePoint = unexpectedIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.lookup(codePoint);
                    int sum = unexpectedKey + unexpectedKey;
                    int addend = unexpectedLength;
                    while (addend != 0) {
                      int partial = sum ^ addend;
                      addend = (sum & addend) << 1;
                      sum = partial;
                    }
                    // sum is 2 * unexpectedKey + index, and each character is value - sum.
                    unexpectedChars[unexpectedLength] = codec.toChar(value - sum);
                    unexpectedLength = (unexpectedLength & 1) + (unexpectedLength | 1);
                  }
                  String unexpected = new String(unexpectedChars, 0, unexpectedLength);
                  if (error.length() != 0) {
                    unexpected.concat(error);
                    break;
                  }
                  new String(unexpected);
                  break;
                }
                // Any other error is delivered to every pending request.
                CallbackMap<String, TaskCompletionSource<Bundle>> callbacks;
                callbacks = this.zzcz;
                synchronized (callbacks) {
                  // Each pending request receives the same extras. Java monitors are reentrant, so
                  // a body reached from here that also locks zzcz proceeds without deadlock.
                  for (int i = 0; i < this.zzcz.size(); i++) {
                    zza(this.zzcz.keyAt(i), response.getExtras());
                  }
                  break;
                }
              }
              // The request id must match this pattern in full; group 1 supplies the id to
              // complete and group 2 a value that is copied into the extras.
              int patternSeed = ConstantPoolB.nextValue();
              Matcher matcher = Pattern.compile(StringDecoderB.decodeKeyPair("",
                  (short) (~796 & patternSeed | ~patternSeed & 0x31c), (short) (ConstantPoolB.nextValue() ^ 0x44f)))
                  .matcher(requestId);
              // An id that does not fully match the pattern is dropped, and no pending request is
              // completed.
              if (!matcher.matches()) {
                short tagKey = (short) (ConstantPoolB.nextValue() ^ 0x5181);
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                  int codePoint = tagIterator.nextCodePoint();
                  CharCodec codec = CharCodec.forCodePoint(codePoint);
                  // Each tag character is tagKey + index + value.
                  tagChars[tagLength] = codec.toChar(tagKey + tagLength + codec.lookup(codePoint));
                  int carry = 1;
                  while (carry != 0) {
                    int next = tagLength ^ carry;
                    carry = (tagLength & carry) << 1;
                    tagLength = next;
                  }
                }
                if (Log.isLoggable(new String(tagChars, 0, tagLength), 3)) {
                  int decryptSeed = NumberSource.nextValue();
                  ApkSignatureUtils.decryptString("",
                      (short) ((decryptSeed | 0xffffb2dd) & (~decryptSeed | ~-19747)),
                      (short) (NumberSource.nextValue() ^ 0xffffa58f));
                  int shiftSeed = IntSourceB.nextValue();
                  String unexpected = StringDecoderB.decodeShifted("",
                      (short) (~-13121 & shiftSeed | ~shiftSeed & ~0x3340));
                  if (requestId.length() != 0) {
                    unexpected.concat(requestId);
                    break;
                  }
                  new String(unexpected);
                }
                break;
              }
              String matchedId = matcher.group(1);
              String matchedValue = matcher.group(2);
              Bundle extras = response.getExtras();
              int keySeed = ConstantPoolF.nextValue();
              short key = (short) (~21252 & keySeed | ~keySeed & 0x5304);
              int offsetSeed = ConstantPoolF.nextValue();
              short offset = (short) ((offsetSeed | 0x7b1a) & (~offsetSeed | ~31514));
              int[] keyChars = new int[""
                  .length()];
              CodePointIterator keyIterator = new CodePointIterator("");
              int keyLength = 0;
              while (keyIterator.hasNext()) {
                int codePoint = keyIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.lookup(codePoint);
                // The first carry loop forms key + index, and the second adds offset to value
                // minus that. Each character is therefore value - key - index + offset.
                int sum = key;
                int addend = keyLength;
                while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
                }
                int difference = value - sum;
                int offsetAddend = offset;
                while (offsetAddend != 0) {
                  int partial = difference ^ offsetAddend;
                  offsetAddend = (difference & offsetAddend) << 1;
                  difference = partial;
                }
                keyChars[keyLength] = codec.toChar(difference);
                keyLength = (keyLength & 1) + (keyLength | 1);
              }
              extras.putString(new String(keyChars, 0, keyLength), matchedValue);
              // Completes only the request named by group 1, with group 2 stored under the built
              // key.
              zza(matchedId, extras);
              break;
            }
          }
          // Reached only when the message is null or its obj is not an Intent; no pending request
          // is touched on this path.
          int trailingSeed = ConstantPoolF.nextValue();
          BufferCodec.decodeLookupString("", (short) (~18327 & trailingSeed | ~trailingSeed & 0x4797),
              (short) (ConstantPoolF.nextValue() ^ 0x3743));
          int trailingKeySeed = NumberSource.nextValue();
          short trailingKey = (short) ((trailingKeySeed | 0xfffff588) & (~trailingKeySeed | ~-2680));
          int trailingOffsetSeed = NumberSource.nextValue();
          short trailingOffset = (short) (~-24180 & trailingOffsetSeed | ~trailingOffsetSeed & ~0x5e73);
          int[] trailingChars = new int[""
              .length()];
          CodePointIterator trailingIterator = new CodePointIterator("");
          int trailingLength = 0;
          while (trailingIterator.hasNext()) {
            int codePoint = trailingIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.lookup(codePoint);
            int sum = trailingKey;
            int addend = trailingLength;
            while (addend != 0) {
              int partial = sum ^ addend;
              addend = (sum & addend) << 1;
              sum = partial;
            }
            // Each character is key + index + value + trailingOffset, with the last addition in
            // the AND/OR form.
            int shifted = sum + value;
            trailingChars[trailingLength] = codec.toChar((shifted & trailingOffset) + (shifted | trailingOffset));
            int carry = 1;
            while (carry != 0) {
              int next = trailingLength ^ carry;
              carry = (trailingLength & carry) << 1;
              trailingLength = next;
            }
          }
          new String(trailingChars, 0, trailingLength);
          break;
        }
        // Wraps zze with one retry. A null first reply is returned as is, and a reply without the
        // retry key is returned unchanged.
        case 8:
        {
          Bundle request = (Bundle) args[0];
          bundle = zze(request);
          if (bundle != null) {
            int retrySeed = NumberSource.nextValue();
            short retryKey = (short) ((retrySeed | 0xffffdaab) & (~retrySeed | ~-9557));
            int[] retryChars = new int["".length()];
            CodePointIterator retryIterator = new CodePointIterator("");
            int retryLength = 0;
            while (retryIterator.hasNext()) {
              int codePoint = retryIterator.nextCodePoint();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              // Each character is value + (retryKey XOR index).
              retryChars[retryLength] = codec.toChar(((retryKey | retryLength) & (~retryKey | ~retryLength)) + codec.lookup(codePoint));
              retryLength = (retryLength & 1) + (retryLength | 1);
            }
            String retryExtra = new String(retryChars, 0, retryLength);
            // Retry once when the response asks for it.
            if (bundle.containsKey(retryExtra)) {
              bundle = zze(request);
              // A second reply that still carries the key counts as failure, so at most two sends
              // happen and the result is null.
              if (bundle != null && bundle.containsKey(retryExtra)) {
                bundle = null;
              }
            }
          }
          break;
        }
        // Legacy send: registers a pending source under a fresh id, builds and sends the request
        // intent, then blocks for the reply.
        case 9:
        {
          Bundle request = (Bundle) args[0];
          String requestId = zzah();
          TaskCompletionSource<Bundle> source = new TaskCompletionSource<>();
          // Registering before sending ensures that a fast reply handled on the main looper
          // already finds its source.
          synchronized (this.zzcz) {
            this.zzcz.put(requestId, source);
          }
          // zzac() of 0 aborts with an IOException before any intent is built or sent.
          if (zzav.zzac() == 0) {
            short missingKey = (short) (CharTable.nextValue() ^ 0x75a0);
            int missingSeed = CharTable.nextValue();
            String missing = CodecKt.decodeString("",
                missingKey, (short) ((missingSeed | 0x1fb3) & (~missingSeed | ~8115)));
            throw new IOException(missing);
          }
          Intent intent = new Intent();
          short packageKey = (short) (SeedGenerator.nextValue() ^ 0xffffdedd);
          int packageSeed = SeedGenerator.nextValue();
          short packageStep = (short) ((packageSeed | 0xffffadac) & (~packageSeed | ~-21076));
          int[] packageChars = new int["".length()];
          CodePointIterator packageIterator = new CodePointIterator("");
          int packageLength = 0;
          while (packageIterator.hasNext()) {
            int codePoint = packageIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.lookup(codePoint);
            int product = packageLength * packageStep;
            // Each package character is value minus (packageKey XOR index * packageStep).
            packageChars[packageLength] = codec.toChar(value - (~packageKey & product | ~product & packageKey));
            int carry = 1;
            while (carry != 0) {
              int next = packageLength ^ carry;
              carry = (packageLength & carry) << 1;
              packageLength = next;
            }
          }
          intent.setPackage(new String(packageChars, 0, packageLength));
          // zzac() of 2 selects this action and, further down, broadcast delivery; any other
          // non-zero value uses the other action and startService.
          if (zzav.zzac() == 2) {
            int actionSeed = IntSourceB.nextValue();
            short actionKey = (short) ((actionSeed | 0xffffa9d5) & (~actionSeed | ~-22059));
            int[] actionChars = new int["".length()];
            CodePointIterator actionIterator = new CodePointIterator("");
            int actionLength = 0;
            while (actionIterator.hasNext()) {
              int codePoint = actionIterator.nextCodePoint();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              // Each action character is value minus (index XOR actionKey).
              actionChars[actionLength] = codec.toChar(codec.lookup(codePoint) - (~actionLength & actionKey | ~actionKey & actionLength));
              int carry = 1;
              while (carry != 0) {
                int next = actionLength ^ carry;
                carry = (actionLength & carry) << 1;
                actionLength = next;
              }
            }
            intent.setAction(new String(actionChars, 0, actionLength));
          } else {
            int actionSeed = ConstantPoolC.nextValue();
            short actionKey = (short) (~-9934 & actionSeed | ~actionSeed & ~0x26cd);
            int[] actionChars = new int[""
                .length()];
            CodePointIterator actionIterator = new CodePointIterator("");
            int actionLength = 0;
            while (actionIterator.hasNext()) {
              int codePoint = actionIterator.nextCodePoint();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.lookup(codePoint);
              short[] keys = KeyTable.keys;
              short mask = keys[actionLength % keys.length];
              int sum = actionKey;
              int addend = actionKey;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              int indexAddend = actionLength;
              while (indexAddend != 0) {
                int partial = sum ^ indexAddend;
                indexAddend = (sum & indexAddend) << 1;
                sum = partial;
              }
              // sum is 2 * actionKey + index, mixed is sum XOR the cycling KeyTable mask, and each
              // character is mixed + value.
              int mixed = ~sum & mask | ~mask & sum;
              actionChars[actionLength] = codec.toChar((mixed & value) + (mixed | value));
              actionLength = (actionLength & 1) + (actionLength | 1);
            }
            intent.setAction(new String(actionChars, 0, actionLength));
          }
          // The request's keys are copied first, so extras put after this line win over same-named
          // keys from the request.
          intent.putExtras(request);
          zza(this.zzag, intent);
          short idKey = (short) (CharTable.nextValue() ^ 0xba0);
          int[] idChars = new int["".length()];
          CodePointIterator idIterator = new CodePointIterator("");
          int idLength = 0;
          while (idIterator.hasNext()) {
            int codePoint = idIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            idChars[idLength] = codec.toChar(codec.lookup(codePoint) - (idKey + idLength));
            int carry = 1;
            while (carry != 0) {
              int next = idLength ^ carry;
              carry = (idLength & carry) << 1;
              idLength = next;
            }
          }
          String idExtra = new String(idChars, 0, idLength);
          int capacity = a.c(requestId, 5);
          int separatorSeed = ConstantPoolC.nextValue();
          String separator = KeyTable.decodeShifted("", (short) (~-25212 & separatorSeed | ~separatorSeed & ~0x627b));
          int suffixSeed = NumberSource.nextValue();
          // The id extra's value is built by a.h from the separator, requestId and a decoded
          // suffix. The reply handler later matches request ids against its pattern to find the
          // source to complete.
          intent.putExtra(idExtra,
              a.h(capacity, separator, requestId,
              BinaryUtils.decode("\f", (short) ((suffixSeed | 0xfffff1b7) & (~suffixSeed | ~-3657)),
              (short) (NumberSource.nextValue() ^ 0xffffd597))));
          short tagKey = (short) (NumberSource.nextValue() ^ 0xffffc7e5);
          int[] tagChars = new int["".length()];
          CodePointIterator tagIterator = new CodePointIterator("");
          int tagLength = 0;
          while (tagIterator.hasNext()) {
            int codePoint = tagIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.lookup(codePoint);
            short[] keys = KeyTable.keys;
            short mask = keys[tagLength % keys.length];
            int sum = tagKey;
            int addend = tagLength;
            while (addend != 0) {
              int partial = sum ^ addend;
              addend = (sum & addend) << 1;
              sum = partial;
            }
            // Each tag character is value minus (mask XOR (tagKey + index)).
            tagChars[tagLength] = codec.toChar(value - ((mask | sum) & (~mask | ~sum)));
            tagLength++;
          }
          if (Log.isLoggable(new String(tagChars, 0, tagLength), 3)) {
            int logSeed = SeedCipherState.nextValue();
            short logKey = (short) (~7739 & logSeed | ~logSeed & 0x1e3b);
            int[] logChars = new int[""
                .length()];
            CodePointIterator logIterator = new CodePointIterator("");
            int logLength = 0;
            while (logIterator.hasNext()) {
              int codePoint = logIterator.nextCodePoint();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.lookup(codePoint);
              int doubled = (logKey & logKey) + (logKey | logKey);
              logChars[logLength] = codec.toChar((doubled & logLength) + (doubled | logLength) + value);
              int carry = 1;
              while (carry != 0) {
                int next = logLength ^ carry;
                carry = (logLength & carry) << 1;
                logLength = next;
              }
            }
            new String(logChars, 0, logLength);
            String extras = String.valueOf(intent.getExtras());
            int length = extras.length();
            // Adds 8 to the extras' text length with the carry loop; for example, 40 becomes 48.
            int addend = 8;
            while (addend != 0) {
              int partial = length ^ addend;
              addend = (length & addend) << 1;
              length = partial;
            }
            StringBuilder builder = new StringBuilder(length);
            short prefixKey = (short) (CharTable.nextValue() ^ 0x3b3d);
            int prefixSeed = CharTable.nextValue();
            builder.append(ClassNameDecoder.decodePair("", prefixKey, (short) ((prefixSeed | 0x70b) & (~prefixSeed | ~1803))))
                .append(extras).toString();
          }
          int messengerSeed = IntSourceB.nextValue();
          short messengerKey = (short) ((messengerSeed | 0xffffbe1b) & (~messengerSeed | ~-16869));
          int[] messengerChars = new int["".length()];
          CodePointIterator messengerIterator = new CodePointIterator("");
          int messengerLength = 0;
          while (messengerIterator.hasNext()) {
            int codePoint = messengerIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.lookup(codePoint);
            int sum = messengerKey;
            int addend = messengerKey;
            while (addend != 0) {
              int partial = sum ^ addend;
              addend = (sum & addend) << 1;
              sum = partial;
            }
            // Each character is value - (2 * messengerKey + index).
            messengerChars[messengerLength] = codec.toChar(value - (sum + messengerLength));
            messengerLength = (messengerLength & 1) + (messengerLength | 1);
          }
          // Carries zzda so that the remote side can send its reply straight back to this object's
          // main-looper handler.
          intent.putExtra(new String(messengerChars, 0, messengerLength), zzda);
          // A successful Messenger send leaves this block with break sent and skips the broadcast
          // or service fallback. If neither channel is known, or the send throws, control reaches
          // that fallback.
          sent: {
            // Prefer a messenger handed over by the remote side; fall back to the context.
            if (this.zzdb != null || zzdc != null) {
              Message message = Message.obtain();
              message.obj = intent;
              try {
                Messenger messenger = this.zzdb;
                if (messenger != null) {
                  messenger.send(message);
                  break sent;
                }
                zzdc.send(message);
                break sent;
              } catch (RemoteException e) {
                if (Log.isLoggable(StringDecoderB.decodeKeyPair("",
                    (short) (ConstantPoolB.nextValue() ^ 0x2ffc),
                    (short) (ConstantPoolB.nextValue() ^ 0x5fce)), 3)) {
                  int failSeed = IntSourceB.nextValue();
                  short failKey = (short) ((failSeed | 0xffffd6fd) & (~failSeed | ~-10499));
                  int[] failChars = new int["".length()];
                  CodePointIterator failIterator = new CodePointIterator("");
                  int failLength = 0;
                  while (failIterator.hasNext()) {
                    int codePoint = failIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.lookup(codePoint);
                    int sum = failKey;
                    int addend = failLength;
                    while (addend != 0) {
                      int partial = sum ^ addend;
                      addend = (sum & addend) << 1;
                      sum = partial;
                    }
                    // Each character is (failKey + index) + value.
                    failChars[failLength] = codec.toChar((sum & value) + (sum | value));
                    failLength++;
                  }
                  new String(failChars, 0, failLength);
                  short detailKey = (short) (ConstantPoolC.nextValue() ^ 0xffffa8e4);
                  int detailSeed = ConstantPoolC.nextValue();
                  short detailStep = (short) (~-14100 & detailSeed | ~detailSeed & ~0x3713);
                  int[] detailChars = new int[""
                      .length()];
                  CodePointIterator detailIterator = new CodePointIterator("");
                  int detailLength = 0;
                  while (detailIterator.hasNext()) {
                    int codePoint = detailIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.lookup(codePoint);
                    short[] keys = KeyTable.keys;
                    short mask = keys[detailLength % keys.length];
                    // shift is index * detailStep + detailKey, and each character is value minus
                    // (mask XOR shift).
                    int shift = detailLength * detailStep + detailKey;
                    detailChars[detailLength] = codec.toChar(value - ((mask | shift) & (~mask | ~shift)));
                    int carry = 1;
                    while (carry != 0) {
                      int next = detailLength ^ carry;
                      carry = (detailLength & carry) << 1;
                      detailLength = next;
                    }
                  }
                  new String(detailChars, 0, detailLength);
                }
              }
            }
            if (zzav.zzac() == 2) {
              // zzac() of 2 delivers by broadcast; any other value has already passed the zero
              // check and uses startService.
              this.zzag.sendBroadcast(intent);
            } else {
              Context context = this.zzag;
              try {
                JobRunner.ensureReady();
              } catch (Exception e) {
                // Ignored; the service is started regardless.
              }
              context.startService(intent);
            }
          }
          try {
            try {
              // Waits at most 30000 ms for the reply handler to complete the source.
              bundle = Tasks.await(source.getTask(), 30000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException | TimeoutException e) {
              StringDecoderB.decodeShifted("",
                  (short) (SeedCipherState.nextValue() ^ 0x5484));
              int timeoutSeed = ConstantPoolC.nextValue();
              int timeoutSeed2 = ConstantPoolC.nextValue();
              ByteCodec.decode("", (short) (~-12278 & timeoutSeed | ~timeoutSeed & ~0x2ff5),
                  (short) ((timeoutSeed2 | 0xffffa16a) & (~timeoutSeed2 | ~-24214)));
              int timeoutKeySeed = IntSourceB.nextValue();
              short timeoutKey = (short) (~-29782 & timeoutKeySeed | ~timeoutKeySeed & ~0x7455);
              int timeoutOffsetSeed = IntSourceB.nextValue();
              short timeoutOffset = (short) ((timeoutOffsetSeed | 0xffffbb9b) & (~timeoutOffsetSeed | ~-17509));
              int[] timeoutChars = new int["".length()];
              CodePointIterator timeoutIterator = new CodePointIterator("");
              int timeoutLength = 0;
              while (timeoutIterator.hasNext()) {
                int codePoint = timeoutIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.lookup(codePoint);
                int sum = timeoutKey;
                int addend = timeoutLength;
                while (addend != 0) {
                  int partial = sum ^ addend;
                  addend = (sum & addend) << 1;
                  sum = partial;
                }
                // Each character is value - (timeoutKey + index) - timeoutOffset.
                timeoutChars[timeoutLength] = codec.toChar(value - sum - timeoutOffset);
                int carry = 1;
                while (carry != 0) {
                  int next = timeoutLength ^ carry;
                  carry = (timeoutLength & carry) << 1;
                  timeoutLength = next;
                }
              }
              String timeoutMessage = new String(timeoutChars, 0, timeoutLength);
              throw new IOException(timeoutMessage);
            } catch (ExecutionException e) {
              // A failed task surfaces as an IOException whose cause is the ExecutionException.
              throw new IOException(e);
            }
          } finally {
            // Runs after a reply, a timeout or an error, so a late reply for this id finds no
            // entry and is dropped.
            synchronized (this.zzcz) {
              this.zzcz.remove(requestId);
            }
          }
          break;
        }
        default:
          // Ids whose remainder matches no case return null without running any body.
          return null;
      }
      return bundle;
    } catch (Throwable thrown) {
      // rethrow always throws; the throw keyword only tells the compiler the path ends here.
      throw rethrow(thrown);
    }
  }

  // Routes static calls by id to their bodies.
  public static Object dispatchStatic(int id, Object... args) {
    // Stays null for the bodies that return nothing; only the counter body sets it.
    String result = null;
    // Uses the same divisor formula as dispatch, recomputed from SeedCipherState on each call.
    switch (id % (0xc90034ea ^ SeedCipherState.nextValue())) {
      // Attaches the shared PendingIntent to an outgoing intent. The class lock makes concurrent
      // first callers build it only once.
      case 3:
      {
        Context context = (Context) args[0];
        Intent intent = (Intent) args[1];
        synchronized (zzas.class) {
          if (zzcy == null) {
            Intent pending = new Intent();
            int packageSeed = SeedCipherState.nextValue();
            short packageKey = (short) ((packageSeed | 0x3772) & (~packageSeed | ~14194));
            int[] packageChars = new int["".length()];
            CodePointIterator packageIterator = new CodePointIterator("");
            int packageLength = 0;
            while (packageIterator.hasNext()) {
              int codePoint = packageIterator.nextCodePoint();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              packageChars[packageLength] = codec.toChar(codec.lookup(codePoint) - (packageKey + packageLength));
              packageLength = (packageLength & 1) + (packageLength | 1);
            }
            pending.setPackage(new String(packageChars, 0, packageLength));
            // Built with requestCode 0 and flags 0 from an intent that carries only a package.
            zzcy = PendingIntent.getBroadcast(context, 0, pending, 0);
          }
          int extraSeed = NumberSource.nextValue();
          short extraKey = (short) ((extraSeed | 0xffffab49) & (~extraSeed | ~-21687));
          int[] extraChars = new int["".length()];
          CodePointIterator extraIterator = new CodePointIterator("");
          int extraLength = 0;
          while (extraIterator.hasNext()) {
            int codePoint = extraIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each character is value minus (3 * extraKey + index).
            extraChars[extraLength] = codec.toChar(codec.lookup(codePoint) - (extraKey + extraKey + extraKey + extraLength));
            extraLength = (extraLength & 1) + (extraLength | 1);
          }
          intent.putExtra(new String(extraChars, 0, extraLength), zzcy);
          break;
        }
      }
      // Forwards the Message to the given instance's zzb.
      case 4:
        ((zzas) args[0]).zzb((Message) args[1]);
        break;
      // Returns the current counter as a decimal string and stores it plus one. For example, zzcm
      // of 7 returns "7" and leaves 8.
      case 6:
        synchronized (zzas.class) {
          int current = zzas.zzcm;
          int carry = 1;
          int next = current;
          // Carry-loop increment; at Integer.MAX_VALUE it wraps the stored value to
          // Integer.MIN_VALUE.
          while (carry != 0) {
            int partial = next ^ carry;
            carry = (next & carry) << 1;
            next = partial;
          }
          zzas.zzcm = next;
          result = Integer.toString(current);
          break;
        }
      default:
        return null;
    }
    return result;
  }

  /**
   * An IOException raised inside dispatch reaches callers unwrapped, even though this method
   * declares no throws clause.
   */
  public final Bundle zzc(Bundle request) {
    return (Bundle) dispatch(21245, request);
  }

  /**
   * Exposes dispatch by raw id; an id whose remainder matches no case returns null.
   */
  public Object invoke(int id, Object... args) {
    return dispatch(id, args);
  }

  /**
   * Throws the given Throwable unchanged. The unchecked cast to T lets checked exceptions pass
   * without a throws clause, and the RuntimeException return type lets callers write throw
   * rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
