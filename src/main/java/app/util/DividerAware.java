/*
 * Reports whether a divider is wanted before or after an item, and offers a code-driven dispatch
 * entry.
 */
package app.util;

public interface DividerAware {
  boolean needsDividerAfter();
  boolean needsDividerBefore();
  Object dispatch(int code, Object... args);
}
