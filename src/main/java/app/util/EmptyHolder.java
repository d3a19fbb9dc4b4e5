/*
 * Has no fields and only a no-argument constructor.
 */
package app.util;

public class EmptyHolder {
    public EmptyHolder() {
    }
}
