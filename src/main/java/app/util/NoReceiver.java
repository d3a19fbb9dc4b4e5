package app.util;

import java.io.Serializable;

/**
 * The receiver of a callable reference that is not bound to one.
 */
public final class NoReceiver implements Serializable {

    public static final NoReceiver NO_RECEIVER = new NoReceiver();

    private NoReceiver() {
    }
}
