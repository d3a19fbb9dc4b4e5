/*
 * Exposes a set of string constants, each computed once in a static initializer by walking the
 * code points of a literal and shifting each through a CharCodec by amounts built from several
 * seed sources, plus a lazily created shared Analytics object. The nested Event and Param classes
 * and the outer class each decode their own fields, so a value exists only after its class is
 * loaded. getInstance passes its context to dispatch with a fixed selector. dispatch creates the
 * instance under a class lock the first time and returns that same object afterward, or returns
 * null when the selector reaches no case.
 */
package com.google.android.gms.measurement.module;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.measurement.internal.zzfj;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzgj;

import app.util.BinaryUtils;
import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.CompatUtils;
import app.util.ConstantSourceF;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.SecureRandomSource2;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;

@ShowFirstParty
public class Analytics {

  @KeepForSdk
  @ShowFirstParty
  public static final class Event extends zzgj {

    /**
     * Private, so the class serves only as a holder of its static constants.
     */
    private Event() {
    }

    @KeepForSdk
    @ShowFirstParty
    public static final String AD_REWARD;

    @KeepForSdk
    @ShowFirstParty
    public static final String APP_EXCEPTION;

    // Decodes the constant values at class load.
    static {
      int randomSeed = SecureRandomSource2.seed();
      // Combines two masked constants into one mask. exceptionKey below is this mask XORed with
      // the seed, because (a|b)&(~a|~b) keeps the bits set in exactly one operand: 6 and 3 give 7
      // & ~2 = 5.
      int exceptionMask = ~-1961911222 & 0x6344676c | ~1665427308 & 0x8b0f9c4a;
      int exceptionKey = (randomSeed | exceptionMask) & (~randomSeed | ~exceptionMask);
      // The short cast keeps only the low 16 bits of the mixed seed, so the shift lies in
      // -32768..32767.
      short shift = (short) (SeedGenerator.seed() ^ (0x7fd289d4 | 0x802d280c) & (~2144504276 | ~-2144524276));
      int generatorSeed = SeedGenerator.seed();
      short offset = (short) ((generatorSeed | exceptionKey) & (~generatorSeed | ~exceptionKey));
      // Sized by the literal's char count. Only the first exceptionIndex slots are filled, and
      // only that prefix goes into the String constructor below.
      int[] exceptionCodePoints = new int["".length()];
      CodePointIterator exceptionIterator = new CodePointIterator("");
      int exceptionIndex = 0;
      while (exceptionIterator.hasNext()) {
        int codePoint = exceptionIterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        // Adds the index to the shift without +. XOR gives the sum without carries, and AND
        // shifted left gives the carries; this repeats until no carry is left. 5 plus 3 passes
        // sum/carry 6/2, 4/4, 0/8, 8/0 and ends at 8.
        int sum = shift;
        int carry = exceptionIndex;
        while (carry != 0) {
          int next = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = next;
        }
        // Each output is the input value minus (shift plus position) minus offset, so equal
        // characters at different positions decode to different values.
        exceptionCodePoints[exceptionIndex] = codec.fromValue(value - sum - offset);
        // (i&1)+(i|1) equals i+1; for example 2 gives 0+3=3.
        exceptionIndex = (exceptionIndex & 1) + (exceptionIndex | 1);
      }
      APP_EXCEPTION = new String(exceptionCodePoints, 0, exceptionIndex);
      int rewardMask = ~-1382641084 & 0x52697f07 | ~1382645511 & 0xad969244;
      int rewardOffsetMask = 0x28f87532 ^ 0xd707b859;
      int hashSeed = ClassHashes.seed();
      short rewardShift = (short) ((hashSeed | rewardMask) & (~hashSeed | ~rewardMask));
      int offsetHashSeed = ClassHashes.seed();
      // The same XOR pattern, written as ~m&s | ~s&m.
      short rewardOffset = (short) (~rewardOffsetMask & offsetHashSeed | ~offsetHashSeed & rewardOffsetMask);
      int[] rewardCodePoints = new int["".length()];
      CodePointIterator rewardIterator = new CodePointIterator("");
      int rewardIndex = 0;
      while (rewardIterator.hasNext()) {
        int codePoint = rewardIterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        int sum = rewardShift;
        int carry = rewardIndex;
        while (carry != 0) {
          int next = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = next;
        }
        // Folds the character's value into the running sum with the same carry loop, giving shift
        // + index + value before the offset is added.
        while (value != 0) {
          int next = sum ^ value;
          value = (sum & value) << 1;
          sum = next;
        }
        rewardCodePoints[rewardIndex] = codec.fromValue(sum + rewardOffset);
        // Increments the index by one through the carry loop. For index 3 it passes
        // index/increment 2/2, 0/4, 4/0 and stops at 4.
        int increment = 1;
        while (increment != 0) {
          int next = rewardIndex ^ increment;
          increment = (rewardIndex & increment) << 1;
          rewardIndex = next;
        }
      }
      AD_REWARD = new String(rewardCodePoints, 0, rewardIndex);
    }

  }

