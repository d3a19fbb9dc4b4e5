/*
 * Receives AuthError values through addError, alongside a generic integer-coded dispatch entry.
 */
package app.util;

public interface ErrorSink {
  void addError(AuthError authError);

  Object dispatch(int i, Object... objArr);
}
