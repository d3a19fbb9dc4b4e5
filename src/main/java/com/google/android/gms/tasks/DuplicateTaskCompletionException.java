/*
 * Builds an IllegalStateException that describes a Task's state. of() hands the task to dispatch,
 * whose task branch reads that state. An unfinished task gets a plain IllegalStateException with a
 * decoded message. A finished task gets a DuplicateTaskCompletionException: its message is a
 * decoded prefix plus a reason chosen by whichever of failure, success, cancellation or none
 * applies first, and its cause is the task's exception. Every text is decoded at run time with
 * keys drawn from the app.util seed sources.
 */
package com.google.android.gms.tasks;

import android.support.v4.media.a;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.CodecKt;
import app.util.ConstantSourceF;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.SecureRandomSource2;
import app.util.SeedCipherState;
import app.util.SeedSource;
import app.util.StringDecryptor;

/**
 * The constructor is private, so instances come only from dispatch, which passes the task's
 * exception as the cause (null when there is none).
 */
public final class DuplicateTaskCompletionException extends IllegalStateException {
  private DuplicateTaskCompletionException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * The return type is IllegalStateException because an incomplete task gets a plain one rather
   * than this subclass.
   */
  public static IllegalStateException of(Task<?> task) {
    return (IllegalStateException) dispatch(21246, task);
  }

  // Selects the implementation of a public method by the remainder of the opcode.
  public static Object dispatch(int opcode, Object... objects) {
    // The branch depends on the run-time divisor 0xc90034ea ^ SeedCipherState.value(); other
    // remainders return null.
    switch (opcode % (0xc90034ea ^ SeedCipherState.value())) {
    case 2: {
      Task<?> task = (Task<?>) objects[0];
      IllegalStateException exception;
      if (!task.isComplete()) {
        int seed1 = NumberSource.treeHash();
        // key is the complement of seed1 ^ 0x3cee, because ~-15599 is 0x3cee; factor is seed2 ^
        // 0xffff96e2, that constant being -26910.
        short key = (short) (~-15599 & seed1 | ~seed1 & ~0x3cee);
        int seed2 = NumberSource.treeHash();
        short factor = (short) ((seed2 | 0xffff96e2) & (~seed2 | ~-26910));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int offset = codec.offset(codePoint);
          short[] table = StringDecryptor.KEY_TABLE;
          // By operator precedence the subtrahend is table[i] ^ (index * factor + key); with index
          // 2, factor 3 and key 4, the XOR operand is 10.
          codes[index] = codec.encode(offset - (table[index % table.length] ^ index * factor + key));
          // This carry loop adds one to index.
          int carry = 1;
          while (carry != 0) {
            int sum = index ^ carry;
            carry = (index & carry) << 1;
            index = sum;
          }
        }
        exception = new IllegalStateException(new String(codes, 0, index));
      } else {
        // failure is tested before isSuccessful, so a recorded exception selects the first reason
        // and also becomes the cause.
        Exception failure = task.getException();
        String reason;
        if (failure != null) {
          int seed = ConstantSourceF.treeHash();
          // key equals seed ^ 0x196f.
          short key = (short) (~6511 & seed | ~seed & 0x196f);
          int[] codes = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.offset(codePoint);
            // Adding key to itself gives 2*key, and the next line adds key again through (a & b) +
            // (a | b) = a + b. Each code is therefore offset + 3*key + index; with key 2, index 1
            // and offset 10 the code is 17.
            int sum = key;
            int carry = key;
            while (carry != 0) {
              int next = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = next;
            }
            int total = (sum & key) + (sum | key);
            int addend = index;
            while (addend != 0) {
              int next = total ^ addend;
              addend = (total & addend) << 1;
              total = next;
            }
            while (offset != 0) {
              int next = total ^ offset;
              offset = (total & offset) << 1;
              total = next;
            }
            codes[index] = codec.encode(total);
            index++;
          }
          reason = new String(codes, 0, index);
        } else if (task.isSuccessful()) {
          String result = String.valueOf(task.getResult());
          int capacity = result.length() + 7;
          int seed = SeedSource.value();
          // key is seed ^ 0xffff899d, that constant being -30307; shift is another SeedSource
          // value XORed with 0xffff9e29.
          short key = (short) ((seed | 0xffff899d) & (~seed | ~-30307));
          short shift = (short) (SeedSource.value() ^ 0xffff9e29);
          int[] codes = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.offset(codePoint);
            // sum becomes key + index, so each code is offset - (key + index) + shift.
            int sum = key;
            int addend = index;
            while (addend != 0) {
              int next = sum ^ addend;
              addend = (sum & addend) << 1;
              sum = next;
            }
            codes[index] = codec.encode(offset - sum + shift);
            // Adds one to index, since (i & 1) + (i | 1) equals i + 1.
            index = (index & 1) + (index | 1);
          }
          reason = a.g(capacity, new String(codes, 0, index), result);
        } else if (task.isCanceled()) {
          int seed = ClassHashes.treeHash();
          // key is seed ^ 0xffffadaa (that is, -21078); below, (key & index) + (key | index) is
          // key + index.
          short key = (short) ((seed | 0xffffadaa) & (~seed | ~-21078));
          short shift = (short) (ClassHashes.treeHash() ^ 0xffffd4ec);
          int[] codes = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.encode(codec.offset(codePoint) - ((key & index) + (key | index)) - shift);
            index++;
          }
          reason = new String(codes, 0, index);
        } else {
          int seed1 = SecureRandomSource2.value();
          int seed2 = SecureRandomSource2.value();
          // Both keys reduce to XOR: seed1 ^ 0x57df and seed2 ^ 0x4755.
          reason = CodecKt.decodeString("", (short) ((seed1 | 0x57df) & (~seed1 | ~22495)), (short) (~18261 & seed2 | ~seed2 & 0x4755));
        }
        int seed = NumberSource.treeHash();
        // The prefix key is seed ^ 0xffffed96, the constant being -4714.
        String prefix = NameDecoder.decode("", (short) ((seed | 0xffffed96) & (~seed | ~-4714)));
        String suffix;
        // An empty suffix yields a new copy of prefix and a non-empty one yields prefix + suffix;
        // failure is attached as the cause in both cases.
        exception = new DuplicateTaskCompletionException((suffix = String.valueOf(reason)).length() != 0 ? prefix.concat(suffix)
            : new String(prefix), failure);
      }
      return exception;
    }
    default:
      return null;
    }
  }
}