  @KeepForSdk
  @ShowFirstParty
  public static final class Param extends zzgi {

    private Param() {
    }

    @KeepForSdk
    @ShowFirstParty
    public static final String TYPE;

    @KeepForSdk
    @ShowFirstParty
    public static final String TIMESTAMP;

    @KeepForSdk
    @ShowFirstParty
    public static final String FATAL;

    // Decodes the constant values at class load.
    static {
      short typeKey = (short) (SeedGenerator.seed() ^ (0x794b5b5c | 0x86b4e581) & (~2034981724 | ~-2034965119));
      int[] typeCodePoints = new int["".length()];
      CodePointIterator typeIterator = new CodePointIterator("");
      int typeIndex = 0;
      while (typeIterator.hasNext()) {
        int codePoint = typeIterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        // Subtracts the key plus the position from each value, the same subtracting scheme as
        // APP_EXCEPTION but without a separate offset.
        typeCodePoints[typeIndex] = codec.fromValue(codec.toValue(codePoint) - (typeKey + typeIndex));
        int carry = 1;
        while (carry != 0) {
          int next = typeIndex ^ carry;
          carry = (typeIndex & carry) << 1;
          typeIndex = next;
        }
      }
      TYPE = new String(typeCodePoints, 0, typeIndex);
      short timestampKey = (short) (NumberSource.seed() ^ (0x4bf74a9f ^ 0xb408ff09));
      int[] timestampCodePoints = new int["".length()];
      CodePointIterator timestampIterator = new CodePointIterator("");
      int timestampIndex = 0;
      while (timestampIterator.hasNext()) {
        int codePoint = timestampIterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        // step starts at the key, and each of the two carry loops adds the key again, so step ends
        // at three times the key; a key of 2 gives 6.
        int step = timestampKey;
        int carry = timestampKey;
        while (carry != 0) {
          int next = step ^ carry;
          carry = (step & carry) << 1;
          step = next;
        }
        int secondCarry = timestampKey;
        while (secondCarry != 0) {
          int next = step ^ secondCarry;
          secondCarry = (step & secondCarry) << 1;
          step = next;
        }
        // (step&i)+(step|i) equals step+i, so with step 6 the character at index 1 is reduced by
        // 7.
        timestampCodePoints[timestampIndex] = codec.fromValue(value - ((step & timestampIndex) + (step | timestampIndex)));
        timestampIndex = (timestampIndex & 1) + (timestampIndex | 1);
      }
      TIMESTAMP = new String(timestampCodePoints, 0, timestampIndex);
      // Decoding is handed to BinaryUtils with two 16-bit keys taken from SeedSource seeds.
      FATAL = BinaryUtils.decode("",
          (short) (SeedSource.seed() ^ (0x60971f6a | 0x9f68ba7c) & (~1620516714 | ~-1620526468)),
          (short) (SeedSource.seed() ^ (0x5c7331a8 ^ 0xa38cbfe4)));
    }

  }

  @KeepForSdk
  @ShowFirstParty
  public static final String FIAM_ORIGIN;

