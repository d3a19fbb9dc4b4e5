package app.util;

/**
 * Puts each element of a combined context into the next slot of an array, counting in the holder.
 */
public final class ArrayFiller extends FunctionBase implements BinaryFunction {
    private final CgmCommandItem[] elements;
    private final ElementHolder index;

    public ArrayFiller(CgmCommandItem[] elements, ElementHolder index) {
        super(2);
        this.elements = elements;
        this.index = index;
    }

    @Override
    public Object invoke(Object unit, Object element) {
        this.elements[this.index.element++] = (ContextElement3) element;
        return UnitValue.INSTANCE;
    }
}
