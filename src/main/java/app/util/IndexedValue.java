package app.util;

/**
 * A value with its index in the sequence it came from.
 */
public final class IndexedValue<T> {

    private final int index;
    private final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public T getValue() {
        return value;
    }
}
