/*
 * Declares a mapping from one ShapeAppearance to another, plus a generic code-based dispatch
 * entry.
 */
package app.util;

public interface Extender {
  ShapeAppearance extend(ShapeAppearance shapeAppearance);
  public Object dispatch(int code, Object... args);
}
