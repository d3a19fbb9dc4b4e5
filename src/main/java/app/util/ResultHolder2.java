/*
 * Holds flags, a payload and a version for a required ExtensionRegistry source.
 */
package app.util;

import java.util.Objects;

public final class ResultHolder2 {
    public int flags;
    public Object payload;
    public long version;
    public final ExtensionRegistry source;

    public ResultHolder2(final ExtensionRegistry source) {
        // A null source fails here with NullPointerException before any field is set.
        Objects.requireNonNull(source);
        this.source = source;
    }
}
