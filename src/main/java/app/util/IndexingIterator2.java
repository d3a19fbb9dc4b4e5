/*
 * Wraps the iterator of a SequenceIndexer's sequence and pairs each element with a running
 * position that starts at zero unless setIndex changes it. Public methods route through dispatch
 * by key remainder. Both next and nextRecord hand out an IndexedValue and advance the shared
 * index. hasNext defers to the wrapped iterator, and remove always throws
 * UnsupportedOperationException.
 */
package app.util;

import java.util.Iterator;

public final class IndexingIterator2 implements Iterator, DispatchTarget {
    public final Iterator iterator;
    public int index;

    public IndexingIterator2(SequenceIndexer sequenceIndexer) {
      this.iterator = SequenceIndexer.access$getSequence$p(sequenceIndexer).iterator();
    }

    private Object dispatch(int key, Object... args) {
      switch ((int)((key % (SeedCipherState.constant() ^ 0xc90034ea))))  {
        case 1: { //getIndex()
          return index;
        }
        case 2684: { //next()
          return this.nextRecord();
        }
      }
  
      {
        switch ((int)((key % (SeedCipherState.constant() ^ 0xc90034ea))))  {
          case 2: { //getIterator()
            return this.iterator;
          }
          case 2176: { //hasNext()
            return this.iterator.hasNext();
          }
          case 3: { //nextRecord()
            int result = this.index;
            // (result & 1) + (result | 1) equals result + 1. For example, result 4 gives 0 + 5 =
            // 5, and result 5 gives 1 + 5 = 6.
            this.index = (result & 1) + (result | 1);
            // The old index is negative only after the count has wrapped past Integer.MAX_VALUE.
            // The check runs before the element is fetched, so an overflowed position is never
            // paired with a value.
            if (result < 0) {
              CollectionUtils.throwIndexOverflow();
            }
            Object value = this.iterator.next();
            return new IndexedValue<>(result, value);
          }
          case 4: { //setIndex(int)
            // The next record takes this value as its position, and numbering continues upward
            // from there.
            this.index = (int)args[0];
            return null;
          }
        }
  
        {
          switch ((int)((key % (SeedCipherState.constant() ^ 0xc90034ea))))  {
            case 3591: { //remove()
              short mask = (short) (NumberSource.value() ^ 0xfffff219);
              int seed = NumberSource.value();
              String message = ByteCodec.decode("",
                      mask, (short) (seed ^ ~0x43d1));
              throw new UnsupportedOperationException(message);
            }
          }
        }
      }
  
      return null;
    }

    public final int getIndex() { return (int)dispatch(154020); }

    public final Iterator getIterator() { return (Iterator)dispatch(58423); }

    public boolean hasNext() { return (boolean)dispatch(506721); }

    public Object next() { return (Object)dispatch(103593); }

    public IndexedValue nextRecord() { return (IndexedValue)dispatch(435505); }

    public void remove() { dispatch(131055); }

    public final void setIndex(int index) { dispatch(185889, index); }

    public Object invoke(int methodId, Object... args) {
      return dispatch(methodId, args);
    }
}
