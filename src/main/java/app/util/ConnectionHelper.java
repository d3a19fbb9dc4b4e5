/*
 * Final subclass of ConnectionHelperBase that cannot be instantiated, because its only constructor
 * is private.
 */
package app.util;

public final class ConnectionHelper extends ConnectionHelperBase {
  private ConnectionHelper() {
  }
}
