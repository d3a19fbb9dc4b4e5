package app.util;

import java.io.Serializable;

/**
 * A variable that a lambda captures and changes.
 */
public final class ContextRef<T> implements Serializable {
    public T element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
