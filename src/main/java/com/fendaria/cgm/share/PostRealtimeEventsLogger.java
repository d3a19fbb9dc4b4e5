/*
 * Writes informational log lines under TAG, one message for each condition its log methods are
 * named after. Each of the nine public methods passes its own opcode to dispatch, which picks a
 * branch by the remainder against a runtime value. Four branches log only while their static flag
 * is false and then set it. Four others each clear one flag so the next matching call logs again,
 * and one branch logs on every call.
 */
package com.fendaria.cgm.share;

import app.util.ConstantsHolder;
import app.util.CharCodec;
import app.util.SeedGenerator;
import app.util.Logger3;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.KeyTable;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.ConstantSourceF;
import app.util.SeedSource;
import app.util.NameDecoder;

public final class PostRealtimeEventsLogger {
    /**
     * Built once at class initialisation from KeyTable with a runtime seed, so every message here
     * shares the same tag.
     */
    public static final String TAG  = KeyTable.decodeStringC("",  (short) (SeedSource.getValue()^~0x7012));

    private PostRealtimeEventsLogger() {
    }

    /**
     * These four flags are shared static state: a logging branch sets its flag after writing, and
     * the matching clearing branch resets it to false.
     */
    public static boolean s_hasLoggedOptedOut;

    public static boolean s_hasLoggedShareNotEnabled;

    public static boolean s_hasLoggedShareTutorialNotComplete;

    public static boolean s_hasLoggedNoFollowers;

      public static void logNoInternet() {
    dispatch(223070,new Object[]{});
  }

     public static void logTutorialNotCompleted() {
    dispatch(313360,new Object[]{});
  }

    public static void logOptedOut() {
    dispatch(382401,new Object[]{});
  }

     public static void logShareNotEnabled() {
    dispatch(228383,new Object[]{});
  }

      public static void logNoFollowers() {
    dispatch(509863,new Object[]{});
  }

    public static void enableOptedOutLog() {
    dispatch(270865,new Object[]{});
  }

      public static void enableShareNotEnabledLog() {
    dispatch(355842,new Object[]{});
  }

   public static void enableTutorialNotCompletedLog() {
    dispatch(488618,new Object[]{});
  }

      public static void enableNoFollowersLog() {
    dispatch(323974,new Object[]{});
  }

  // Selects the operation from the opcode; each log message is written at most once until re-enabled
  public static Object dispatch(int opcode,Object... args) {
    // No branch reads args and every path returns null; an unmatched remainder returns early from
    // the default.
    switch (opcode%(0xc90034ea ^ConstantsHolder.getValue())) {
      case 7: {
        if (!s_hasLoggedNoFollowers) {
          short addKey = (short) (SeedGenerator.getValue()^0xffffdd4a);
          short addKey2 = (short) (SeedGenerator.getValue()^0xffffe301);
          int prlen = "".length();
          int[] charValues = new int[prlen];
          CodePointIterator iter = new CodePointIterator("");
          int k = 0;
          for (; iter.hasNext(); ++k) {
            int codePoint = iter.next();
            CharCodec cc = CharCodec.forCodePoint(codePoint);
            int baseval = cc.toIndex(codePoint);
            // The key grows with the position k, so each character gets its own offset: addKey XOR
            // (k times addKey2), added to the code point's CharCodec index.
            int addKey3 = k * addKey2;
            int addKey4 = addKey^addKey3;
            charValues[k] = cc.toChar(addKey4+baseval);
          }
          Logger3.i(TAG, new String(charValues, 0, k));
          // Set only after Logger3.i returns, so an exception while logging leaves the message
          // eligible on the next call.
          s_hasLoggedNoFollowers = true;
        }
        break;
      }
      case 11: {
        if (!s_hasLoggedShareTutorialNotComplete) {
          short addKey = (short) (ConstantSourceF.getValue()^0x4270);
          int prlen = "".length();
          int[] charValues = new int[prlen];
          CodePointIterator iter = new CodePointIterator("");
          int k = 0;
          for (; iter.hasNext(); ++k) {
            int codePoint = iter.next();
            CharCodec cc = CharCodec.forCodePoint(codePoint);
            int baseval = cc.toIndex(codePoint);
            // (a&b)+(a|b) equals a+b, so this is twice addKey; with addKey 3 and k 2 the index
            // drops by 6+2=8.
            int addKey2 = (addKey&addKey)+(addKey|addKey);
            charValues[k] = cc.toChar(baseval-(addKey2+k));
          }
          Logger3.i(TAG, new String(charValues, 0, k));
          s_hasLoggedShareTutorialNotComplete = true;
        }
        break;
      }
      // This branch has no flag and logs on every call.
      case 8: {
        short addKey = (short) (SecureRandomSource3.getValue()^0x28bd);
        String msg1 = CryptoUtils.transformString("", addKey);
        Logger3.i(TAG, msg1);
        break;
      }
      // Clearing branches only reset one flag and write nothing; the next matching log call writes
      // its message again.
      case 4: {
        s_hasLoggedOptedOut = false;
        break;
      }
      case 10: {
        if (!s_hasLoggedShareNotEnabled) {
          short addKey = (short) (SecureRandomSource2.getValue()^0x7395);
          short addKey2 = (short) (SecureRandomSource2.getValue()^0x7e06);
          int prlen = "".length();
          int[] charValues = new int[prlen];
          CodePointIterator iter = new CodePointIterator("");
          int k = 0;
          for (; iter.hasNext(); ++k) {
            int codePoint = iter.next();
            CharCodec cc = CharCodec.forCodePoint(codePoint);
            int baseval = cc.toIndex(codePoint);
            int addKey3 = k;
            // By the same identity this is addKey+k, and the next line adds baseval and subtracts
            // addKey2; for addKey 3 at k 2 the offset is 5 before addKey2 is taken off.
            int addKey4 =(addKey&addKey3)+(addKey|addKey3);
            charValues[k] = cc.toChar((addKey4&baseval)+(addKey4|baseval)-addKey2);
          }
          Logger3.i(TAG, new String(charValues, 0, k));
          s_hasLoggedShareNotEnabled = true;
        }
        break;
      }
      case 9: {
        if (!s_hasLoggedOptedOut) {
          short addKey = (short) (SecureRandomSource2.getValue()^0x1e78);
          String msg1 = NameDecoder.decode("", addKey);
          Logger3.i(TAG, msg1);
          s_hasLoggedOptedOut = true;
        }
        break;
      }
      case 3: {
        s_hasLoggedNoFollowers = false;
        break;
      }
      case 5: {
        s_hasLoggedShareNotEnabled = false;
        break;
      }
      case 6: {
        s_hasLoggedShareTutorialNotComplete = false;
        break;
      }
      default: {
        return null;
      }
    }
    return null;
  }
}
