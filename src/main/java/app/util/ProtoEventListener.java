/*
 * Declares a listener with one event callback plus an opcode-based dispatch entry.
 */
package app.util;

public interface ProtoEventListener {
  public void evCgmData();

  public Object dispatch(int opcode, Object... args);
}
