package app.util;

/**
 * Makes the binding of a message class for ClassCache, one per class.
 */
final class ReflectiveFactory implements Factory {
    @Override
    public <T> ClassBinding<T> create(Class<T> messageType) {
        return new ClassBinding<T>() {
        };
    }
}
