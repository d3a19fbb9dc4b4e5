/*
 * Only the public constructor is reachable from outside, and it takes an AccessTag without storing
 * it.
 */
package app.util;

public final class MessageFactory {
  private MessageFactory() {
  }

  public MessageFactory(AccessTag tag) {
    this();
  }
}
