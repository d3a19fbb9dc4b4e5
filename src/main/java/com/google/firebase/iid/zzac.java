/*
 * Keeps one bound connection to a service on behalf of the client held in zzci. Requests are
 * queued, the first one starts a bind, and the queue is sent once the binder arrives. Replies come
 * back as Messages, and the service is unbound when nothing is left. Public methods forward to
 * dispatch, which picks a handler and locks this object around the shared fields. The int state
 * starts at 0 and is set to 1 just before binding and to 2 once the binder is wrapped. It becomes
 * 3 after an idle unbind and 4 after a failure; zzcg holds unsent requests and zzch holds sent
 * ones by id.
 */
package com.google.firebase.iid;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.BufferCodec;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.CodecKt;
import app.util.ApkSignatureUtils;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.CompatUtils;
import app.util.CodePointIterator;
import app.util.ClassNameDecoder;
import app.util.KeyTable;
import app.util.ConstantPoolB;
import app.util.ConstantPoolF;
import app.util.ConstantSourceF;
import app.util.IntSourceB;
import app.util.ConstantPoolC;
import app.util.StringDecoderB;

/**
 * Registered as the ServiceConnection in bindService and unbindService, so the platform's connect
 * and disconnect callbacks for that binding arrive on this object.
 */
public final class zzac implements ServiceConnection {

  /**
   * Owner of this connection; its zzab.zza accessor supplies what is passed to bindService and
   * unbindService, and zzab.zzb supplies the scheduler for the timeout task and the executor for
   * sending.
   */
  public final zzab zzci;
  
  /**
   * Takes the values 0 to 4 as set in dispatch; every read and write happens inside synchronized
   * (this), and any other value makes the state checks throw IllegalStateException.
   */
  @GuardedBy("this")
  public int state;
  
  /**
   * Requests accepted while in states 0, 1 or 2 wait here in arrival order; on failure each one is
   * handed the error and the queue is cleared.
   */
  @GuardedBy("this")
  public final Queue<zzal<?>> zzcg;
  
  /**
   * Requests keyed by int id, looked up by message.arg1 when a reply arrives; an entry is removed
   * when answered, cancelled or failed.
   */
  @GuardedBy("this")
  public final SparseArray<zzal<?>> zzch;
  
  /**
   * Built with a handler on the main looper that wraps zzaf(this), so whatever that handler
   * receives is processed on the main thread.
   */
  public final Messenger zzce;
  /**
   * Null until a non-null binder is wrapped in a zzaj on connect; if that constructor throws
   * RemoteException the field stays unset and all requests are failed.
   */
  public zzaj zzcf;

  @Override
  public final void onServiceConnected(
      ComponentName componentName, // unused
      IBinder binder) {
    // None of the public forwarding methods locks anything itself; each handler in dispatch takes
    // the monitor where it needs it.
    dispatch(167741, componentName, binder);
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    dispatch(24346, componentName);
  }

  /** Fails and drops the pending request with the given id. */
  public final void zza(int requestId) {
    dispatch(127465, requestId);
  }

  /** Fails all pending requests with the given code and reason. */
  public final void zza(int errorCode, String reason) {
    dispatch(339906, errorCode, reason);
  }

  /** Processes messages from the service. */
  public final boolean zza(Message message) {
    // The result is unboxed, so this cast throws NullPointerException if dispatch returns null for
    // the given opcode, as its default case does.
    return (Boolean) dispatch(111534, message);
  }

  /**
   * @param manager the client that owns this connection.
   */
  private zzac(zzab manager) {
    // Starts in state 0 with both collections empty; nothing is bound until the first request is
    // submitted.
    this.state = 0;
    this.zzci = manager;
    // Replies from the service are handled on the main thread.
    this.zzce = new Messenger(
        new com.google.android.gms.internal.firebase_messaging.zze(Looper.getMainLooper(),
        new zzaf(this)));
    this.zzcg = new ArrayDeque<>();
    this.zzch = new SparseArray<>();
  }

