/*
 * Adapts an ObservableList to java.util.Collection. Each Collection method passes an operation
 * code to one private dispatcher, whose switch picks a case by that code modulo a divisor taken
 * from SeedCipherState.constant(). The cases read or change the wrapped list through indexOf,
 * getAt, removeAt, size, clear and toArray, so every change lands in the list itself. Two cases
 * throw UnsupportedOperationException. A code whose remainder matches no case returns null, which
 * the Boolean and Integer unboxing in the overrides turns into a NullPointerException.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionView implements Collection {

  /**
   * The wrapped list is held by reference, not copied, and the iterator case reads this same list.
   */
  public final ObservableList list;

  public CollectionView(ObservableList observableList) {
    this.list = observableList;
  }

  // Runs the operation selected by the code modulo the seeded divisor
  private Object dispatch(int op, Object ... args) {
    // The case labels are remainders, not the large codes the overrides pass, so a code only
    // reaches a case if its remainder under this divisor equals that label.
    switch (op % (0xc90034ea ^ SeedCipherState.constant())) {
      case 409: {
        throw new UnsupportedOperationException();
      }
      case 413: {
        throw new UnsupportedOperationException();
      }
      case 661: {
        this.list.clear();
        return null;
      }
      case 734: {
        Object object = args[0];
        // Membership is whatever indexOf reports, so it follows the list's own equality rule.
        return this.list.indexOf(object) >= 0;
      }
      case 738: {
        Collection collection = (Collection) args[0];
        // An empty argument yields true. Otherwise the loop stops at the first element not found,
        // and each check re-enters the dispatcher through contains.
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
          Object object = iterator.next();
          if (this.contains(object)) continue;
          return false;
        }
        return true;
      }
      case 2411: {
        return this.list.size() == 0;
      }
      case 2525: {
        // The iterator walks the live list rather than a snapshot.
        return new ItemIterator<>(this.list, 1);
      }
      case 3595: {
        boolean removed;
        Object object = args[0];
        // Only the first matching element is removed, even when the list holds duplicates.
        int index = this.list.indexOf(object);
        if (index >= 0) {
          this.list.removeAt(index);
          removed = true;
        } else {
          removed = false;
        }
        return removed;
      }
      case 3603: {
        Collection collection = (Collection) args[0];
        int size = this.list.size();
        boolean changed = false;
        int index = 0;
        // After removeAt the later elements shift left, so the index steps back and size shrinks
        // to test the shifted element next. For example, removing {b} from [a,b,b,c] removes both
        // b's at index 1 and leaves [a,c].
        while (index < size) {
          if (collection.contains(this.list.getAt(index, 1))) {
            this.list.removeAt(index);
            changed = true;
            size--;
            index--;
          }
          index++;
        }
        return changed;
      }
      case 3704: {
        Collection collection = (Collection) args[0];
        int size = this.list.size();
        boolean changed = false;
        int index = 0;
        while (index < size) {
          // This mirrors the removal loop but drops the elements the argument lacks, so an empty
          // argument empties the list.
          if (!collection.contains(this.list.getAt(index, 1))) {
            this.list.removeAt(index);
            changed = true;
            size--;
            index--;
          }
          index++;
        }
        return changed;
      }
      case 4248: {
        return this.list.size();
      }
      case 4392: {
        return this.list.toArray(1);
      }
      case 4394: {
        Object[] array = (Object[]) args[0];
        return this.list.toArray(array, 1);
      }
    }
    // Reached when the remainder matches no case.
    return null;
  }

  @Override
  public boolean add(Object object) {
    return (Boolean) this.dispatch(292514, object);
  }

  @Override
  public boolean addAll(Collection collection) {
    return (Boolean) this.dispatch(308451, collection);
  }

  @Override
  public void clear() {
    this.dispatch(186546, new Object[0]);
  }

  @Override
  public boolean contains(Object object) {
    return (Boolean) this.dispatch(96332, object);
  }

  @Override
  public boolean containsAll(Collection collection) {
    return (Boolean) this.dispatch(441551, collection);
  }

  @Override
  public boolean isEmpty() {
    return (Boolean) this.dispatch(315760, new Object[0]);
  }

  @Override
  public Iterator iterator() {
    return (Iterator) this.dispatch(400850, new Object[0]);
  }

  @Override
  public boolean remove(Object object) {
    return (Boolean) this.dispatch(407231, object);
  }

  @Override
  public boolean removeAll(Collection collection) {
    return (Boolean) this.dispatch(77957, collection);
  }

  @Override
  public boolean retainAll(Collection collection) {
    return (Boolean) this.dispatch(301120, collection);
  }

  @Override
  public int size() {
    return (Integer) this.dispatch(530037, new Object[0]);
  }

  @Override
  public Object[] toArray() {
    return (Object[]) this.dispatch(264631, new Object[0]);
  }

  @Override
  public Object[] toArray(Object[] array) {
    return (Object[]) this.dispatch(423963, new Object[]{array});
  }

  /**
   * Lets callers holding a raw code reach the dispatcher without the typed overrides.
   */
  public Object Build(int op, Object ... args) {
    return this.dispatch(op, args);
  }
}
