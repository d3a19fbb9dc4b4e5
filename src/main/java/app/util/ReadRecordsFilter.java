/*
 * A value object holding the record types to read and the data origins to limit them to, with
 * equality and hashing defined over both sets. The getters, equals and hashCode each pass a fixed
 * code to handle, which picks the branch. The secondary constructor takes a bit mask: bit 2
 * replaces the origin set with an empty set.
 */
package app.util;

import java.util.Set;

public final class ReadRecordsFilter {
   /**
    * The set is stored by reference in the constructor, so later changes the caller makes to it
    * show through this filter.
    */
   public final Set<BoundMarker<? extends GlucoseRecord2>> recordTypes;
   public final Set<PackageName> dataOriginFilters;

   public ReadRecordsFilter(Set<? extends BoundMarker<? extends GlucoseRecord2>> recordTypeFilters, Set<PackageName> dataOriginFilters) {
      int seed = SecureRandomSource3.seedValue();
      Intrinsics.checkNotNullParameter(recordTypeFilters, CryptoUtils.transformString("", (short)(~23352 & seed | ~seed & 0x5b38)));
      int seed2 = SecureRandomSource2.nextInt();
      Intrinsics.checkNotNullParameter(dataOriginFilters, NameDecoder.decodeName("", (short)((seed2 | 0x2003) & (~seed2 | ~8195))));
      // The cast only widens the wildcard type; the same set object is stored.
      this.recordTypes = (Set<BoundMarker<? extends GlucoseRecord2>>)((Set)recordTypeFilters);
      this.dataOriginFilters = dataOriginFilters;
   }

   public ReadRecordsFilter(Set recordTypeFilters, Set dataOriginFilters, int mask, DefaultsMarker marker) {
      // Bit 2 of mask drops the passed origins. For example, mask 2 or 3 gives an empty origin
      // set, while mask 0 or 1 keeps the one passed.
      this(recordTypeFilters, (mask & 2) != 0 ? java.util.Collections.emptySet() : dataOriginFilters);
   }

   // Each call arrives as a code; its remainder against the runtime key selects the branch.
   private Object handle(int method, Object... args) {
      Object result;
      switch (method % (0xC90034EA ^ SeedCipherState.current())) {
         case 1:
            result = this.dataOriginFilters;
            break;
         case 2:
            result = this.recordTypes;
            break;
         case 993: {
            Object candidate = args[0];
            boolean equal = true;
            // The same reference is equal at once. Otherwise the classes must match exactly, so
            // null or a subclass instance never compares equal.
            if (this != candidate) {
               Class candidateClass = candidate != null ? candidate.getClass() : null;
               if (!Intrinsics.areEqual(ReadRecordsFilter.class, candidateClass)) {
                  equal = false;
               } else {
                  int slot = ClassHashes.slotValue();
                  Intrinsics.checkNotNull(candidate, CryptoUtils.decodeWithKey("", (short)(~-22307 & slot | ~slot & ~0x5722), (short)(ClassHashes.slotValue() ^ 0xffffc8de)));
                  ReadRecordsFilter other = (ReadRecordsFilter)candidate;
                  // Set equality here follows each set's own equals, so order of elements does not
                  // matter for standard sets.
                  if (!Intrinsics.areEqual(this.recordTypes, other.recordTypes)) {
                     equal = false;
                  } else if (!Intrinsics.areEqual(this.dataOriginFilters, other.dataOriginFilters)) {
                     equal = false;
                  }
               }
            }
            result = equal;
            break;
         }
         case 2223:
            // The two hashes combine as 31*types + origins, over the same two sets equals
            // compares. For example, hashes 2 and 5 give 67.
            result = 31 * this.recordTypes.hashCode() + this.dataOriginFilters.hashCode();
            break;
         default:
            return null;
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      return (Boolean)this.handle(255921, other);
   }

   public final Set<PackageName> getDataOriginFilters$connect_client_release() {
      return (Set)this.handle(254929);
   }

   public final Set<BoundMarker<? extends GlucoseRecord2>> getRecordTypes$connect_client_release() {
      return (Set)this.handle(10624);
   }

   @Override
   public int hashCode() {
      return (Integer)this.handle(517390);
   }

   public Object dispatch(int method, Object... args) {
      return this.handle(method, args);
   }
}
