package app.util;

/**
 * The context element (its own key) that marks a coroutine started without dispatch, so that its
 * thread state is restored where it resumes.
 */
public final class UndispatchedMarker implements ContextElement3, ElementMarker<UndispatchedMarker> {
    public static final UndispatchedMarker INSTANCE = new UndispatchedMarker();

    private UndispatchedMarker() {
    }

    @Override
    public ElementMarker<?> getKey() {
        return this;
    }

    @Override
    public <E extends ContextElement3> E get(ElementMarker<E> key) {
        return ContextFunctions.get(this, key);
    }

    @Override
    public <R> R fold(R initial, BinaryFunction<? super R, ? super ContextElement3, ? extends R> operation) {
        return ContextFunctions.fold(this, initial, operation);
    }

    @Override
    public CgmCommandItem plus(CgmCommandItem context) {
        return ContextFunctions.plus(this, context);
    }

    @Override
    public CgmCommandItem minusKey(ElementMarker<?> key) {
        return ContextFunctions.minusKey(this, key);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return null;
    }
}
