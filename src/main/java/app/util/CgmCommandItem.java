package app.util;

/**
 * The context of a coroutine: an indexed set of elements, each stored under its key. Contexts
 * combine with plus (the right one's elements replace those of the left under the same key).
 */
public interface CgmCommandItem {
    <E extends ContextElement3> E get(ElementMarker<E> key);

    <R> R fold(R initial, BinaryFunction<? super R, ? super ContextElement3, ? extends R> operation);

    CgmCommandItem plus(CgmCommandItem context);

    CgmCommandItem minusKey(ElementMarker<?> key);

    default Object dispatch(int selector, Object... args) {
        return null;
    }
}
