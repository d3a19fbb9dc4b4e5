/*
 * Declares an element type on top of CgmCommandItem that adds getKey, returning its ElementMarker,
 * and redeclares get, fold, plus and minusKey with element-typed signatures.
 */
package app.util;

public interface ContextElement3 extends CgmCommandItem {
    @Override
    Object dispatch(int key, Object... args);

    ElementMarker<?> getKey();

    @Override
    <E extends ContextElement3> E get(ElementMarker<E> key);

    @Override
    <R> R fold(R initial, BinaryFunction<? super R, ? super ContextElement3, ? extends R> operation);

    @Override
    CgmCommandItem plus(CgmCommandItem context);

    @Override
    CgmCommandItem minusKey(ElementMarker<?> key);
}
