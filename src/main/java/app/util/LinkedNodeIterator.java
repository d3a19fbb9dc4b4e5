package app.util;

import java.util.Iterator;

/**
 * Iterator over linked entry nodes, running from a start node up to an expected last node.
 */
public abstract class LinkedNodeIterator<K, V> implements Iterator, DispatchableCallback<K, V> {

  LinkedNodeIterator(EntryNode<K, V> begin, EntryNode<K, V> end) {
    this.last = end;
    this.next = begin;
  }

  public EntryNode<K, V> next, last;

  /** @return Whether there is a next node. */
  @Override
  public boolean hasNext() {
    return (Boolean) route(225238);
  }

  /** @return The next node, advancing the iterator. */
  @Override
  public Object next() {
    return (Object) route(496607);
  }

  /**
   * Removes the indicated node from the iterator.
   * @param entryNode The node to remove.
   */
  @Override
  public void visit(EntryNode<K, V> entryNode) {
    route(90278, entryNode);
  }

  /** @return The previous node. Does no bounds checking. */
  abstract EntryNode<K, V> previousOf(EntryNode<K, V> from);

  /** @return The next node. Does no bounds checking. */
  abstract EntryNode<K, V> nextOf(EntryNode<K, V> from);

  @Override
  public Object dispatch(int selector, Object... args) {
    return route(selector, args);
  }

  private Object route(int selector, Object... args) {
    Object result;
    int index = selector % (0xc90034ea ^ DispatchSeed.value());
    switch (index) {

      case 2684:
        result = next;
        next = (next != last && last != null) ? (EntryNode<K, V>) nextOf(next) : null;
        return result;

      // hasNext()
      case 2176:
        return next != null;

      // remove(node)
      case 5302:
        EntryNode<K, V> node = (EntryNode<K, V>) args[0];
        if (last == node && node == next) {
          next = null;
          last = null;
        }
        if (last == node) {
          last = previousOf(last);
        }
        if (next == node) {
          next = (next != last && last != null) ? nextOf(next) : null;
        }
        return null;
    }
    return null;
  }

}
