package app.util;

public interface ValueAccessor<T, V> {
    /**
     * Get the number of values in the given object.
     *
     * @param object
     *            the object to measure.
     * @return the number of values.
     */
    public int size(T object);

    /**
     * Get the value at the specified index
     *
     * @param object
     *            Any object to return it value
     * @param index
     *            the index to return value from.
     * @return the Value at the specified index.
     */
    public V get(T object, int index);

    public abstract Object handle(int i, Object... args);
}
