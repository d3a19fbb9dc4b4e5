/*
 * Throwable subclass whose protected constructors take an optional message.
 */
package app.util;

public class ProtoException2 extends Throwable {
  protected ProtoException2() {
    super();
  }

  protected ProtoException2(String message) {
    super(message);
  }
}
