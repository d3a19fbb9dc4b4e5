/*
 * Builds two Factory2 instances once, in the static initializer. primary is created by reflection
 * from a decoded class name. secondary is always a DefaultFactory. The package accessors fetch
 * them through dispatch, where remainder 2 gives primary and remainder 3 gives secondary.
 */
package app.util;

public final class DispatcherHolder {
   public static final Factory2 primary;
   public static final Factory2 secondary;

   public static Object dispatch(int selector, Object... args) {
      switch(selector % (0xc90034ea ^ SeedCipherState.value())) {
         case 2:
            return primary;
         case 3:
            return secondary;
         default:
            return null;
      }
   }

   static {
      int seed = SeedSource.value();
      // The optional factory is instantiated from a decoded class name.
      String className = NameDecoder.decode("", (short)(~-21024 & seed | ~seed & ~0x521f));
      Factory2 factory = null;

      try {
         factory = (Factory2)Class.forName(className).getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         factory = null;
      }

      primary = factory;
      secondary = new DefaultFactory();
   }

   static Factory2 getSecondary() {
      return (Factory2)dispatch(10625);
   }

   static Factory2 getPrimary() {
      return (Factory2)dispatch(116844);
   }
}
