/*
 * Creates one java.util.logging Logger at class load and hands it out through getLogger. The
 * logger's name comes from CompatUtils.decodeKeyed, with two keys derived from separate
 * SecureRandomSource2.nextSeed() calls.
 */
package app.util;

import java.util.logging.Logger;

/**
 * Holds the reference to a logger
 */
public final class LoggerHolder {
   public static final int ZERO;
   public static final Logger LOGGER;

   static {
      ZERO = 0;
      short firstKey = (short)(SecureRandomSource2.nextSeed() ^ 4115);
      int seed = SecureRandomSource2.nextSeed();
      LOGGER = Logger.getLogger(CompatUtils.decodeKeyed("", firstKey, (short)((seed | 6284) & (~seed | ~6284))));
   }

   public static Object dispatchStatic(int selector, Object... args) {
      switch(selector % (0xC90034EA ^ SeedCipherState.seedValue())) {
      case 2:
         return LOGGER;
      default:
         return null;
      }
   }

   /**
    * Goes through dispatchStatic; only the branch labelled 2 returns the shared Logger, and any
    * other remainder yields null.
    */
   public static final Logger getLogger() {
      return (Logger)dispatchStatic(228375);
   }
}
