/*
 * Walks a chain of EntryNode values between the start and end nodes given to LinkedNodeIterator,
 * following the entries' own next and prev links. nextOf and previousOf route through
 * dispatchNode, which reads one link field; other codes fall through to the superclass.
 */
package app.util;

/**
 * Iterator over linked {@link EntryNode} values that steps along the entries' own links.
 */
public class RedBlackTree<K, V> extends LinkedNodeIterator<K, V> {

    public RedBlackTree(EntryNode<K, V> start, EntryNode<K, V> end) {
        super(start, end);
    }

    @Override
    EntryNode<K, V> previousOf(EntryNode<K, V> n) {
        return (EntryNode) dispatchNode(223063, n);
    }

    @Override
    EntryNode<K, V> nextOf(EntryNode<K, V> n) {
        return (EntryNode) dispatchNode(270863, n);
    }

    private Object dispatchNode(int methodId, Object... args) {
        int key = methodId % (0xc90034ea ^ DispatchSeed.getValue());
        switch (key) {
            case 1:
                return ((EntryNode) args[0]).next;
            case 2:
                return ((EntryNode) args[0]).prev;
            default:
                // The reduced key, not the original method code, is what reaches the superclass
                // dispatch.
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchNode(methodId, args);
    }
}
