/*
 * Abstract handler given the fling velocity on each axis; it returns a boolean.
 */
package app.util;

public abstract class FlingListener {
    public abstract boolean onFling(int velocityX, int velocityY);

    public abstract Object dispatch(int opcode, Object... args);
}
