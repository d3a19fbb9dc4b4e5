/*
 * Reports whether SupportedBuilder is supported by reading SupportedBuilder's static accessor, and
 * builds a new SupportedBuilder only in that case. BuildIfSupported goes through isSupported, so
 * both rely on the same check.
 */
package app.util;

public final class SupportChecker {
   private SupportChecker() {
   }

   /**
    * The marker argument is ignored, and this only delegates to the private constructor.
    */
   public SupportChecker(CompanionMarker marker) {
      this();
   }

   public final SupportedBuilder buildIfSupported() {
      return (SupportedBuilder)this.handle(456747);
   }
   public final boolean isSupported() {
      return (boolean)(Boolean)this.handle(37179);
   }
   private Object handle(int selector, Object... args) {
      Object result;
      switch(selector % (0xc90034ea ^ SeedCipherState.seedValue())) {
      case 1:
         // Returns null instead of a builder when support is off, so callers must null-check the
         // result.
         result = this.isSupported() ? new SupportedBuilder(null) : null;
         break;
      case 2:
         result = SupportedBuilder.access$isSupported$cp();
         break;
      default:
         result = null;
      }

      return result;
   }

   public Object dispatch(int selector, Object... args) {
      return this.handle(selector, args);
   }
}