  /**
   * Delegates to the private constructor; the zzad argument is never read.
   */
  public zzac(zzab manager, zzad unused) {
    this(manager);
  }

  /** Closes the connection if it is still connecting. */
  public final void zzaa() {
    dispatch(387707);
  }

  /** Calls from any thread to send a request to the service. */
  public final boolean zzb(zzal request) {
    return (Boolean) dispatch(111536, request);
  }

  /** Sends the queued requests on the client's executor. */
  private final void zzy() {
    dispatch(456755);
  }

  /** Unbinds from the service when there are no pending requests. */
  public final void zzz() {
    dispatch(233690);
  }

  /**
   * Gives other code a way to pass any opcode and arguments straight to dispatch; an opcode that
   * matches no case returns null.
   */
  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }

  private Object dispatch(int opcode, Object... args) {
    // The handler is chosen by the remainder of the opcode divided by a value mixed from
    // SeedCipherState.nextValue(), so the opcodes passed by the public methods reach their cases
    // only through this remainder.
    switch (opcode % (0xc90034ea ^ SeedCipherState.nextValue())) {
      // onServiceConnected
      case 3100: {
        ComponentName name = (ComponentName) args[0];
        IBinder binder = (IBinder) args[1];
        synchronized (this) {
          // The log text is only built when verbose logging is enabled for this tag; expressions
          // of the form ~c & s | ~s & c, as in the seed mixing below, equal s ^ c.
          if (Log.isLoggable(StringDecoderB.decodeValue("", (short) (ConstantPoolB.nextValue() ^ 0x7ea6)), Log.VERBOSE)) {
            short key = (short) (ConstantPoolF.nextValue() ^ 0x2aed);
            int seed = ConstantPoolF.nextValue();
            CompatUtils.logPair("", key, (short) (~22402 & seed | ~seed & 0x5782));
            int textSeed = ConstantPoolB.nextValue();
            CompatUtils.decodeText("", (short) ((textSeed | 0x946) & (~textSeed | ~2374)));
          }
          // A null binder cannot be wrapped, so every waiting request is failed with code 0
          // through zza(int, String), which also moves the state to 4 and unbinds.
          if (binder == null) {
            int seed = ConstantPoolC.nextValue();
            zza(0, BinaryUtils.decodeMessage("", (short) (~-26269 & seed | ~seed & ~0x669c)));
            return null;
          }
          try {
            zzcf = new zzaj(binder);
          } catch (RemoteException e) {
            zza(0, e.getMessage());
            return null;
          }
          // State 2 must be set before zzy so that later submissions go straight to sending
          // instead of only queuing.
          state = 2;
          zzy();
        }
        return null;
      }

      // onServiceDisconnected
      case 3102: {
        ComponentName name = (ComponentName) args[0];
        synchronized (this) {
          int tagSeed = SeedCipherState.nextValue();
          short tagKey = (short) (~28659 & tagSeed | ~tagSeed & 0x6ff3);
          // Builds a string one code point at a time: each value is mapped through its CharCodec,
          // shifted by key plus index, and mapped back. The inner carry loop adds without the plus
          // sign: for 5 and 3 it gives 6 carry 2, 4 carry 4, 0 carry 8, then 8 carry 0, which is 5
          // + 3.
          int[] tagCodes = new int["".length()];
          CodePointIterator tagIterator = new CodePointIterator("");
          int tagLength = 0;
          while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toCode(codePoint);
            int shifted = tagKey;
            int carry = tagLength;
            while (carry != 0) {
              int sum = shifted ^ carry;
              carry = (shifted & carry) << 1;
              shifted = sum;
            }
            tagCodes[tagLength] = codec.fromCode(value - shifted);
            // (n & 1) + (n | 1) equals n + 1: for n = 2 it is 0 + 3 = 3, and for n = 3 it is 1 + 3
            // = 4.
            tagLength = (tagLength & 1) + (tagLength | 1);
          }
          if (Log.isLoggable(new String(tagCodes, 0, tagLength), Log.VERBOSE)) {
            int seed = IntSourceB.nextValue();
            short key = (short) (~-9122 & seed | ~seed & ~0x23a1);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toCode(codePoint);
              int tripled = key + key;
              int carry = key;
              while (carry != 0) {
                int sum = tripled ^ carry;
                carry = (tripled & carry) << 1;
                tripled = sum;
              }
              codes[length] = codec.fromCode(value - ((tripled & length) + (tripled | length)));
              length++;
            }
            new String(codes, 0, length);
            BinaryUtils.decodeTagged("",
                (short) (SeedGenerator.nextValue() ^ 0xfffffe7f),
                (short) (SeedGenerator.nextValue() ^ 0xffffce38));
          }
          short key = (short) (SeedCipherState.nextValue() ^ 0x6ad1);
          int[] reasonCodes = new int["".length()];
          CodePointIterator reasonIterator = new CodePointIterator("");
          int reasonLength = 0;
          while (reasonIterator.hasNext()) {
            int codePoint = reasonIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toCode(codePoint);
            short[] keys = KeyTable.keys;
            // The mask cycles through KeyTable.keys by index modulo the table length, so index 5
            // with a four-entry table uses entry 1.
            short mask = keys[reasonLength % keys.length];
            int shifted = key;
            int carry = reasonLength;
            while (carry != 0) {
              int sum = shifted ^ carry;
              carry = (shifted & carry) << 1;
              shifted = sum;
            }
            reasonCodes[reasonLength] = codec.fromCode(value - (mask ^ shifted));
            reasonLength++;
          }
          // A disconnect fails all queued and pending requests with code 2 and closes the
          // connection to state 4.
          zza(2, new String(reasonCodes, 0, reasonLength));
        }
        return null;
      }

      case 1: {
        int requestId = (Integer) args[0];
        synchronized (this) {
          // An unknown id, such as one already answered, leaves everything unchanged.
          zzal request = zzch.get(requestId);
          if (request != null) {
            int logSeed = ConstantSourceF.nextValue();
            StringDecoderB.decode("", (short) ((logSeed | 0x43ed) & (~logSeed | ~17389)));
            StringBuilder builder = new StringBuilder(31);
            short key = (short) (ConstantPoolF.nextValue() ^ 0x7a82);
            short offset = (short) (ConstantPoolF.nextValue() ^ 0x5428);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toCode(codePoint);
              // (key & length) + (key | length) equals key + length; the same identity turns (a &
              // b) + (a | b) into a plain sum wherever it appears below.
              int shifted = (key & length) + (key | length);
              codes[length] = codec.fromCode((shifted & value) + (shifted | value) - offset);
              int carry = 1;
              while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
              }
            }
            builder.append(new String(codes, 0, length)).append(requestId).toString();
            // The entry is removed before the request is failed with code 3, so a late reply with
            // the same id finds nothing; zzz then unbinds if this was the last outstanding
            // request.
            zzch.remove(requestId);
            int reasonSeed = ConstantPoolB.nextValue();
            String reason = KeyTable.decodeStringA("", (short) (~7878 & reasonSeed | ~reasonSeed & 0x1ec6));
            request.zza(new zzak(3, reason));
            zzz();
          }
        }
        return null;
      }

      case 2: {
        int errorCode = (Integer) args[0];
        String reason = (String) args[1];
        synchronized (this) {
          short tagKey = (short) (ConstantSourceF.nextValue() ^ 0x72a2);
          int tagSeed = ConstantSourceF.nextValue();
          short tagStep = (short) (~30829 & tagSeed | ~tagSeed & 0x786d);
          int[] tagCodes = new int["".length()];
          CodePointIterator tagIterator = new CodePointIterator("");
          int tagLength = 0;
          while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toCode(codePoint);
            short[] keys = KeyTable.keys;
            short mask = keys[tagLength % keys.length];
            // (k & k) + (k | k) is 2k, and (m | s) & (~m | ~s) on the next line is m ^ s.
            int shifted = (tagKey & tagKey) + (tagKey | tagKey) + tagLength * tagStep;
            tagCodes[tagLength] = codec.fromCode(((mask | shifted) & (~mask | ~shifted)) + value);
            int carry = 1;
            while (carry != 0) {
              int sum = tagLength ^ carry;
              carry = (tagLength & carry) << 1;
              tagLength = sum;
            }
          }
          if (Log.isLoggable(new String(tagCodes, 0, tagLength), Log.DEBUG)) {
            KeyTable.decodeStringB("", (short) (ConstantSourceF.nextValue() ^ 0x17aa));
            int keySeed = SeedCipherState.nextValue();
            short key = (short) ((keySeed | 0x4339) & (~keySeed | ~17209));
            int stepSeed = SeedCipherState.nextValue();
            short step = (short) ((stepSeed | 0x2271) & (~stepSeed | ~8817));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toCode(codePoint);
              short[] keys = KeyTable.keys;
              short mask = keys[length % keys.length];
              int shifted = length * step + key;
              codes[length] = codec.fromCode(value - ((mask | shifted) & (~mask | ~shifted)));
              length++;
            }
            String prefix = new String(codes, 0, length);
            String suffix = String.valueOf(reason);
            if (suffix.length() != 0) {
              prefix.concat(suffix);
            } else {
              new String(prefix);
            }
          }
          // Fails every waiting request in one pass, choosing by state: 0 throws, 1 or 2 tears
          // down, 3 only closes, 4 does nothing, and any other value throws with the state in the
          // message.
          int currentState = state;
          // Failing before any bind was started is treated as a programming error, since nothing
          // has been queued or bound.
          if (currentState == 0) {
            throw new IllegalStateException();
          }
          // Both the binding and the connected state hold a bind that was requested, so the unbind
          // is needed in either.
          if (currentState == 1 || currentState == 2) {
            short verboseKey = (short) (ConstantSourceF.nextValue() ^ 0x7359);
            int verboseSeed = ConstantSourceF.nextValue();
            if (Log.isLoggable(ByteCodec.decodeTag("",
                verboseKey, (short) ((verboseSeed | 0x6ad8) & (~verboseSeed | ~27352))), Log.VERBOSE)) {
              short firstKey = (short) (ConstantSourceF.nextValue() ^ 0x2a49);
              int firstSeed = ConstantSourceF.nextValue();
              short firstOffset = (short) ((firstSeed | 0x1b2f) & (~firstSeed | ~6959));
              int[] firstCodes = new int["".length()];
              CodePointIterator firstIterator = new CodePointIterator("");
              int firstLength = 0;
              while (firstIterator.hasNext()) {
                int codePoint = firstIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                firstCodes[firstLength] = codec.fromCode(codec.toCode(codePoint) - ((firstKey & firstLength) + (firstKey | firstLength)) - firstOffset);
                firstLength = (firstLength & 1) + (firstLength | 1);
              }
              new String(firstCodes, 0, firstLength);
              int secondKeySeed = SeedCipherState.nextValue();
              short secondKey = (short) (~29257 & secondKeySeed | ~secondKeySeed & 0x7249);
              int secondOffsetSeed = SeedCipherState.nextValue();
              short secondOffset = (short) (~1122 & secondOffsetSeed | ~secondOffsetSeed & 0x462);
              int[] secondCodes = new int["".length()];
              CodePointIterator secondIterator = new CodePointIterator("");
              int secondLength = 0;
              while (secondIterator.hasNext()) {
                int codePoint = secondIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int shifted = (secondKey & secondLength) + (secondKey | secondLength) + codec.toCode(codePoint);
                int carry = secondOffset;
                while (carry != 0) {
                  int sum = shifted ^ carry;
                  carry = (shifted & carry) << 1;
                  shifted = sum;
                }
                secondCodes[secondLength] = codec.fromCode(shifted);
                secondLength++;
              }
              new String(secondCodes, 0, secondLength);
            }
            // Moving to 4 first means a submission that reaches the send handler after this finds
            // state 4 and returns false instead of queuing into the cleared collections.
            state = 4;
            ConnectionTracker.getInstance().unbindService(zzab.zza(zzci), this);
            zzak error = new zzak(errorCode, reason);
            // Every request gets the same zzak carrying the caller's code and reason; queued ones
            // are failed first, then the sent ones, each collection being cleared right after its
            // loop.
            for (zzal<?> request : zzcg) {
              request.zza(error);
            }
            zzcg.clear();
            // SparseArray has no iterator, so entries are visited by position through size and
            // valueAt.
            for (int index = 0; index < zzch.size(); index++) {
              zzch.valueAt(index).zza(error);
            }
            zzch.clear();
          } else if (currentState == 3) {
            state = 4;
          } else if (currentState != 4) {
            int reportedState = state;
            StringBuilder builder = new StringBuilder(26);
            int seed = ConstantSourceF.nextValue();
            short key = (short) (~25664 & seed | ~seed & 0x6440);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toCode(codePoint);
              int doubled = key;
              int carry = key;
              while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
              }
              int total = doubled + key;
              int indexCarry = length;
              while (indexCarry != 0) {
                int sum = total ^ indexCarry;
                indexCarry = (total & indexCarry) << 1;
                total = sum;
              }
              while (value != 0) {
                int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
              }
              codes[length] = codec.fromCode(total);
              length++;
            }
            String message = builder.append(new String(codes, 0, length)).append(reportedState).toString();
            throw new IllegalStateException(message);
          }
        }
        return null;
      }

      case 3: {
        Message message = (Message) args[0];
        // The request id travels in arg1 of the reply Message and is the key into zzch.
        int requestId = message.arg1;
        int tagSeed = IntSourceB.nextValue();
        short tagKey = (short) (~-20294 & tagSeed | ~tagSeed & ~0x4f45);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
          int codePoint = tagIterator.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.toCode(codePoint);
          int shifted = tagKey ^ tagLength;
          while (value != 0) {
            int sum = shifted ^ value;
            value = (shifted & value) << 1;
            shifted = sum;
          }
          tagCodes[tagLength] = codec.fromCode(shifted);
          int carry = 1;
          while (carry != 0) {
            int sum = tagLength ^ carry;
            carry = (tagLength & carry) << 1;
            tagLength = sum;
          }
        }
        if (Log.isLoggable(new String(tagCodes, 0, tagLength), Log.DEBUG)) {
          short key = (short) (ConstantPoolF.nextValue() ^ 0x1e77);
          short step = (short) (ConstantPoolF.nextValue() ^ 0x63bc);
          int[] codes = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toCode(codePoint);
            int product = length * step;
            codes[length] = codec.fromCode(value - (~key & product | ~product & key));
            int carry = 1;
            while (carry != 0) {
              int sum = length ^ carry;
              carry = (length & carry) << 1;
              length = sum;
            }
          }
          new String(codes, 0, length);
          StringBuilder builder = new StringBuilder(41);
          int textSeed = ConstantPoolB.nextValue();
          builder.append(CompatUtils.decodeText("",
              (short) ((textSeed | 0x2848) & (~textSeed | ~10312)))).append(requestId).toString();
        }
        // The labelled block lets the unknown-id path leave with break, skipping delivery while
        // still reaching the return true below.
        respond: {
          zzal request;
          synchronized (this) {
            request = zzch.get(requestId);
            if (request == null) {
              int seed = ConstantPoolF.nextValue();
              short key = (short) (~21361 & seed | ~seed & 0x5371);
              int[] codes = new int["".length()];
              CodePointIterator iterator = new CodePointIterator("");
              int length = 0;
              while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toCode(codePoint);
                short[] keys = KeyTable.keys;
                short mask = keys[length % keys.length];
                int doubled = (key & key) + (key | key);
                int shifted = mask ^ (doubled & length) + (doubled | length);
                while (value != 0) {
                  int sum = shifted ^ value;
                  value = (shifted & value) << 1;
                  shifted = sum;
                }
                codes[length] = codec.fromCode(shifted);
                length = (length & 1) + (length | 1);
              }
              new String(codes, 0, length);
              StringBuilder builder = new StringBuilder(50);
              short messageKey = (short) (IntSourceB.nextValue() ^ 0xffffb706);
              int[] messageCodes = new int["".length()];
              CodePointIterator messageIterator = new CodePointIterator("");
              int messageLength = 0;
              while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                messageCodes[messageLength] = codec.fromCode(codec.toCode(codePoint) - ((messageKey & messageLength) + (messageKey | messageLength)));
                messageLength = (messageLength & 1) + (messageLength | 1);
              }
              builder.append(new String(messageCodes, 0, messageLength)).append(requestId).toString();
              break respond;
            }
            // The entry is removed and zzz is called under the lock, so answering the last pending
            // request with an empty queue unbinds at once.
            zzch.remove(requestId);
            zzz();
          }
          // Delivery happens after the synchronized block ends, so the request's zza or zzb
          // callback runs without this connection's monitor held.
          Bundle data = message.getData();
          int flagSeed = ConstantSourceF.nextValue();
          short flagKey = (short) (~30574 & flagSeed | ~flagSeed & 0x776e);
          int[] flagCodes = new int["".length()];
          CodePointIterator flagIterator = new CodePointIterator("");
          int flagLength = 0;
          while (flagIterator.hasNext()) {
            int codePoint = flagIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toCode(codePoint);
            int shifted = flagKey + flagKey + flagKey;
            int carry = flagLength;
            while (carry != 0) {
              int sum = shifted ^ carry;
              carry = (shifted & carry) << 1;
              shifted = sum;
            }
            flagCodes[flagLength] = codec.fromCode(value - shifted);
            flagLength = (flagLength & 1) + (flagLength | 1);
          }
          // If the reply bundle holds a true boolean under this key, with false as the default for
          // a missing key, the request fails with code 4; otherwise the whole bundle goes to zzb
          // as the result.
          if (data.getBoolean(new String(flagCodes, 0, flagLength), false)) {
            String reason = BinaryUtils.decodeTagged("",
                (short) (ConstantPoolF.nextValue() ^ 0x649), (short) (ConstantPoolF.nextValue() ^ 0x76a2));
            request.zza(new zzak(4, reason));
          } else {
            request.zzb(data);
          }
        }
        // The result is true for every Message, including replies whose id is no longer pending.
        return true;
      }

      case 4: {
        synchronized (this) {
          // Only a bind that has not yet connected is failed here, with code 1; once state reaches
          // 2 this call has no effect.
          if (state == 1) {
            int seed = ConstantSourceF.nextValue();
            zza(1, ClassNameDecoder.transformString("", (short) (~27679 & seed | ~seed & 0x6c1f)));
          }
        }
        return null;
      }

      // Accepts or refuses one request depending on state; true means it was queued, and false
      // means the connection is closing or closed and nothing was stored.
      case 5: {
        zzal request = (zzal) args[0];
        boolean success;
        synchronized (this) {
          switch (state) {
            case 0: {
              // The request is stored before binding, so it waits in zzcg until the connect
              // handler moves to state 2 and calls zzy.
              zzcg.add(request);
              Preconditions.checkState(state == 0);
              short tagKey = (short) (NumberSource.nextValue() ^ 0xfffff123);
              int tagSeed = NumberSource.nextValue();
              short tagOffset = (short) ((tagSeed | 0xffffbb78) & (~tagSeed | ~-17544));
              int[] tagCodes = new int["".length()];
              CodePointIterator tagIterator = new CodePointIterator("");
              int tagLength = 0;
              while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                tagCodes[tagLength] = codec.fromCode((tagKey & tagLength) + (tagKey | tagLength) + codec.toCode(codePoint) - tagOffset);
                tagLength = (tagLength & 1) + (tagLength | 1);
              }
              if (Log.isLoggable(new String(tagCodes, 0, tagLength), Log.VERBOSE)) {
                int firstSeed = ConstantPoolB.nextValue();
                short firstKey = (short) ((firstSeed | 0x22e2) & (~firstSeed | ~8930));
                int[] firstCodes = new int["".length()];
                CodePointIterator firstIterator = new CodePointIterator("");
                int firstLength = 0;
                while (firstIterator.hasNext()) {
                  int codePoint = firstIterator.next();
                  CharCodec codec = CharCodec.forCodePoint(codePoint);
                  int value = codec.toCode(codePoint);
                  int shifted = firstKey;
                  int carry = firstKey;
                  while (carry != 0) {
                    int sum = shifted ^ carry;
                    carry = (shifted & carry) << 1;
                    shifted = sum;
                  }
                  int indexCarry = firstLength;
                  while (indexCarry != 0) {
                    int sum = shifted ^ indexCarry;
                    indexCarry = (shifted & indexCarry) << 1;
                    shifted = sum;
                  }
                  firstCodes[firstLength] = codec.fromCode(value - shifted);
                  firstLength++;
                }
                new String(firstCodes, 0, firstLength);
                short secondKey = (short) (NumberSource.nextValue() ^ 0xffffd16f);
                int secondSeed = NumberSource.nextValue();
                short secondStep = (short) ((secondSeed | 0xffffeca8) & (~secondSeed | ~-4952));
                int[] secondCodes = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondLength = 0;
                while (secondIterator.hasNext()) {
                  int codePoint = secondIterator.next();
                  CharCodec codec = CharCodec.forCodePoint(codePoint);
                  int value = codec.toCode(codePoint);
                  short[] keys = KeyTable.keys;
                  short mask = keys[secondLength % keys.length];
                  int shifted = secondKey;
                  int carry = secondKey;
                  while (carry != 0) {
                    int sum = shifted ^ carry;
                    carry = (shifted & carry) << 1;
                    shifted = sum;
                  }
                  int stepCarry = secondLength * secondStep;
                  while (stepCarry != 0) {
                    int sum = shifted ^ stepCarry;
                    stepCarry = (shifted & stepCarry) << 1;
                    shifted = sum;
                  }
                  int mixed = mask ^ shifted;
                  while (value != 0) {
                    int sum = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = sum;
                  }
                  secondCodes[secondLength] = codec.fromCode(mixed);
                  secondLength = (secondLength & 1) + (secondLength | 1);
                }
                new String(secondCodes, 0, secondLength);
              }
              // State 1 is set before bindService because the failure path throws
              // IllegalStateException in state 0; a refused bind below then closes normally
              // through state 1.
              state = 1;
              short actionKey = (short) (SeedGenerator.nextValue() ^ 0xffffa449);
              int[] actionCodes = new int["".length()];
              CodePointIterator actionIterator = new CodePointIterator("");
              int actionLength = 0;
              while (actionIterator.hasNext()) {
                int codePoint = actionIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                actionCodes[actionLength] = codec.fromCode(actionKey + actionLength + codec.toCode(codePoint));
                actionLength = (actionLength & 1) + (actionLength | 1);
              }
              String action = new String(actionCodes, 0, actionLength);
              Intent intent = new Intent(action);
              int packageSeed = NumberSource.nextValue();
              intent.setPackage(ApkSignatureUtils.decryptString("",
                  (short) (~-15079 & packageSeed | ~packageSeed & ~0x3ae6),
                  (short) (NumberSource.nextValue() ^ 0xffffc5fd)));
              // The flag value 1 is Context.BIND_AUTO_CREATE. On success a zzae task is scheduled
              // on the zzab.zzb scheduler to run 30 seconds later.
              if (ConnectionTracker.getInstance().bindService(zzab.zza(zzci), intent, this, 1)) {
                zzab.zzb(zzci).schedule(
                    new zzae(this),
                    30,
                    TimeUnit.SECONDS);
              } else {
                int seed = SeedCipherState.nextValue();
                short key = (short) ((seed | 0x6887) & (~seed | ~26759));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                  int codePoint = iterator.next();
                  CharCodec codec = CharCodec.forCodePoint(codePoint);
                  int value = codec.toCode(codePoint);
                  int doubled = key;
                  int carry = key;
                  while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = sum;
                  }
                  int tripled = doubled + key;
                  int shifted = (tripled & length) + (tripled | length);
                  codes[length] = codec.fromCode((shifted & value) + (shifted | value));
                  int indexCarry = 1;
                  while (indexCarry != 0) {
                    int sum = length ^ indexCarry;
                    indexCarry = (length & indexCarry) << 1;
                    length = sum;
                  }
                }
                // A refused bind fails the just-queued request and any others with code 0 and
                // leaves the state at 4; the method still returns true because the request was
                // accepted before failing.
                zza(0, new String(codes, 0, length));
              }
              success = true;
              break;
            }
            case 1:
              zzcg.add(request);
              success = true;
              break;

            // Already connected, so the new request is queued and zzy is called to send the queue
            // right away.
            case 2:
              zzcg.add(request);
              zzy();
              success = true;
              break;

            // After an idle unbind or a failure no request is accepted; the caller gets false and
            // the request is not kept.
            case 3:
            case 4:
              success = false;
              break;
            // A state outside 0 to 4 cannot be reached through the shown handlers; it is reported
            // by throwing with the state number appended.
            default: {
              int currentState = state;
              StringBuilder builder = new StringBuilder(26);
              int seed = ConstantPoolB.nextValue();
              String message = builder.append(StringDecoderB.decode("",
                  (short) (~4142 & seed | ~seed & 0x102e))).append(currentState).toString();
              throw new IllegalStateException(message);
            }
          }
        }
        return success;
      }

      case 6: {
        synchronized (this) {
          // Unbinds only when connected and both the queue and the pending map are empty, so any
          // outstanding request keeps the binding alive.
          if (state == 2 && zzcg.isEmpty() && zzch.size() == 0) {
            int tagSeed = ConstantPoolC.nextValue();
            short tagKey = (short) (~-17559 & tagSeed | ~tagSeed & ~0x4496);
            short tagOffset = (short) (ConstantPoolC.nextValue() ^ 0xfffff1ab);
            int[] tagCodes = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
              int codePoint = tagIterator.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toCode(codePoint) - (tagKey + tagLength);
              int carry = tagOffset;
              while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
              }
              tagCodes[tagLength] = codec.fromCode(value);
              int indexCarry = 1;
              while (indexCarry != 0) {
                int sum = tagLength ^ indexCarry;
                indexCarry = (tagLength & indexCarry) << 1;
                tagLength = sum;
              }
            }
            if (Log.isLoggable(new String(tagCodes, 0, tagLength), Log.VERBOSE)) {
              int firstSeed = IntSourceB.nextValue();
              BufferCodec.decodeString("", (short) (~-13316 & firstSeed | ~firstSeed & ~0x3403),
                  (short) (IntSourceB.nextValue() ^ 0xfffff882));
              int secondSeed = ConstantPoolB.nextValue();
              CodecKt.decodeString("",
                  (short) ((secondSeed | 0x7751) & (~secondSeed | ~30545)), (short) (ConstantPoolB.nextValue() ^ 0x666f));
            }
            // State 3 makes later submissions return false, so a new connection is needed after an
            // idle unbind.
            state = 3;
            ConnectionTracker.getInstance().unbindService(zzab.zza(zzci), this);
          }
        }
        return null;
      }

      case 9:
        // Hands a new zzah built around this connection to the zzab.zzb executor and returns
        // without waiting; no lock is taken here.
        zzab.zzb(zzci)
            .execute(new zzah(this));
        return null;

      // Opcodes whose remainder matches no case do nothing and return null.
      default:
        return null;
    }
  }
}
