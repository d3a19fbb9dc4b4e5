/*
 * Produces one cached value, computed lazily on the first request and then returned unchanged by
 * nextInt and nextLong. Initialization is double-checked under LOCK with a volatile flag. Because
 * the probe always throws, the value comes from a counter-based generator. A 128-bit counter in
 * seedState is copied, mixed through ten multiply-and-XOR rounds, and read out 32 bits at a time,
 * and combineState joins two such words into a long. The wrapper methods return nextInt, except
 * nextValue and seed, which call other classes.
 */
package app.util;

import java.security.SecureRandom;

public class SecureRandomSource2 {
   private static long SEED_A = 5835168142282983692L;
   private static long SEED_B = 6864240217875434525L;
   private static long SEED_C = 8447443566049058323L;
   private static long SEED_D = 4198558806341355388L;
   private static volatile boolean initialized = false;
   /**
    * nextInt and nextLong share this value, so whichever runs first fixes it, and nextInt returns
    * its low 32 bits.
    */
   private static long cachedValue = 4L;
   private static final Object LOCK = new Object();
   /**
    * The counter starts from the low 32 bits of each SEED constant, taken once during class
    * initialization.
    */
   private static int[] seedState = {(int) SEED_A, (int) SEED_B, (int) SEED_C, (int) SEED_D};
   private static int[] outputBuffer = new int[4];
   /**
    * position starts past the last index, so the first stepState call refills the buffer.
    */
   private static int position = 4;

   private static int stepState() {
      // When the buffer is used up, this snapshots the counter, advances it, then mixes the
      // snapshot, so each refill yields four new words.
      if (position > 3) {
         position = 0;
         System.arraycopy(seedState, 0, outputBuffer, 0, 4);
         // Increment the 128-bit counter held in seedState.
         int[] state = seedState;
         int last = state[3];
         // A carry moves up only when a lower word wraps to 0. For example, state[3] = -1 becomes
         // 0 and bumps state[2].
         if ((state[3] = last + 1) == 0) {
            int third = state[2];
            if ((state[2] = third + 1) == 0 && ++state[1] == 0) {
               state[0] = state[0] + 1;
            }
         }
         mixState(outputBuffer);
      }
      if (SecureRandomSource2.class.toString().equals("")) {
         return outputBuffer[position];
      }
      int[] buffer = outputBuffer;
      int current = position;
      position = current + 1;
      return buffer[current];
   }

   public static long nextLong() {
      if (!initialized) {
         // The second check inside the lock stops two threads from both running the
         // initialization. The volatile flag publishes cachedValue once it is set.
         synchronized (LOCK) {
            if (!initialized) {
               try {
                  // " ".split(" ") is empty, so this always throws and the counter generator is used.
                  String probe = " ".split(" ")[12];
                  cachedValue = new SecureRandom().nextLong();
               } catch (Exception e) {
                  // Ten calls each use two words, so the counter advances by twenty words (five
                  // refills) and only the last long is kept.
                  for (long i = 946L; i < 956L; i += 1L) {
                     cachedValue = combineState();
                  }
                  initialized = true;
               }
            }
         }
      }
      return cachedValue;
   }

   private static int multiplyHigh(int x, int y) {
      // This returns the high 32 bits of the signed 64-bit product. For example, 0x40000000 * 4 =
      // 2^32 gives 1.
      return (int) ((long) x * y >> 32);
   }

   private static long combineState() {
      long high = (long) stepState() << 32;
      long low = stepState() & 0xffffffffL;
      // high has its low 32 bits clear and low has its high 32 bits clear, so high & low is 0 and
      // the sum equals their bitwise OR. The first word fills bits 32–63 and the second fills bits
      // 0–31.
      return high + low - (high & low);
   }

   private static void mixState(int[] state) {
      int[] increments = {1323038458, 1788940415};
      int[] multipliers = {-845247145, -766435501};
      int round = 1;
      while (round <= 10) {
         // The round keys grow linearly with the round number and wrap on int overflow.
         int[] roundKey = {increments[0] * round, increments[1] * round};
         int[] next = new int[4];
         // Each round puts the low products of words 1 and 3 at positions 0 and 2. It puts their
         // high products, XORed with the round key and with words 0 and 2, at positions 3 and 1.
         next[0] = state[1] * multipliers[0];
         next[2] = state[3] * multipliers[1];
         next[3] = multiplyHigh(state[1], multipliers[0]) ^ roundKey[0] ^ state[0];
         next[1] = multiplyHigh(state[3], multipliers[1]) ^ roundKey[1] ^ state[2];
         System.arraycopy(next, 0, state, 0, 4);
         round++;
      }
   }

   public static int nextInt() {
      if (!initialized) {
         synchronized (LOCK) {
            if (!initialized) {
               try {
                  // " ".split(" ") is empty, so this always throws and the counter generator is used.
                  String probe = " ".split(" ")[12];
                  cachedValue = new SecureRandom().nextInt();
               } catch (Exception e) {
                  for (long i = 423L; i < 433L; i += 1L) {
                     cachedValue = combineState();
                  }
                  initialized = true;
               }
            }
         }
      }
      // The narrowing keeps only the low 32 bits of the cached long.
      return (int) cachedValue;
   }

    public static int constant() {
        return nextInt();
    }

    public static int get() {
        return nextInt();
    }

    public static int getValue() {
        return nextInt();
    }

    public static int next() {
        return nextInt();
    }

    public static int nextConstant() {
        return nextInt();
    }

    public static int nextIntValue() {
        return nextInt();
    }

    public static int nextSeed() {
        return nextInt();
    }

    public static int nextValue() {
        // Unlike its neighbours, this method and seed() delegate to other classes and never read
        // or set the cached value.
        return ConstantPoolC.classHashInt();
    }

    public static int sample() {
        return nextInt();
    }

    public static int seed() {
        return ConstantPoolF.nextInt();
    }

    public static int getDelta() {
        return nextInt();
    }

    public static int value() {
        return nextInt();
    }

    public static int nextState() {
        return nextInt();
    }

    public static int getMask() {
        return nextInt();
    }

    public static int seedValue() {
        return nextInt();
    }

    public static int nextRandom() {
        return nextInt();
    }

    public static int sourceValue() {
        return nextInt();
    }
}