  @KeepForSdk
  @ShowFirstParty
  public static final String FCM_ORIGIN;

  @KeepForSdk
  @ShowFirstParty
  public static final String CRASH_ORIGIN;

  // Decodes the constant values at class load.
  static {
    int numberSeed = NumberSource.seed();
    int fiamShiftMask = (numberSeed | 0x6f1aa8d8) & (~numberSeed | ~1864018136);
    int constantSeed = ConstantSourceF.seed();
    int fiamOffsetMask = (constantSeed | 0x66a700b5) & (~constantSeed | ~1722220725);
    int shiftSeed = ConstantSourceF.seed();
    short shift = (short) ((shiftSeed | fiamShiftMask) & (~shiftSeed | ~fiamShiftMask));
    int offsetSeed = ConstantSourceF.seed();
    short offset = (short) ((offsetSeed | fiamOffsetMask) & (~offsetSeed | ~fiamOffsetMask));
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      // Adds shift plus index, written as (shift&index)+(shift|index), and the offset to each
      // value, the opposite sign from the subtracting schemes in the nested classes.
      codePoints[index] = codec.fromValue((shift & index) + (shift | index) + codec.toValue(codePoint) + offset);
      index = (index & 1) + (index | 1);
    }
    FIAM_ORIGIN = new String(codePoints, 0, index);
    int fcmMask = ~135277047 & 0x81051ae | ~135287214 & 0x81029f7;
    int randomSeed = SecureRandomSource2.seed();
    // The NameDecoder key is the seed XORed with fcmMask and cut to 16 bits.
    FCM_ORIGIN = NameDecoder.decode("", (short) ((randomSeed | fcmMask) & (~randomSeed | ~fcmMask)));
    int sourceSeed = SeedSource.seed();
    int crashFirstMask = (sourceSeed | 0x14370169) & (~sourceSeed | ~339149161);
    int crashSecondMask = ConstantSourceF.seed() ^ 0x9958b55a;
    int generatorSeed = SeedGenerator.seed();
    // Both CompatUtils keys come from SeedGenerator seeds, XORed with masks derived from
    // SeedSource and ConstantSourceF.
    CRASH_ORIGIN = CompatUtils.decode("",
        (short) (~crashFirstMask & generatorSeed | ~generatorSeed & crashFirstMask),
        (short) (SeedGenerator.seed() ^ crashSecondMask));
  }

  /**
   * Keeps a reference to an analytics component instance.
   */
  public static volatile Analytics instance;

  private final zzfj service;

  /**
   * Private, so instances are created only inside dispatch.
   */
  private Analytics(zzfj service) {
    Preconditions.checkNotNull(service);
    this.service = service;
  }

  @Keep
  @ShowFirstParty
  public static Analytics getInstance(Context context) {
    // The fixed selector must reduce to case 3 in dispatch for a non-null result; any other
    // remainder returns null here.
    return (Analytics) dispatch(175266, context);
  }

  /**
   * Routes calls by selector; the lazily created shared instance is returned for case 3.
   */
  public static Object dispatch(int selector, Object... args) {
    // The divisor depends on SeedCipherState.seed(), so which case a selector reaches is decided
    // only at run time. A zero divisor would throw ArithmeticException, and a negative selector
    // yields a negative remainder.
    switch (selector % (0xc90034ea ^ SeedCipherState.seed())) {
      case 3:
        {
          // args[0] must be a Context; any other type fails the cast with ClassCastException.
          Context context = (Context) args[0];
          // Double-checked locking: the outer check skips the lock once the instance exists. The
          // inner check stops two threads that both saw null from each creating an instance. The
          // volatile field makes the finished object visible to threads that never take the lock.
          if (instance == null) {
            synchronized (Analytics.class) {
              if (instance == null) {
                // Runs only on first creation, so the instance is built from the first caller's
                // context and later contexts are ignored.
                zzfj component = zzfj.zza(context, null);
                instance = new Analytics(component);
              }
            }
          }
          return instance;
        }
      default:
        return null;
    }
  }
}
