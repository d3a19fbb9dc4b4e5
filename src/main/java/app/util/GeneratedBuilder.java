package app.util;

/**
 * The base of the generated message builders. The builder edits a mutable instance of its message;
 * building hands that instance out and freezes it, and an edit after that first copies it.
 * Subclasses take the indexed calls through dispatch (or one of its other names).
 */
public abstract class GeneratedBuilder<M extends GeneratedMessage<M, B>, B extends GeneratedBuilder<M, B>> {

    protected final M defaultInstance;
    protected M instance;

    protected GeneratedBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    protected final void copyOnWrite() {
        if (!instance.isMutable()) {
            M copy = defaultInstance.newMutableInstance();
            GeneratedMessage.mergeFromInstance(copy, instance);
            instance = copy;
        }
    }

    public M getDefaultInstanceForType() {
        return defaultInstance;
    }

    public boolean isInitialized() {
        return instance.isInitialized();
    }

    public M buildPartial() {
        if (instance.isMutable()) {
            instance.makeImmutable();
        }
        return instance;
    }

    public M build() {
        return buildPartial();
    }

    public M buildMessage() {
        return build();
    }

    public M buildPartialMessage() {
        return buildPartial();
    }

    public B mergeFrom(M message) {
        if (defaultInstance != message) {
            copyOnWrite();
            GeneratedMessage.mergeFromInstance(instance, message);
        }
        return (B) this;
    }

    // The keyed entry points; subclasses override the one they use, under whichever name.
    public Object dispatch(int code, Object... args) {
        return null;
    }

    public Object call(int code, Object... args) {
        return null;
    }

    public Object dispatchAny(int code, Object... args) {
        return null;
    }

    public Object dispatchCall(int code, Object... args) {
        return null;
    }

    public Object dispatchOverride(int code, Object... args) {
        return null;
    }

    public Object invoke(int code, Object... args) {
        return null;
    }

    public Object invokeMethod(int code, Object... args) {
        return null;
    }
}
