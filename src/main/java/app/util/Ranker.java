/*
 * Scores a candidate with rank and tests it with accepts, and offers a code-driven dispatch entry.
 */
package app.util;

public interface Ranker<T> {
  int rank(T candidate);

  boolean accepts(T candidate);
  Object dispatch(int code, Object... args);
}
