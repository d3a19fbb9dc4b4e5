/*
 * ResultHandler that holds a ContextTracker and, on accept, goes through route to call
 * ContextTracker.callOnActivityResumed on it. Case 358 casts args[0] to ActivityEvent, so an
 * accepted NamedItem that is not an ActivityEvent would throw ClassCastException there.
 */
package app.util;

public class ContentForwarder implements ResultHandler {
    public final ContextTracker tracker;

    private Object route(int opcode, Object... args) {
        switch (opcode % (-922733334 ^ SeedCipherState.nextValue())) {
            case 358:
                ActivityEvent it = (ActivityEvent) args[0];
                ContextTracker.callOnActivityResumed(this.tracker);
                return null;
            default:
                return null;
        }
    }

    ContentForwarder(ContextTracker contextTracker) {
        this.tracker = contextTracker;
    }

    @Override
    public void accept(NamedItem namedItem) {
        route(106259 + 111850, namedItem);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
