package app.util;

/**
 * The cast that a closeable-executor key applies to a context element: the element itself when it
 * is a closeable executor, else null.
 */
final class KeyStrategy extends Lambda implements UnaryFunction {

    static final KeyStrategy INSTANCE = new KeyStrategy();

    private KeyStrategy() {
        super(1);
    }

    @Override
    public Object invoke(Object element) {
        return element instanceof CloseableExecutor ? element : null;
    }
}
