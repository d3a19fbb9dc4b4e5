/*
 * Stores a value under a string key, and offers a code-driven dispatch entry.
 */
package app.util;

public interface ValueStore {
  void put(String key, Object obj);
  Object dispatch(int code, Object... args);
}
