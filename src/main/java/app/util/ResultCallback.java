/*
 * Abstract writer that puts a possibly null value into a MapWriter. Only classes in this package
 * can construct it.
 */
package app.util;

import javax.annotation.Nullable;

public abstract class ResultCallback<T> {
    public abstract void write(MapWriter mapWriter, @Nullable T value);

    ResultCallback() {
    }

    public abstract Object dispatch(int opcode, Object... args);
}
