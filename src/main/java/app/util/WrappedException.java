package app.util;

/**
 * Unchecked exception that carries a message and the exception it wraps.
 */
public class WrappedException extends RuntimeException {
   public WrappedException(String message, Exception cause) {
      super(message, cause);
   }
}
