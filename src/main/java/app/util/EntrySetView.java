/*
 * Set view over a SmallSortedMap's entries that keeps no data of its own and reads and writes the
 * map directly. Each overridden method passes a fixed selector to handle, which reduces it by a
 * seed-derived modulus. Add and remove both test membership through contains first. An entry whose
 * key already maps to an equal value makes add return false and leaves the map unchanged, and
 * removal needs both the key and the value to match.
 */
package app.util;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The view of the <code>SmallSortedMap</code>'s entry set.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class EntrySetView extends AbstractSet {
  public final SmallSortedMap map;

  @Override
  public Iterator iterator() {
      return (Iterator)this.handle(422094, new Object[0]);
   }

   @Override
   public int size() {
      // Size comes straight from the map, so it follows every change made through the map or this
      // view.
      return (int)(Integer)this.handle(184822);
   }

   private Object handle(int selector, Object... args) {
      Object result = null;
      switch(selector % (0xc90034ea ^ SeedCipherState.seedValue())) {
         case 409:
            Map.Entry addedEntry = (Map.Entry)(Object)args[0];
            boolean added;
            // An entry whose key exists with a different value is not contained, so put replaces
            // the stored value and add returns true.
            if(!this.contains(addedEntry)) {
               this.map.put((Comparable)addedEntry.getKey(), addedEntry.getValue());
               added = true;
            } else {
               added = false;
            }

            result = added;
            break;
         case 661:
            this.map.clear();
            break;
         case 734:
            Map.Entry checkedEntry = (Map.Entry)(Object)args[0];
            Object storedValue = this.map.get(checkedEntry.getKey());
            Object entryValue = checkedEntry.getValue();
            // Identical references, including both null, count as equal; otherwise equals is
            // called on the stored value, the same rule as Objects.equals.
            result = storedValue == entryValue || storedValue != null && storedValue.equals(entryValue);
            break;
         case 2525:
            result = new EntryIterator(this.map, null);
            break;
         case 3595:
            Map.Entry removedEntry = (Map.Entry)(Object)args[0];
            boolean removed;
            if(this.contains(removedEntry)) {
               // Only the key is passed to remove, since contains has already confirmed that the
               // value matches.
               this.map.remove(removedEntry.getKey());
               removed = true;
            } else {
               removed = false;
            }

            result = removed;
            break;
         case 4248:
            result = this.map.size();
            break;
         default:
            return null;
      }

      return result;
   }

   // The second parameter is ignored, and only the map is kept.
   public EntrySetView(SmallSortedMap map, ImmutableSmallSortedMap unused) {
      this.map = map;
   }

   public Object dispatch(int selector, Object... args) {
      return this.handle(selector, args);
   }

   @Override
   public boolean add(Object entry) {
      return (boolean)(Boolean)this.handle(74763, entry);
   }

   @Override
   public void clear() {
      this.handle(526450);
   }

   @Override
   public boolean contains(Object entry) {
      return (boolean)(Boolean)this.handle(388437, entry);
   }

   @Override
   public boolean remove(Object entry) {
      return (boolean)(Boolean)this.handle(455030, entry);
   }
}
