/*
 * Wraps a collection as a one-argument function that reports whether an element is in it. Invoke
 * sends a fixed selector through handle, which reduces it by a seed-derived modulus and, in its
 * single case, returns the boxed result of Collection.contains.
 */
package app.util;

import java.util.Collection;

public final class CollectionPredicate extends Lambda implements Function1 {

   @Override
   public Object invoke(Object element) {
      return (Object)this.handle(44813, element);
   }
   public final Collection $this_containsAny;
   @Override
   public Object dispatch(int selector, Object... args) {
      return this.handle(selector, args);
   }

   private Object handle(int selector, Object... args) {
      int reduced = selector % (0xc90034ea ^ SeedCipherState.seedValue());
      switch(reduced) {
         case 2325:
            Object element = (Object)args[0];
            Collection collection = this.$this_containsAny;
            boolean contained = collection.contains(element);
            return contained;
         default:
            return super.dispatch(reduced, args);
      }
   }

   public CollectionPredicate(Collection collection) {
      // Arity 1 is passed to Lambda to match invoke's single argument; the collection is stored by
      // reference, so later changes to it change the answers.
      super(1);
      this.$this_containsAny = collection;
   }
}
