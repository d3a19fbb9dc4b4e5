/*
 * Callback that visits an entry node and also offers an integer-coded dispatch method.
 */
package app.util;

public interface DispatchableCallback<K, V> {
    Object dispatch(int i, Object... args);

    void visit(EntryNode<K, V> node);
}
