/*
 * Declares a lookup that returns a component of the requested class type.
 */
package app.util;

public interface ComponentProvider {
   <T> T getComponent(Class<T> type);
}
