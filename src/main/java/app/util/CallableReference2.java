/*
 * Holds what identifies a referenced function or property and builds its reflected form lazily.
 * getReflected calls the subclass's computeReflected only while the cached value is null, and
 * getReflected_2 simply forwards to it. dispatchCall and call both funnel into dispatch, which
 * yields null unless a subclass overrides it.
 */
package app.util;

import java.io.Serializable;

/**
 * A reference to a function or property: its receiver (when bound), the class that declares it, its
 * name and signature. The reflected object is computed once, on first use.
 */
public abstract class CallableReference2 implements Serializable {
    protected final Object receiver;
    private final Class<?> owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    /**
     * Transient, so a deserialized reference starts out null and recomputes its reflected form on
     * first use.
     */
    private transient Object reflected;

    public CallableReference2() {
        this(NoReceiver.NO_RECEIVER);
    }

    public CallableReference2(Object receiver) {
        this(receiver, null, null, null, 0);
    }

    public CallableReference2(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // Only bit 0 of flags is read: flags 3 gives true, and flags 2 gives false.
        this.isTopLevel = (flags & 1) == 1;
    }

    protected abstract Object computeReflected();

    public Object getReflected() {
        Object result = this.reflected;
        if (result == null) {
            result = computeReflected();
            this.reflected = result;
        }
        return result;
    }

    public Object getReflected_2() {
        return getReflected();
    }

    public Object dispatch(int selector, Object... args) {
        return null;
    }

    public Object dispatchCall(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public Object call(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
